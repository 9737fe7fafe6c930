/*
 * Keeps receivers in a plain list and decides each message by its "location" extra. A message
 * without a location is always displayed. A message with one is displayed only when at least one
 * registered receiver accepts its extras, and discarded otherwise.
 */
package de.jalvarel.app.business.braze

import com.braze.ui.inappmessage.InAppMessageOperation

class BrazeInAppMsgReceiverManagerImpl : BrazeInAppMsgReceiverManager {

    private val subscribers = mutableListOf<InAppMessageReceiver>()

    override fun addInAppMessageReceiver(subscriber: InAppMessageReceiver) {
        subscribers += subscriber
    }

    override fun removeInAppMessageReceiver(subscriber: InAppMessageReceiver) {
        subscribers -= subscriber
    }

    override fun getInAppMessageOperation(inAppMsgExtra: MutableMap<String, String>): InAppMessageOperation {
        val location = inAppMsgExtra[PROPERTY_KEY_LOCATION]
        // A null, empty or whitespace location, such as {"location": " "}, displays at once
        // without asking any receiver. With no receivers added, any any() check is false, so every
        // located message is discarded.
        if (location.isNullOrBlank()) {
            return InAppMessageOperation.DISPLAY_NOW
        }

        return if (hasInterestedSubscribers(inAppMsgExtra)) {
            InAppMessageOperation.DISPLAY_NOW
        } else {
            InAppMessageOperation.DISCARD
        }
    }

    private fun hasInterestedSubscribers(inAppMsgExtra: MutableMap<String, String>) =
        subscribers.any { it.isInterested(inAppMsgExtra) }

    companion object {
        private const val PROPERTY_KEY_LOCATION = "location"
    }
}
