/*
 * Pairs an optional key with an optional label, both read from JSON. Equality treats two nulls as
 * equal, and a null field adds 0 to the hash.
 */
package de.jalvarel.app.api.model

import com.google.gson.annotations.SerializedName

class CategoryLabel(
    @SerializedName("key")
    val key: String? = null,
    @SerializedName("label")
    val label: String? = null
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CategoryLabel) return false

        if (key != other.key) return false
        if (label != other.label) return false

        return true
    }

    override fun hashCode(): Int {
        // If both fields are null, the hash is 31 * 0 + 0 = 0.
        var result = key?.hashCode() ?: 0
        result = 31 * result + (label?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "CategoryLabel(key=$key, label=$label)"
    }
}
