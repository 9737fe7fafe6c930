/*
 * Closed set of actions a place profile screen can request. Objects need no data, and data classes
 * carry what the action needs. Because the class is sealed, a when over it can be exhaustive
 * without an else branch.
 */
package de.jalvarel.app.ui.poi.profile

import de.jalvarel.app.ui.poi.PlaceProfilePage
import de.jalvarel.app.ui.poi.guestbook.PoiAdapterItem

sealed class PoiProfileDialogs {
    object OpenContentCreator : PoiProfileDialogs()
    /**
     * Carries the guest book entry to be edited.
     */
    data class OpenContentCreatorForEdit(val entry: PoiAdapterItem.GuestBookEntry) :
        PoiProfileDialogs()
    object ClaimPlace : PoiProfileDialogs()
    data class SendMail(val email: String) : PoiProfileDialogs()
    data class SendPm(val shadowUserId: String) : PoiProfileDialogs()
    /**
     * Carries the list of menu options to offer.
     */
    data class ShowMenuOptions(val menuOptions: List<PlaceMenuOption>) : PoiProfileDialogs()
    data class NavigateTo(val placeProfilePage: PlaceProfilePage) : PoiProfileDialogs()
    object RemoveRecommendationDialog : PoiProfileDialogs()
    object OpenInfoRecommend : PoiProfileDialogs()
    /**
     * Carries an integer value, passed through as given.
     */
    data class CreateNewPlace(val previoudAction: Int) : PoiProfileDialogs()
}
