package de.jalvarel.app.ui.base

import android.os.Bundle
import android.content.Context
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager

import androidx.appcompat.app.ActionBar
import androidx.appcompat.app.AppCompatActivity
import androidx.viewbinding.ViewBinding

import com.bluelinelabs.conductor.ControllerChangeHandler
import com.bluelinelabs.conductor.ControllerChangeType
import com.bluelinelabs.conductor.archlifecycle.LifecycleController

import de.jalvarel.app.ui.common.Dialogs
import de.jalvarel.app.ui.common.KeyboardUtils
import de.jalvarel.app.ui.common.activityOnBackPress
import de.jalvarel.app.ui.common.onChangeEnded
import de.jalvarel.app.ui.common.onChangeStarted
import de.jalvarel.app.ui.common.showFlashbar

/**
 * Base class for the app's view binding based controllers.
 */
abstract class BaseController<VB : ViewBinding> : LifecycleController, BaseView, JalvarelController, HasAccessibility {
	/**
	 * Set in onCreateView and cleared in onDestroy, so it is null outside that span.
	 */
	@Suppress("MemberVisibilityCanBePrivate", "ConstructorParameterNaming")
	protected var binding: VB? = null
		private set

	abstract fun inflateBinding(layoutInflater: LayoutInflater, container: ViewGroup): VB

	/**
	 * True makes the window resize for the soft keyboard; false makes it pan. This is applied in
	 * onAttach.
	 */
	open val useAdjustSizeMode: Boolean = false

	/**
	 * HIDDEN skips action bar setup in onAttach.
	 */
	open val appBarVisibility = AppBarVisibility.VISIBLE

	override val bottomBarVisibility = AppBarVisibility.UNSPECIFIED

	constructor() : super()

	constructor(args: Bundle) : super(args)

	protected override fun onCreateView(inflater: LayoutInflater, container: ViewGroup, savedViewState: Bundle?): View {
		val newBinding = inflateBinding(inflater, container)
		binding = newBinding
		// The property is assigned before onViewBound, so subclasses can use either it or the
		// parameter.
		onViewBound(newBinding)
		return newBinding.root
	}

	protected abstract fun onViewBound(binding: VB)

	protected override fun onAttach(view: View) {
		super.onAttach(view)

		if (appBarVisibility != AppBarVisibility.HIDDEN) {
			supportActionBar?.let {
				setupSupportActionBar(it, view.context)
				// The up button is described using the controller just below this one in the
				// backstack.
				it.setHomeActionContentDescription(router.lastActionBarDescription(view.context) ?: "")
			}
		}

		// applies this controller's soft input mode to the activity window
		view.post {
			// The activity may be gone by the time the posted block runs; in that case no mode is
			// set.
			activity?.window?.apply {
				setSoftInputMode(if (useAdjustSizeMode) {
					WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
				} else WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
			}
		}
	}

	override val isRootView: Boolean
		get() = true

	override fun displayError(messageId: Int,
							  iconId: Int,
							  showSnackbar: Boolean) {
		if (showSnackbar) {
			// A snackbar needs this controller's view. Without one, the error is not shown.
			view?.let { showFlashbar(it, messageId, iconId) }
		} else {
			// Requires the controller to be attached to an activity.
			Dialogs.displayError(iconId = iconId, contentId = messageId, context = activity as Context)
		}
	}

	/**
	 * Sets up the support action bar of the activity for this controller.
	 *
	 * @param supportActionBar ActionBar to setup.
	 * @param context The context to use for getting resources from.
	 */
	abstract fun setupSupportActionBar(supportActionBar: ActionBar, context: Context)

	private val appCompatActivity get() = activity as AppCompatActivity?

	@Suppress("MemberVisibilityCanBePrivate")
	val supportActionBar get() = appCompatActivity?.supportActionBar

	override fun onChangeStarted(changeHandler: ControllerChangeHandler,
								 changeType: ControllerChangeType) {
		super.onChangeStarted(changeHandler, changeType)
		// Passes this controller's bar visibilities to the shared handling at every transition
		// start.
		this.onChangeStarted(appBarVisibility, bottomBarVisibility, changeType)
	}

	override fun onChangeEnded(changeHandler: ControllerChangeHandler,
							   changeType: ControllerChangeType) {
		super.onChangeEnded(changeHandler, changeType)
		this.onChangeEnded(appBarVisibility, changeType)

	}

	override fun onOptionsItemSelected(item: MenuItem): Boolean {
		return if (item.itemId == android.R.id.home) {
			// The home/up button behaves exactly like back.
			onBackPressed()
			true
		} else {
			super.onOptionsItemSelected(item)
		}
	}

	override fun onDestroy() {
		binding = null
		super.onDestroy()
	}

	/**
	 * Returns the description of this screen used in the content description of the up button
	 * of the following screen.
	 *
	 * @return The description of this screen
	 *     or null if the generic description should be used
	 */
	override fun getSupportActionBarUpDescription(): String? {
		// Null makes the following screen use the generic up description. Subclasses override this
		// to name themselves.
		return null
	}

	@Suppress("MemberVisibilityCanBePrivate")
	fun onBackPressed() {
		KeyboardUtils.hideSoftKeyboard(this)
		// The router gets the first chance. The activity handles back only when the router has
		// nothing to pop.
		if (!router.handleBack()) {
			activityOnBackPress()
		}
	}
}
