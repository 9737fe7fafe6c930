/*
 * Carries an advertising identifier value with its platform and source, which default to "android"
 * and "GAID". All three fields are private and have no @SerializedName, so here they are only
 * compared, hashed or printed.
 */
package de.jalvarel.app.api.model

class AdIdentifierRequest(
    private val value: String,
    private val platform: String = "android",
    private val source: String = "GAID"
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AdIdentifierRequest) return false

        if (value != other.value) return false
        if (platform != other.platform) return false
        if (source != other.source) return false

        return true
    }

    override fun hashCode(): Int {
        // Folds value, platform and source into one hash by multiplying by 31 at each step, in the
        // same order that equals compares them.
        var result = value.hashCode()
        result = 31 * result + platform.hashCode()
        result = 31 * result + source.hashCode()
        return result
    }

    override fun toString(): String {
        return "AdIdentifierRequest(value=$value, platform=$platform, source=$source)"
    }
}
