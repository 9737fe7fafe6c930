/*
 * Returns the device locale if it is supported. Otherwise it returns the first supported locale
 * that starts with the device language, or en-GB if none does.
 */
package de.jalvarel.app.business.common

import de.jalvarel.app.api.setup.JalvarelBaseUrl

internal fun resolveLocale(deviceLocale: String, deviceLang: String): String {
    var locale = deviceLocale
    if (!JalvarelBaseUrl.LOCALES.contains(deviceLocale)) {
        locale =
            if (JalvarelBaseUrl.LOCALES.any { it.startsWith(deviceLang) }) {
                JalvarelBaseUrl.LOCALES.first { it.startsWith(deviceLang) }
            } else {
                "en-GB"
            }
    }
    return locale
}
