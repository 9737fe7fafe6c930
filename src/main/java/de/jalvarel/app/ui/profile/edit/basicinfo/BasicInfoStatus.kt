/*
 * UI state for basic info editing. Every flag defaults to false, so a new state is made with copy
 * and only the changed fields.
 */
package de.jalvarel.app.ui.profile.edit.basicinfo

data class BasicInfoStatus(
    val isLoading: Boolean = false,
    val isPetImageLoading: Boolean = false,
    val isSaveEnabled: Boolean = false,
    val isProfessionValid: Boolean = false,
    val isOriginalFromValid: Boolean = false
)
