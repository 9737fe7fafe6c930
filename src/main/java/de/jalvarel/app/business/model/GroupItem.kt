/*
 * Sealed base for group list rows. Identity compares id for groups and type for headers, content
 * compares with equals, and rows of different subtypes never match.
 */
package de.jalvarel.app.business.model

sealed class GroupItem {

    fun areItemsTheSame(other: GroupItem): Boolean = when (this) {
        is GroupItemValue -> other is GroupItemValue && this.id == other.id
        is GroupHeaderItem -> other is GroupHeaderItem && this.type == other.type
    }

    fun areContentsTheSame(other: GroupItem): Boolean = when (this) {
        is GroupItemValue -> other is GroupItemValue && this == other
        is GroupHeaderItem -> other is GroupHeaderItem && this == other
    }
}
