/*
 * Gives a screen's view model a second, shared view model that lives as long as the hosting
 * activity. loadSharedViewModel gets that shared instance from the activity's ViewModelProvider
 * using sharedViewModelFactory. It then sends the shared model's one-time errors to this view and
 * passes the shared model and args on to viewModel. sharedViewModelFactory is lateinit, so it must
 * be set before that call. Both bars default to UNSPECIFIED, and these controllers never count as
 * root views.
 */
package de.jalvarel.app.ui.base.viewmodel

import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding
import de.jalvarel.app.ui.base.AppBarVisibility

/**
    Same as [BaseViewModelController]. Use if your [viewModel] requires another shared [viewModel] that has the lifecycle of the Activity
 */
abstract class DependentViewModelController<VM : DependentViewModel<SVM>, SVM : BaseViewModel, VMF : ViewModelProvider.NewInstanceFactory, SVMF : ViewModelProvider.NewInstanceFactory, VB : ViewBinding> :
        BaseViewModelController<VM, VMF, VB> {

    constructor() : super()

    constructor(bundle: Bundle) : super(bundle)

    abstract val sharedViewModelClass: Class<SVM>

    lateinit var sharedViewModelFactory: SVMF

    lateinit var sharedViewModel: SVM

    override fun loadSharedViewModel() {
        // Because the activity is the store, every controller under the same activity gets the
        // same instance. The cast throws if activity is null or of another type.
        sharedViewModel = ViewModelProvider(activity as FragmentActivity, sharedViewModelFactory).get(sharedViewModelClass)
        // isRootView is passed as false here, so shared errors always appear as a flashbar, never
        // as a dialog.
        sharedViewModel.errorData.observeSingle(this) { error -> view?.let { error.show(it, false) } }
        viewModel.initSharedViewModel(this, sharedViewModel, args)
    }

    override val appBarVisibility = AppBarVisibility.UNSPECIFIED

    override val bottomBarVisibility = AppBarVisibility.UNSPECIFIED

    override fun isRootView(): Boolean = false

}
