/*
 * Builds the create/edit group view model for the Android ViewModelProvider, passing in the groups
 * and Firebase interactors, the picture upload use case and the error processor this factory
 * holds.
 */
package de.jalvarel.app.ui.groups.create

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import de.jalvarel.app.business.FirebaseInteractor
import de.jalvarel.app.business.GroupsInteractor
import de.jalvarel.app.business.PictureUploadUseCase
import de.jalvarel.app.ui.base.viewmodel.ComposeErrorProcessor

class CreateEditGroupViewModelFactory(
    private val interactor: GroupsInteractor,
    private val firebase: FirebaseInteractor,
    private val pictureUploadUseCase: PictureUploadUseCase,
    private val composeErrorProcessor: ComposeErrorProcessor
) : ViewModelProvider.NewInstanceFactory() {
    /**
     * modelClass is never read: a CreateEditGroupViewModel is built for any requested class and
     * cast to T without a check.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T =
        CreateEditGroupViewModel(
            interactor = interactor,
            firebase = firebase,
            uploadPicture = pictureUploadUseCase,
            composeErrorProcessor = composeErrorProcessor
        ) as T
}
