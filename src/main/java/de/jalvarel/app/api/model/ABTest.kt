/*
 * Holds an A/B test assignment that Gson fills from the "alternative" and "ab_session_id" keys.
 * The session id is private, so outside code sees it only through equality, hashing and toString.
 */
package de.jalvarel.app.api.model

import com.google.gson.annotations.SerializedName

class ABTest {
    /**
     * Both fields are lateinit, so if the JSON lacked either key, equals, hashCode and toString
     * throw an UninitializedPropertyAccessException.
     */
    @SerializedName("alternative")
    lateinit var variantName: String
        private set

    @SerializedName("ab_session_id")
    private lateinit var uuid: String

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ABTest) return false

        if (variantName != other.variantName) return false
        if (uuid != other.uuid) return false

        return true
    }

    override fun hashCode(): Int {
        var result = variantName.hashCode()
        result = 31 * result + uuid.hashCode()
        return result
    }

    override fun toString(): String {
        return "ABTest(variantName=$variantName, uuid=$uuid)"
    }
}
