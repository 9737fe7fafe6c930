/*
 * Lists the group sort orders, each carrying its request string.
 */
package de.jalvarel.app.business

enum class GroupsSort(val text: String) {
    ACTIVITY_DESC("activity-desc"),
    NAME_DESC("name-desc"),
    MEMBERS_DESC("members-desc");

    companion object {
        /**
         * Null or unknown text, as well as "activity-desc", gives ACTIVITY_DESC.
         */
        fun toGroupsSort(sort: String?) =
            when (sort) {
                "members-desc" -> MEMBERS_DESC
                "name-desc" -> NAME_DESC
                else -> ACTIVITY_DESC
            }
    }
}
