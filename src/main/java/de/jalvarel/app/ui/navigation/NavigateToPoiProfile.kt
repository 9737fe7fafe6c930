/*
 * Navigation event carrying a place's id and type plus an optional category.
 */
package de.jalvarel.app.ui.navigation

import de.jalvarel.app.business.model.PlaceCategory
import de.jalvarel.app.business.model.PlaceType

data class NavigateToPoiProfile(
    val id: String,
    val type: PlaceType,
    val category: PlaceCategory?
) : NavigationEvent()
