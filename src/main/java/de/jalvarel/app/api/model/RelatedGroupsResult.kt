/*
 * Holds a nullable category id and its nullable list of HoodMessageDto entries, with hand-written
 * equality, hash and string form over those two fields.
 */
package de.jalvarel.app.api.model

import com.google.gson.annotations.SerializedName

class RelatedGroupsResult {

    @SerializedName("cat_id")
    var categoryId: Int? = null

    @SerializedName("hood_messages")
    var hoodMessages: List<HoodMessageDto>? = null

    /**
     * Lists match only when List.equals finds equal elements in the same order; null on both sides
     * counts as equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }

        if (other !is RelatedGroupsResult) {
            return false
        }

        if (categoryId != other.categoryId) {
            return false
        }
        if (hoodMessages != other.hoodMessages) {
            return false
        }
        return true
    }

    /**
     * Null fields hash as 0; for example categoryId 5 with null messages gives 31*5+0 = 155.
     */
    override fun hashCode(): Int {
        var result = categoryId?.hashCode() ?: 0
        result = 31 * result + (hoodMessages?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "RelatedGroupsResult(categoryId=$categoryId, hoodMessages=$hoodMessages)"
    }
}
