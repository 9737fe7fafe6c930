/*
 * Maps a marketplace category id to the drawable resource shown as its icon, as a plain lookup
 * with no state.
 */
package de.jalvarel.app.ui.marketplace.filters

import de.jalvarel.app.R

/**
 * Ids 1 to 15 and -1 each get their own icon, and any other id, such as 0 or 16, falls through to
 * the else icon.
 */
fun getCategoryIconDrawableByCategoryId(id: Int) = when (id) {
    -1 -> R.drawable.ic_mkt_category_free
    1 -> R.drawable.ic_mkt_category_furniture_deco
    2 -> R.drawable.ic_mkt_category_kitchen
    3 -> R.drawable.ic_mkt_category_baby
    4 -> R.drawable.ic_mkt_category_bike_car
    5 -> R.drawable.ic_mkt_category_transport
    6 -> R.drawable.ic_mkt_category_clothes
    7 -> R.drawable.ic_mkt_category_books_films_music
    8 -> R.drawable.ic_mkt_category_garden
    9 -> R.drawable.ic_mkt_category_electronic_computer
    10 -> R.drawable.ic_mkt_category_sports
    11 -> R.drawable.ic_mkt_category_pets
    12 -> R.drawable.ic_mkt_category_groceries
    13 -> R.drawable.ic_mkt_category_personal_care
    14 -> R.drawable.ic_mkt_category_office
    15 -> R.drawable.ic_mkt_category_real_state
    else -> R.drawable.ic_mkt_category_miscelaneous
}
