/*
 * Bundles an aggregated row's posts with flags for visibility, a register card and a frame.
 */
package de.jalvarel.app.ui.homefeed.aggregated

data class AggregatedPostsData(
        val isCurrentlyInView: Boolean,
        val items: List<AggregatedPostItemData>,
        val hasRegisterCard: Boolean,
        val hasFrame: Boolean
)
