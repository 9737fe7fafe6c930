/*
 * An error whose message names the key missing from a notification payload.
 */
package de.jalvarel.app.notifications

class MalformedNotificationException(key: String) : Throwable("Missing $key in notification payload.")
