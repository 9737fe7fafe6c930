/*
 * An ad slot either holds an AdValue or is Empty.
 */
package de.jalvarel.app.business.relatedposts

import de.jalvarel.app.adserver.AdValue

sealed class AdPlacementValue {
    data class Ad(
        val adValue: AdValue
    ) : AdPlacementValue()

    data object Empty : AdPlacementValue()
}
