/*
 * Screen state with loading and save-enabled flags, both false by default.
 */
package de.jalvarel.app.ui.profile.tag

data class ManageTagsState(
    val isLoading: Boolean = false,
    val saveEnabled: Boolean = false
)
