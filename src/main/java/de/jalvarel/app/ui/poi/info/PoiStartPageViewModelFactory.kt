/*
 * Creates a PoiStartPageViewModel from the error processor, Firebase interactor and post
 * visibility tracker that this factory holds, whatever ViewModel class is requested.
 */
package de.jalvarel.app.ui.poi.info

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import de.jalvarel.app.business.FirebaseInteractor
import de.jalvarel.app.ui.base.error.ErrorsProcessor
import de.jalvarel.app.ui.tracking.BizPostVisibilityTracker

class PoiStartPageViewModelFactory(
    private val errorsProcessor: ErrorsProcessor,
    private val firebase: FirebaseInteractor,
    private val bizPostVisibilityTracker: BizPostVisibilityTracker
) : ViewModelProvider.NewInstanceFactory() {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // The cast is unchecked because T is erased at runtime, and modelClass is never consulted.
        @Suppress("UNCHECKED_CAST")
        return PoiStartPageViewModel(errorsProcessor, firebase, bizPostVisibilityTracker) as T
    }
}
