/*
 * Dialog events for basic info editing: an image upload failure, or a successful save that carries
 * the saved profile value.
 */
package de.jalvarel.app.ui.profile.edit.basicinfo

import de.jalvarel.app.business.model.ProfileValue

sealed class BasicInfoDialogs {
    object ImageUploadError : BasicInfoDialogs()
    data class SaveSuccessful(val profileValue: ProfileValue) : BasicInfoDialogs()
}
