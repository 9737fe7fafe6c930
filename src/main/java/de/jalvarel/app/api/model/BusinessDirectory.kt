/*
 * Combines a directory flag, a list of BusinessDirectoryGroup entries and a list of linked
 * HoodDetailOutput values, all read from JSON. Equality compares both lists element by element, in
 * order, using the equals of each nested type.
 */
package de.jalvarel.app.api.model

import com.google.gson.annotations.SerializedName

class BusinessDirectory(
    @SerializedName("directory")
    val isDirectory: Boolean = false,
    @SerializedName("groups")
    val groups: List<BusinessDirectoryGroup> = emptyList(),
    @SerializedName("linked_hoods")
    val linkedHoods: List<HoodDetailOutput> = emptyList()
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BusinessDirectory) return false

        if (isDirectory != other.isDirectory) return false
        if (groups != other.groups) return false
        if (linkedHoods != other.linkedHoods) return false

        return true
    }

    override fun hashCode(): Int {
        // Boolean.hashCode gives 1231 for true and 1237 for false, and the two list hashes are
        // then mixed in on top of that value.
        var result = isDirectory.hashCode()
        result = 31 * result + groups.hashCode()
        result = 31 * result + linkedHoods.hashCode()
        return result
    }

    override fun toString(): String {
        return "BusinessDirectory(isDirectory=$isDirectory, groups=$groups, linkedHoods=$linkedHoods)"
    }
}
