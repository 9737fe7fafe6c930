/*
 * Immutable value that reports whether a WebView can be used.
 */
package de.jalvarel.app.business.common

data class WebViewAvailability(val isAvailable: Boolean)
