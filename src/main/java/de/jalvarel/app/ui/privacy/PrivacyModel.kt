/*
 * Immutable state for the privacy screen: a load state, display strings, visibility flags and the
 * item rows. initialValue gives empty strings, false flags and no items in INITIAL_LOAD, and
 * setRefreshing returns a copy switched to LOADING with every other field kept.
 */
package de.jalvarel.app.ui.privacy

data class PrivacyModel(
    val state: PrivacyScreenState,
    val address: String,
    val showStreetName: Boolean,
    val birthDay: String,
    val showBirthYear: Boolean,
    val name: String,
    val shortenLastName: Boolean,
    val showProfileDetails: Boolean,
    val privacyItems: List<PrivacyItemModel>
) {
    fun setRefreshing(): PrivacyModel {
        return copy(state = PrivacyScreenState.LOADING)
    }

    companion object {
        fun initialValue() = PrivacyModel(
            state = PrivacyScreenState.INITIAL_LOAD,
            address = "",
            showStreetName = false,
            birthDay = "",
            showBirthYear = false,
            name = "",
            shortenLastName = false,
            showProfileDetails = false,
            privacyItems = emptyList()
        )
    }
}
