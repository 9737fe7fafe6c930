/*
 * Header data for the profile menu: either Some, holding the profile id, photo URL, name,
 * salutation id and two flags, or the None object, which carries nothing.
 */
package de.jalvarel.app.ui.profile.menu

sealed interface HeaderProfileData {
    data class Some(
        val profileId: String,
        val photoUrl: String,
        val name: String,
        val salutationId: Int,
        val isBen: Boolean,
        val isSupporter: Boolean
    ) : HeaderProfileData
    data object None : HeaderProfileData
}
