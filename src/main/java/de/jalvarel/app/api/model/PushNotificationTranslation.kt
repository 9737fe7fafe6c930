/*
 * Holds a push notification's title and description mapped from the JSON keys of the same names,
 * with value equality, hashing and text form over both fields.
 */
package de.jalvarel.app.api.model

import com.google.gson.annotations.SerializedName

class PushNotificationTranslation(
    @SerializedName("title") val title: String = "",
    @SerializedName("description") val description: String = ""
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PushNotificationTranslation) return false

        if (title != other.title) return false
        if (description != other.description) return false

        return true
    }

    /**
     * Example: title "a" and description "b" give 31 * 97 + 98 = 3105.
     */
    override fun hashCode(): Int {
        var result = title.hashCode()
        result = 31 * result + description.hashCode()
        return result
    }

    override fun toString(): String {
        return "PushNotificationTranslation(title=$title, description=$description)"
    }

}
