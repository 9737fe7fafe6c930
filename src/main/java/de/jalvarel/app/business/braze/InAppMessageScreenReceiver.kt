/*
 * Accepts a message only when its "location" extra exactly equals this receiver's screen name; a
 * missing location never matches.
 */
package de.jalvarel.app.business.braze

class InAppMessageScreenReceiver(private val inAppMessageScreen: InAppMessageScreen) : InAppMessageReceiver {

    override fun isInterested(inAppMsgExtra: MutableMap<String, String>) =
        inAppMsgExtra[PROPERTY_KEY_LOCATION] == inAppMessageScreen.screenName

    companion object {
        const val PROPERTY_KEY_LOCATION = "location"
    }
}
