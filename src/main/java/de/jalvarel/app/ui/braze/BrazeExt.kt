/*
 * Ties the registration of an InAppMessageReceiver with BrazeWrapper to the attachment of a
 * Conductor controller's view, so the receiver is registered only while that view is attached.
 */
package de.jalvarel.app.ui.braze

import android.view.View
import com.bluelinelabs.conductor.Controller
import de.jalvarel.app.business.braze.BrazeWrapper
import de.jalvarel.app.business.braze.InAppMessageReceiver

/**
 * It adds to given with controller lifecycle listener  [InAppMessageReceiver].
 * postAttach - it registers  [InAppMessageReceiver] in [BrazeWrapper], preDetach - removes.
 */
fun Controller.manageSpecificInAppMessages(
    brazeWrapper: BrazeWrapper,
    inAppMessageReceiver: InAppMessageReceiver
) {
    // The listener is added once and stays on the controller. Each attach and detach cycle
    // therefore registers and unregisters the same receiver again, and calling this twice on one
    // controller installs two listeners.
    addLifecycleListener(
        object : Controller.LifecycleListener() {
            override fun postAttach(controller: Controller, view: View) {
                super.postAttach(controller, view)
                brazeWrapper.addInAppMessageReceiver(inAppMessageReceiver)
            }

            override fun preDetach(controller: Controller, view: View) {
                super.preDetach(controller, view)
                brazeWrapper.removeInAppMessageReceiver(inAppMessageReceiver)
            }
        })
}
