/*
 * Header row for a group list section, compared and hashed only by its type, so two headers of the
 * same type are equal.
 */
package de.jalvarel.app.business.model

class GroupHeaderItem(
    val type: Type
) : GroupItem() {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is GroupHeaderItem) return false
        return type == other.type
    }

    override fun hashCode(): Int {
        return type.hashCode()
    }

    override fun toString(): String {
        return "GroupHeaderItem(type=$type)"
    }

    enum class Type { MY_GROUPS, OTHER_GROUPS }
}
