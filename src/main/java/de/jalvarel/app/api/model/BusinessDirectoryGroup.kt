/*
 * Describes one group in a BusinessDirectory: a type string, an optional category id and the
 * PoiProfile items that belong to it. Equality and hashing cover all three fields, and a null
 * category id hashes as 0.
 */
package de.jalvarel.app.api.model

import com.google.gson.annotations.SerializedName

import de.jalvarel.app.api.model.place.PoiProfile

class BusinessDirectoryGroup(
    @SerializedName("type")
    val type: String = "",
    @SerializedName("category_id")
    val categoryId: String? = null,
    @SerializedName("items")
    val items: List<PoiProfile> = emptyList()
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BusinessDirectoryGroup) return false

        if (type != other.type) return false
        if (categoryId != other.categoryId) return false
        if (items != other.items) return false

        return true
    }

    override fun hashCode(): Int {
        var result = type.hashCode()
        // For example, with categoryId null and items empty, the result is 961 * type.hashCode() +
        // 1, because an empty list hashes to 1.
        result = 31 * result + (categoryId?.hashCode() ?: 0)
        result = 31 * result + items.hashCode()
        return result
    }

    override fun toString(): String {
        return "BusinessDirectoryGroup(type=$type, categoryId=$categoryId, items=$items)"
    }
}
