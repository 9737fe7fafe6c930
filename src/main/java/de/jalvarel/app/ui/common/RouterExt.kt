/*
 * Extensions on Conductor routers and controllers for navigation and for app bar and bottom bar
 * state. Pushes use horizontal slide handlers for both push and pop. The two change hooks take a
 * change type: onChangeStarted hides the action bar and sets the options menu, keyboard and bottom
 * bar, and onChangeEnded shows the action bar once the change is done. A pop that lands on a
 * controller with an unspecified bottom bar falls back to getDefinitiveBottomVisibility.
 */
package de.jalvarel.app.ui.common

import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import com.bluelinelabs.conductor.Controller
import com.bluelinelabs.conductor.ControllerChangeHandler
import com.bluelinelabs.conductor.ControllerChangeType
import com.bluelinelabs.conductor.Router
import com.bluelinelabs.conductor.RouterTransaction
import com.bluelinelabs.conductor.changehandler.HorizontalChangeHandler
import de.jalvarel.app.ui.base.AppBarVisibility
import de.jalvarel.app.ui.base.JalvarelController
import de.jalvarel.app.ui.main.BottomBarListener

/**
 * The top is the last backstack entry, and an empty backstack gives null instead of an index
 * error.
 */
fun Router.topController(): Controller? = if (backstackSize > 0) backstack[backstackSize - 1].controller else null

/**
 * A pop handler is set as well, so going back is animated too.
 */
fun Router.pushControllerWithTransaction(controller: Controller) {
  pushController(
    RouterTransaction.with(controller)
      .pushChangeHandler(HorizontalChangeHandler())
      .popChangeHandler(HorizontalChangeHandler())
  )
}

// Walks the backstack from the top and returns the first explicit bottom bar visibility.
fun Router.getDefinitiveBottomVisibility(): AppBarVisibility? {
  // Non-JalvarelController entries and UNSPECIFIED are skipped; null when no entry sets a
  // visibility.
  return backstack
    .reversed()
    .asSequence()
    .map { routerTransaction -> (routerTransaction.controller as? JalvarelController)?.bottomBarVisibility }
    .firstOrNull { appBarVisibility -> appBarVisibility in listOf(AppBarVisibility.VISIBLE, AppBarVisibility.HIDDEN) }
}

fun Controller.onChangeStarted(
  appBarVisibility: AppBarVisibility,
  bottomBarVisibility: AppBarVisibility,
  changeType: ControllerChangeType
) {
  // The options menu shows only while this controller is entering, and any exit hides it.
  setOptionsMenuHidden(!changeType.isEnter)
  val activity = activity

  // The bar is hidden only on enter; VISIBLE is left to onChangeEnded after the change.
  if (appBarVisibility == AppBarVisibility.HIDDEN && changeType.isEnter) {
    (activity as? AppCompatActivity)?.supportActionBar?.hide()
  }

  // A controller that is leaving closes the soft keyboard.
  if (!changeType.isEnter) {
    KeyboardUtils.hideSoftKeyboard(this)
  }

  // An explicit visibility wins on any enter. For example, UNSPECIFIED on a pop-enter takes the
  // backstack search, while on a push-enter it changes nothing.
  if (changeType.isEnter && bottomBarVisibility != AppBarVisibility.UNSPECIFIED) {
    (activity as? BottomBarListener)?.setBottomBarVisible(bottomBarVisibility == AppBarVisibility.VISIBLE)
  } else if (changeType.isEnter && !changeType.isPush) {
    // When no backstack entry sets a visibility, the search returns null and the bar stays as it
    // is.
    router.getDefinitiveBottomVisibility()?.let { visibility ->
      (activity as? BottomBarListener)?.setBottomBarVisible(visibility == AppBarVisibility.VISIBLE)
    }
  }
}

/**
 * VISIBLE shows the action bar only when an entering change ends, and HIDDEN was handled at the
 * start.
 */
fun Controller.onChangeEnded(appBarVisibility: AppBarVisibility, changeType: ControllerChangeType) {
  if (appBarVisibility == AppBarVisibility.VISIBLE && changeType.isEnter) {
    (activity as? AppCompatActivity)?.supportActionBar?.show()
  }
}

/**
 * Adapts a callback to Conductor's listener, passing on only the destination controller, which may
 * be null, when a change completes; change starts do nothing.
 */
fun buildOnChangeCompletedListener(
  onCompleted: (Controller?) -> Unit
): ControllerChangeHandler.ControllerChangeListener {
  return object : ControllerChangeHandler.ControllerChangeListener {
    override fun onChangeCompleted(
      to: Controller?,
      from: Controller?,
      isPush: Boolean,
      container: ViewGroup,
      handler: ControllerChangeHandler
    ) {
      onCompleted(to)
    }

    override fun onChangeStarted(
      to: Controller?,
      from: Controller?,
      isPush: Boolean,
      container: ViewGroup,
      handler: ControllerChangeHandler
    ) {
    }
  }
}
