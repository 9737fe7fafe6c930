/*
 * Holds an event name and its arguments queued until tracking starts.
 */
package de.jalvarel.app.business

data class AppsFlyerDeferredEvent(val name: String, val args: Map<String, Any>)
