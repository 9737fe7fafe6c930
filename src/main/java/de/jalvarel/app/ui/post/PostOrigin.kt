/*
 * Describes where a post is shown: whether it is on a details screen or a group feed, a
 * teaser-tracking flag, and the analytics section and page name.
 */
package de.jalvarel.app.ui.post

import de.jalvarel.app.business.firebase.newevents.PageName
import de.jalvarel.app.business.firebase.newevents.Section

data class PostOrigin(
    val isDetailsScreen: Boolean,
    val isGroupFeed: Boolean,
    val trackForTeaserExperiment: Boolean,
    val section: Section,
    val pageName: PageName
) {
    companion object {
        /**
         * Neutral origin with every flag false and OTHER for both section and page name, for use
         * when no specific origin applies.
         */
        fun other() = PostOrigin(
            isDetailsScreen = false,
            trackForTeaserExperiment = false,
            isGroupFeed = false,
            section = Section.OTHER,
            pageName = PageName.OTHER
        )
    }
}
