/*
 * View model that receives a shared view model after construction. initSharedViewModel stores it
 * and then calls onSharedViewModelLoaded, so subclasses can read sharedViewModel there. Until that
 * call, sharedViewModel is null.
 */
package de.jalvarel.app.ui.base.viewmodel

import android.os.Bundle

import androidx.lifecycle.LifecycleOwner

import de.jalvarel.app.business.FirebaseInteractor
import de.jalvarel.app.ui.base.error.ErrorsProcessor

abstract class DependentViewModel<SVM: BaseViewModel>(
        override val errorsProcessor: ErrorsProcessor,
        override val firebase: FirebaseInteractor
) : BaseViewModel(errorsProcessor, firebase) {

    private var _sharedViewModel: SVM? = null


    protected val sharedViewModel: SVM?
        get() = _sharedViewModel

    /**
     * Overrides must call super or assign and call back themselves; otherwise sharedViewModel
     * stays null and onSharedViewModelLoaded never runs.
     */
    open fun initSharedViewModel(lifecycleOwner: LifecycleOwner, sharedViewModel: SVM, args: Bundle?) {
        _sharedViewModel = sharedViewModel
        onSharedViewModelLoaded(lifecycleOwner, args)
    }

    abstract fun onSharedViewModelLoaded(lifecycleOwner: LifecycleOwner, args: Bundle?)
}
