/*
 * Contract for registering in-app message receivers and choosing, from a message's extras, the
 * Braze display operation for it.
 */
package de.jalvarel.app.business.braze

import com.braze.ui.inappmessage.InAppMessageOperation

interface BrazeInAppMsgReceiverManager {

    fun addInAppMessageReceiver(subscriber: InAppMessageReceiver)

    fun getInAppMessageOperation(inAppMsgExtra: MutableMap<String, String>): InAppMessageOperation

    fun removeInAppMessageReceiver(subscriber: InAppMessageReceiver)
}
