/*
 * Percent-encodes a string as UTF-8 form data, so spaces become "+".
 */
package de.jalvarel.app.ui.common

import java.net.URLEncoder

fun String.encode(): String = URLEncoder.encode(this, "UTF-8")
