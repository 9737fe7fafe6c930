/*
 * Base for view models. Rx subscriptions are collected so they are disposed together when the view
 * model is cleared. ErrorsProcessor turns throwables into user-facing errors. processError posts
 * an ErrorDisplay to errorData, which the controller observes; the other two helpers only classify
 * the error and return a value. Every path reports the throwable to firebase when the processed
 * error's report flag is set.
 */
package de.jalvarel.app.ui.base.viewmodel

import androidx.lifecycle.ViewModel

import de.jalvarel.app.business.FirebaseInteractor
import de.jalvarel.app.ui.base.error.ErrorType
import de.jalvarel.app.ui.base.error.ErrorsProcessor

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

abstract class BaseViewModel(
    open val errorsProcessor: ErrorsProcessor,
    open val firebase: FirebaseInteractor
) : ViewModel() {
    private val compositeDisposable = CompositeDisposable()
    private val errorLiveData: SingleLiveData<ErrorDisplay> = SingleLiveData()

    val errorData
        get() = errorLiveData

    internal fun addSubscription(disposable: Disposable) {
        compositeDisposable.add(disposable)
    }

    internal fun processError(throwable: Throwable) {
        processError(throwable, false)
    }

    open fun processError(throwable: Throwable, showSnackbar: Boolean) {
        val processedError = errorsProcessor.getProcessedError(throwable)
        // postValue rather than setValue, so this can be called from a background thread, such as
        // an Rx error callback.
        errorLiveData.postValue(ErrorDisplay(processedError.message, processedError.iconId, showSnackbar))
        if (processedError.report) {
            firebase.report(throwable)
        }
    }

    fun processErrorWithoutNotifyingUser(throwable: Throwable): ErrorType {
        val processedError = errorsProcessor.getProcessedError(throwable)
        if (processedError.report) {
            firebase.report(throwable)
        }
        return processedError.errorType
    }

    fun getErrorMessageRes(e: Throwable): Int {
        val processedError = errorsProcessor.getProcessedError(e)
        if (processedError.report) {
            firebase.report(e)
        }
        return processedError.message
    }

    override fun onCleared() {
        super.onCleared()
        // clear() disposes every added subscription but leaves the container usable.
        compositeDisposable.clear()
    }
}
