/*
 * Exception for an absent required setting; message and localized message both read "Missing key
 * <key>: <description>".
 */
package de.jalvarel.app.business.settings

class MissingSettingException(private val key: String, private val description: String) : Exception() {
    override val message: String?
        get() = "Missing key $key: $description"

    override fun getLocalizedMessage(): String =
        "Missing key $key: $description"
}
