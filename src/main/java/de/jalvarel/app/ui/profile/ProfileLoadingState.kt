/*
 * An immutable set of loading and error flags for the profile screen, all false by default.
 */
package de.jalvarel.app.ui.profile

data class ProfileLoadingState(
    val isError: Boolean = false,
    val isLoading: Boolean = false,
    val isProfileLoading: Boolean = false,
    val isPicLoading: Boolean = false,
    val isPartnerLoading: Boolean = false,
    val isDescriptionLoading: Boolean = false
)
