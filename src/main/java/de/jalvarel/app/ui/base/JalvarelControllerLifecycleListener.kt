/*
 * Lifecycle listener that applies fixed app bar and bottom bar visibilities to a controller when a
 * change into or out of it starts and ends. It calls the same onChangeStarted and onChangeEnded
 * extensions that BaseController calls from its own change callbacks.
 */
package de.jalvarel.app.ui.base

import com.bluelinelabs.conductor.Controller
import com.bluelinelabs.conductor.ControllerChangeHandler
import com.bluelinelabs.conductor.ControllerChangeType

import de.jalvarel.app.ui.common.onChangeEnded
import de.jalvarel.app.ui.common.onChangeStarted

/**
 * A [com.bluelinelabs.conductor.Controller.LifecycleListener]
 *
 * @param appBarVisibility visibility of the app bar while the controller is shown
 * @param bottomBarVisibility see [JalvarelController.bottomBarVisibility]
 */
class JalvarelControllerLifecycleListener(
		private val appBarVisibility: AppBarVisibility,
		private val bottomBarVisibility: AppBarVisibility
) : Controller.LifecycleListener() {
	override fun onChangeStart(controller: Controller, changeHandler: ControllerChangeHandler, changeType: ControllerChangeType) {
		super.onChangeStart(controller, changeHandler, changeType)
		controller.onChangeStarted(appBarVisibility, bottomBarVisibility, changeType)
	}

	/**
	 * The end-of-change extension takes only the app bar visibility, so bottomBarVisibility is
	 * used only at the start.
	 */
	override fun onChangeEnd(controller: Controller, changeHandler: ControllerChangeHandler, changeType: ControllerChangeType) {
		super.onChangeEnd(controller, changeHandler, changeType)
		controller.onChangeEnded(appBarVisibility, changeType)
	}
}
