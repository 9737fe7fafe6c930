/*
 * Maps a neighbour's salutation and profile reach to a title string resource.
 */
package de.jalvarel.app.ui

import de.jalvarel.app.R
import de.jalvarel.app.business.model.NeighbourValue

fun NeighbourValue.toUserTitleRes(): Int {
    // Only a value of exactly 4 selects the far variants.
    val hasExtendedReach = this.profileReach == 4
    return when (this.salutationId) {
        0 -> if (hasExtendedReach) R.string.far_neighbor_female else R.string.your_neighbor_female
        1 -> if (hasExtendedReach) R.string.far_neighbor_male else R.string.your_neighbor_male
        // Any other salutation id, such as 2, falls through to the secret strings. With a
        // profileReach of 4 this yields far_neighbor_secret.
        3 -> if (hasExtendedReach) R.string.far_neighbor_diverse else R.string.your_neighbor_diverse
        else -> if (hasExtendedReach) R.string.far_neighbor_secret else R.string.your_neighbor_secret
    }
}
