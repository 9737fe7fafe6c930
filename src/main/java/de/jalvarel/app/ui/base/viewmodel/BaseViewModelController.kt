/*
 * Base Conductor controller that combines dependency injection, a view model held in the
 * controller's own ViewModelStore, view binding, action bar setup and soft-input mode.
 * onCreateView runs in a fixed order: inject, build the view model from viewModelFactory,
 * loadSharedViewModel, inflate the binding, then onViewBound. Errors posted by the view model are
 * shown on the activity's content view. The store is cleared and the binding dropped only in
 * onDestroy, so the view model lives as long as the controller rather than its view.
 */
package de.jalvarel.app.ui.base.viewmodel

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager

import androidx.appcompat.app.ActionBar
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.viewbinding.ViewBinding

import com.bluelinelabs.conductor.ControllerChangeHandler
import com.bluelinelabs.conductor.ControllerChangeType
import com.bluelinelabs.conductor.archlifecycle.LifecycleController

import de.jalvarel.app.App
import de.jalvarel.app.ui.base.AppBarVisibility
import de.jalvarel.app.ui.base.HasAccessibility
import de.jalvarel.app.ui.base.JalvarelController
import de.jalvarel.app.ui.base.lastActionBarDescription
import de.jalvarel.app.ui.common.KeyboardUtils
import de.jalvarel.app.ui.common.activityOnBackPress
import de.jalvarel.app.ui.common.onChangeEnded
import de.jalvarel.app.ui.common.onChangeStarted

abstract class BaseViewModelController<VM, VMF, VB : ViewBinding> : LifecycleController, JalvarelController, HasAccessibility
        where VM : BaseViewModel, VMF : ViewModelProvider.NewInstanceFactory {
    // Owned by this controller, not the activity; clearing it in onDestroy makes the view model's
    // onCleared run.
    open val viewModelStore = ViewModelStore()
    open val appBarVisibility = AppBarVisibility.VISIBLE
    override val bottomBarVisibility = AppBarVisibility.UNSPECIFIED
    open val useAdjustSizeMode = false // View will be adjusted when keyboard is opened if set to true
    // Null before onCreateView and after onDestroy; binding exposes it read-only, so callers must
    // handle null outside that window.
    private var _binding: VB? = null
    val binding: VB?
        get() = _binding

    // Expected to be assigned by inject(); loadViewModel reads it right after, and if it is still
    // unset this throws UninitializedPropertyAccessException.
    open lateinit var viewModelFactory: VMF
    lateinit var viewModel: VM

    abstract val bindingInflater: (inflater: LayoutInflater, container: ViewGroup) -> VB

    protected abstract val viewModelClass: Class<VM>

    constructor() {
    }

    constructor(bundle: Bundle) : super(bundle) {
    }

    open fun loadSharedViewModel() {
        // Called before onViewBound(), so subclasses can load the shared view model here
    }

    // Passed as the second argument to error.show for each error this controller displays.
    open fun isRootView(): Boolean {
        return true
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup, savedViewState: Bundle?): View {
        // Injection must come first because loadViewModel needs viewModelFactory; if there is no
        // activity, it fails immediately instead of continuing half-built.
        activity?.let { inject((it.application as App), it) } ?: throw IllegalStateException("Activity is null when injecting ${javaClass.name}")
        loadViewModel()
        loadSharedViewModel()
        _binding = bindingInflater(inflater, container)
        onViewBound(_binding!!)
        return _binding!!.root
    }

    // Builds a provider over this controller's store, but loadViewModel creates its own provider
    // rather than calling this, so overriding this does not change the main view model.
    open fun viewModelProvider(factory: ViewModelProvider.Factory) = ViewModelProvider(viewModelStore, factory)

    private fun loadViewModel() {
        viewModel = ViewModelProvider(viewModelStore, viewModelFactory).get(viewModelClass)
        // Errors are shown on android.R.id.content; if the activity is gone, the error is dropped
        // without being shown.
        viewModel.errorData.observeSingle(this) { error ->
            activity?.findViewById<View?>(android.R.id.content)?.let {
                error.show(it, isRootView())
            }
        }
    }

    override fun onAttach(view: View) {
        super.onAttach(view)
        // When the bar is hidden, it is left untouched, so its setup and home description stay as
        // they were before this controller attached.
        if (appBarVisibility != AppBarVisibility.HIDDEN) {
            supportActionBar?.let {
                setupSupportActionBar(it, view.context)
                // Falls back to an empty description when the router supplies none.
                it.setHomeActionContentDescription(router.lastActionBarDescription(view.context) ?: "")
            }
        }
        // Deferred to the view's message queue, and reapplied on every attach because all
        // controllers share the activity window. ADJUST_RESIZE shrinks the window for the
        // keyboard; ADJUST_PAN shifts it instead.
        view.post {
            activity?.window?.setSoftInputMode(if (useAdjustSizeMode) {
                WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
            } else {
                WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN
            })
        }
    }

    override fun getSupportActionBarUpDescription(): String? = null

    protected val appCompatActivity: AppCompatActivity?
        get() = activity as? AppCompatActivity

    protected val supportActionBar: ActionBar?
        get() = appCompatActivity?.supportActionBar

    abstract fun setupSupportActionBar(supportActionBar: ActionBar, context: Context)

    abstract fun inject(application: App, activity: Activity)

    protected abstract fun onViewBound(binding: VB)

    // Passes both the app bar and bottom bar visibility to the shared extension; onChangeEnded
    // below passes only appBarVisibility.
    override fun onChangeStarted(changeHandler: ControllerChangeHandler, changeType: ControllerChangeType) {
        super.onChangeStarted(changeHandler, changeType)
        this.onChangeStarted(appBarVisibility, bottomBarVisibility, changeType)
    }

    override fun onChangeEnded(changeHandler: ControllerChangeHandler, changeType: ControllerChangeType) {
        super.onChangeEnded(changeHandler, changeType)
        this.onChangeEnded(appBarVisibility, changeType)
    }

    override fun onDestroy() {
        // Clearing the store calls the view model's onCleared, which disposes its Rx subscriptions
        // through BaseViewModel.
        viewModelStore.clear()
        _binding = null
        super.onDestroy()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            // The toolbar home button goes through the same back handling as onBackPressed,
            // including hiding the keyboard.
            android.R.id.home -> {
                onBackPressed()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    protected fun onBackPressed() {
        // The keyboard is hidden before navigating, so it does not stay open over the screen that
        // is shown next.
        KeyboardUtils.hideSoftKeyboard(this)
        if (!router.handleBack()) { // the router had nothing to handle
            activityOnBackPress() // let the activity handle the back press
        }
    }
}
