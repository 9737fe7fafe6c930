/*
 * Base activity that takes its dependencies from the application's authenticated component,
 * inflates its view binding through the subclass's bindingInflater and sends both the system back
 * callback and the toolbar home button to one back handler. Injection runs before super.onCreate,
 * so the injected fields are set before the superclass's onCreate runs, and binding can only be
 * used after onCreate. Errors appear as a flashbar on the content root or as a dialog.
 */
package de.jalvarel.app.ui.base

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View

import androidx.appcompat.app.AppCompatActivity
import androidx.viewbinding.ViewBinding

import com.squareup.picasso.Picasso

import de.jalvarel.app.App
import de.jalvarel.app.R
import de.jalvarel.app.business.FirebaseInteractor
import de.jalvarel.app.di.components.AuthenticatedApiComponent
import de.jalvarel.app.ui.common.Dialogs
import de.jalvarel.app.ui.common.KeyboardUtils
import de.jalvarel.app.ui.common.doOnBackPressed
import de.jalvarel.app.ui.common.showFlashbar
import de.jalvarel.app.ui.main.MainActivity

import javax.inject.Inject

abstract class ApiActivity<VB : ViewBinding> : AppCompatActivity(), BaseView {

	@Inject lateinit var firebase: FirebaseInteractor
	@Inject lateinit var picasso: Picasso

	protected abstract val bindingInflater : (LayoutInflater) -> VB

	lateinit var binding: VB
		protected set
	lateinit var authenticatedApiComponent: AuthenticatedApiComponent

	/**
	 * The window's content frame, used as the anchor for flashbars.
	 */
	fun getRoot(): View = findViewById<View>(android.R.id.content)!!

	private val navUpToMain: Boolean by lazy { intent.getBooleanExtra("EXTRA_NAV_UP_TO_MAIN_ACTIVITY", false) }

	/**
	 * True only if the intent carried the extra, this activity is the root of its task and it is
	 * not MainActivity itself.
	 */
	private val navigateBackToMain: Boolean get() = navUpToMain && isTaskRoot && this !is MainActivity

	override fun onCreate(savedInstanceState: Bundle?) {
		injectThis()
		super.onCreate(savedInstanceState)

		binding = bindingInflater.invoke(layoutInflater)
		setContentView(binding.root)

		doOnBackPressed { handleOnBackPressed() }
	}

	private fun injectThis() {
		authenticatedApiComponent = (application as App).authenticatedApiComponent
		inject(authenticatedApiComponent)
	}

	protected abstract fun inject(component: AuthenticatedApiComponent)

	override fun onOptionsItemSelected(item: MenuItem): Boolean {
		return if (item.itemId == android.R.id.home) {
			handleOnBackPressed()
			true
		} else {
			super.onOptionsItemSelected(item)
		}
	}

	/**
	 * When navigateBackToMain holds, MainActivity is started before this root activity finishes,
	 * so the task does not simply end.
	 */
	protected fun handleOnBackPressed() {
		if (navigateBackToMain) {
			val intent = Intent(this, MainActivity::class.java)
			intent.flags =  Intent.FLAG_ACTIVITY_CLEAR_TOP
			startActivity(intent)
		}
		KeyboardUtils.hideSoftKeyboard(this)
		finish()
	}

	override fun displayError(messageId: Int,
							  iconId: Int,
							  showSnackbar: Boolean) {
		if (showSnackbar) {
			displaySnackbar(messageId, iconId)
		} else {
			Dialogs.displayError(iconId = iconId, contentId = messageId, context = this)
		}
	}

	/**
	 * The slide transition is set right after the launch, and startActivityForResult does the
	 * same.
	 */
	override fun startActivity(intent: Intent?) {
		super.startActivity(intent)
		overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)
	}

	override fun startActivityForResult(intent: Intent, requestCode: Int) {
		super.startActivityForResult(intent, requestCode)
		overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)
	}

	protected open fun displaySnackbar(textId: Int, imageId: Int? = null) {
		showFlashbar(getRoot(), textId, imageId)
	}

	override val isRootView: Boolean
		get() = true

	companion object
}
