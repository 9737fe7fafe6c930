/*
 * Lists where a post can be published. Each choice pairs a stored visibility code with a label
 * resource, and the companion offers fixed subsets for narrower choices.
 */
package de.jalvarel.app.ui.publish

import androidx.annotation.StringRes
import de.jalvarel.app.R

enum class PostVisibilityOptions(
    val postVisibility: Int,
    @StringRes val text: Int
) {
    HOOD_HOODS(0, R.string.post_in_options_hood_hood),
    HOOD(1, R.string.post_in_options_hood),
    GROUP(3, R.string.post_in_options_group),
    /**
     * GROUP is declared before HOUSE, so all() lists HOUSE last even though its code is 2.
     */
    HOUSE(2, R.string.post_in_options_house);

    companion object {
        fun all(): List<PostVisibilityOptions> = values().toList()

        fun noHouse(): List<PostVisibilityOptions> = listOf(
            HOOD_HOODS, HOOD, GROUP
        )

        fun noHouseOrGroup(): List<PostVisibilityOptions> = listOf(
            HOOD_HOODS, HOOD
        )
    }

}
