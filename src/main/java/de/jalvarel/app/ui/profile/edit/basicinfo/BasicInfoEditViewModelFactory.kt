/*
 * Returns a BasicInfoEditViewModel built from the four collaborators given to the constructor,
 * whatever ViewModel class is requested. Because of the unchecked cast, asking for any other class
 * fails only at the point where the result is used as that type.
 */
package de.jalvarel.app.ui.profile.edit.basicinfo

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import de.jalvarel.app.business.FirebaseInteractor
import de.jalvarel.app.business.ProfileInteractor
import de.jalvarel.app.ui.base.error.ErrorsProcessor
import de.jalvarel.app.ui.pictures.attach.single.PictureUploadView
import de.jalvarel.app.ui.pictures.attach.single.SinglePictureUploader

class BasicInfoEditViewModelFactory(
    private val errorsProcessor: ErrorsProcessor,
    private val firebase: FirebaseInteractor,
    private val interactor: ProfileInteractor,
    private val uploadDelegate: SinglePictureUploader<PictureUploadView>
) : ViewModelProvider.NewInstanceFactory() {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T =
        BasicInfoEditViewModel(errorsProcessor, firebase, interactor, uploadDelegate) as T
}
