/*
 * Screen callbacks the profile picture presenter needs beyond the shared picture upload view
 * contract.
 */
package de.jalvarel.app.ui.profile.picture

import de.jalvarel.app.ui.pictures.attach.single.PictureUploadView

interface ProfilePictureUploadView : PictureUploadView {

    fun uploadButtonEnabled(enabled: Boolean, stringRes: Int)

    fun showSavePicture(show: Boolean)

    fun onProfilePicSaved()

    fun displayPlaceholder(salutationId: Int, id: String)

}
