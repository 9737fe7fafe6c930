/*
 * Builds the error-handling chain: an ErrorsProcessorImpl made from Gson, a ConnectivityChecker
 * and a FirebaseInteractor, and a ComposeErrorProcessorImpl that wraps whichever ErrorsProcessor
 * it is given.
 */
package de.jalvarel.app.di

import com.google.gson.Gson
import de.jalvarel.app.business.FirebaseInteractor
import de.jalvarel.app.ui.base.error.ErrorsProcessor
import de.jalvarel.app.ui.base.error.ErrorsProcessorImpl
import de.jalvarel.app.ui.base.viewmodel.ComposeErrorProcessor
import de.jalvarel.app.ui.base.viewmodel.ComposeErrorProcessorImpl
import de.jalvarel.app.ui.common.ConnectivityChecker

class ErrorsProcessorModule {

    /**
     * Takes an ErrorsProcessor as input, so the result of providesErrorsProcessor can be passed in
     * here; each call builds a new wrapper.
     */
    fun providesComposeErrorProcessor(errorsProcessor: ErrorsProcessor): ComposeErrorProcessor =
        ComposeErrorProcessorImpl(errorsProcessor)

    fun providesErrorsProcessor(
        gson: Gson,
        connectivityChecker: ConnectivityChecker,
        firebase: FirebaseInteractor
    ): ErrorsProcessor =
        ErrorsProcessorImpl(gson, connectivityChecker, firebase)
}
