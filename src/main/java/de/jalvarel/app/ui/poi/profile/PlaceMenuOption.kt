/*
 * Lists the actions of a place's menu, each paired with the string resource that labels it.
 */
package de.jalvarel.app.ui.poi.profile

import androidx.annotation.StringRes
import de.jalvarel.app.R

enum class PlaceMenuOption(@StringRes val stringRes: Int) {
    SHOW(R.string.show_place),
    HIDE(R.string.mute_profile),
    REPORT(R.string.report_place),
    CLAIM_PLACE(R.string.poi_claim_place),
    ADD_NEW_PLACE(R.string.poi_menu_add_new)
}
