/*
 * Lists the group filters and parses API filter strings into them.
 */
package de.jalvarel.app.business

enum class GroupsFilter {
    ALL, MINE, PUBLIC, INVITED, MODERATED_BY_ME;

    companion object {
        /**
         * Unknown or null input falls back to ALL; e.g. "limit_member" gives MINE.
         */
        fun toGroupsFilter(filter: String?) =
            when (filter) {
                "limit_public" -> PUBLIC
                "limit_member" -> MINE
                "limit_invited" -> INVITED
                "moderated" -> MODERATED_BY_ME
                else -> ALL
            }
    }
}
