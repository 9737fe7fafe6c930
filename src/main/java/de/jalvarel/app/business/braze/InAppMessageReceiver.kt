/*
 * Predicate a receiver implements to accept an in-app message by its extras.
 */
package de.jalvarel.app.business.braze

interface InAppMessageReceiver {

    fun isInterested(inAppMsgExtra: MutableMap<String, String>): Boolean
}
