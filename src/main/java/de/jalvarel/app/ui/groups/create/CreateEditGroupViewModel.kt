/*
 * Backs a screen that creates a group or edits an existing one, keeping every form field in one
 * immutable GroupEditorUiModel that is exposed read-only as a StateFlow. Loading an existing group
 * fills the model from the fetched GroupValue. The setters and image upload then change single
 * fields. Saving trims and validates name and description, builds a HoodGroupInput from the model
 * and sends it with the model's id, and the returned group is written back into the model.
 * Failures go through the delegated ComposeErrorProcessor.
 */
package de.jalvarel.app.ui.groups.create

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import de.jalvarel.app.api.model.HoodGroupInput
import de.jalvarel.app.api.model.Id
import de.jalvarel.app.business.FirebaseInteractor
import de.jalvarel.app.business.GroupsInteractor
import de.jalvarel.app.business.PictureUploadUseCase
import de.jalvarel.app.business.firebase.newevents.PageName
import de.jalvarel.app.business.firebase.newevents.Section
import de.jalvarel.app.business.model.GroupValue
import de.jalvarel.app.business.model.ImageValue
import de.jalvarel.app.business.model.between
import de.jalvarel.app.ui.base.viewmodel.ComposeErrorProcessor
import de.jalvarel.app.ui.groups.create.GroupEditorUiModel.Image
import de.jalvarel.app.ui.groups.create.GroupEditorUiModel.LoadingStages
import de.jalvarel.app.ui.groups.create.GroupEditorUiModel.RetryFetchGroupData
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * Delegating ComposeErrorProcessor to the injected instance lets processError and
 * processErrorWithoutNotifyingUser be called here as if they were members.
 */
class CreateEditGroupViewModel(
    private val interactor: GroupsInteractor,
    private val firebase: FirebaseInteractor,
    private val uploadPicture: PictureUploadUseCase,
    private val composeErrorProcessor: ComposeErrorProcessor
) : ViewModel(), ComposeErrorProcessor by composeErrorProcessor {

    /**
     * Every change goes through update with copy, which applies atomically, so writes from
     * overlapping coroutines are not lost.
     */
    private val _uiModelState = MutableStateFlow(GroupEditorUiModel())
    val uiModelState = _uiModelState.asStateFlow()

    fun fetchGroup(groupId: String) {
        viewModelScope.launch {
            setGroupFetchLoading(true)
            interactor.fetchGroup(groupId)
                .onSuccess(::presentHoodGroupDetails)
                .onFailure { throwable -> handleFetchGroupError(throwable, groupId) }
            // Both callbacks have finished by this point, so the loading flag is cleared on
            // success and on failure alike.
            setGroupFetchLoading(false)
        }
    }

    /**
     * The error may be null, which leaves messageResource null. The groupId is kept so the UI can
     * call fetchGroup again, and resetRetryError clears this state afterwards.
     */
    private fun handleFetchGroupError(throwable: Throwable, groupId: String) {
        val error = processErrorWithoutNotifyingUser(throwable)
        _uiModelState.update { model ->
            model.copy(
                shouldRetryFetchingGroup = RetryFetchGroupData(
                    messageResource = error?.errorType?.message,
                    groupId = groupId
                )
            )
        }
    }

    /**
     * wasPrivate records the privacy flag as loaded so that confirmPrivacy can tell a switch to
     * private from a group that already was private. The image is kept only when the first image
     * has both a non-blank id and a non-blank url. Otherwise it is null, and createRequest then
     * sends an empty images list.
     */
    private fun presentHoodGroupDetails(hoodGroup: GroupValue) {
        _uiModelState.update { uiModel ->
            uiModel.copy(
                id = hoodGroup.id,
                name = hoodGroup.title,
                description = hoodGroup.description,
                hoods = hoodGroup.reachedHoodHoods.map { it.id },
                isPrivate = hoodGroup.isPrivate,
                wasPrivate = hoodGroup.isPrivate,
                image = Image(
                    id = hoodGroup.images.firstOrNull()?.id.orEmpty(),
                    url = hoodGroup.images.firstOrNull()?.url.orEmpty()
                ).takeIf { imageIsValid(hoodGroup) }
            )
        }
    }

    private fun imageIsValid(hoodGroup: GroupValue) =
        hoodGroup.images.isNotEmpty()
                && hoodGroup.images.first().id.isNotBlank()
                && hoodGroup.images.first().url.isNotBlank()

    private fun setGroupFetchLoading(option: Boolean) =
        _uiModelState.update { model ->
            model.copy(isLoadingGroupFetch = option)
        }

    fun setGroupSaveLoading(option: LoadingStages) =
        _uiModelState.update { model ->
            model.copy(loadingGroupSave = option)
        }

    /**
     * Typing can only clear the name error, never set it. For example, with the error shown, a
     * 10-character name clears it, while a 1-character name leaves it as it was. Errors are raised
     * only by validateFields.
     */
    fun setName(name: String) =
        _uiModelState.update { model ->
            model.copy(
                name = name,
                isNameError = if (name.length.between(2, 250)) false else model.isNameError
            )
        }

    fun setDescription(description: String) =
        _uiModelState.update { model ->
            model.copy(
                description = description,
                isDescriptionError = if (description.length.between(2, 250)) false else model.isDescriptionError
            )
        }

    fun setIsPrivate(isPrivate: Boolean) =
        _uiModelState.update { model ->
            model.copy(isPrivate = isPrivate)
        }

    /**
     * isImageError is reset as well, so starting a new upload hides the failure from a previous
     * one.
     */
    fun setImageUploadingIndicator(loading: Boolean) =
        _uiModelState.update { model ->
            model.copy(
                isUploadingImage = loading,
                isImageError = false
            )
        }

    fun removeImage() =
        _uiModelState.update { model ->
            model.copy(
                image = null
            )
        }

    /**
     * The indicator is switched on before the coroutine starts, so the UI shows it at once.
     */
    fun uploadImage(jpegByteArray: ByteArray) {
        setImageUploadingIndicator(true)
        viewModelScope.launch {
            uploadPicture("hood_group", jpegByteArray)
                .fold(
                    onSuccess = ::onUploadImageSuccess,
                    onFailure = { onUploadImageError(it) }
                )

            setImageUploadingIndicator(false)
        }
    }

    private fun onUploadImageSuccess(image: ImageValue) {
        _uiModelState.update { uiModel ->
            uiModel.copy(
                image = Image(image.id, image.url),
                isImageError = false
            )
        }
        setImageUploadingIndicator(false)
    }

    private suspend fun onUploadImageError(error: Throwable) {
        processError(error)
        _uiModelState.update { uiModel -> uiModel.copy(isImageError = true) }
        setImageUploadingIndicator(false)
    }

    /**
     * Validation runs synchronously. When it fails, nothing is sent, no loading stage is set, and
     * the error flags just set by validateFields are shown.
     */
    @SuppressWarnings("ComplexMethod")
    fun createEditGroup() {
        if (!validateFields()) return

        viewModelScope.launch {
            setGroupSaveLoading(LoadingStages.Loading)

            val request = createRequest()

            // The id is whatever the model holds: the one set by presentHoodGroupDetails when a
            // group was loaded, or the GroupEditorUiModel default otherwise.
            interactor.createEditGroup(_uiModelState.value.id, request)
                .fold(
                    onSuccess = ::onCreateEditGroupSuccess,
                    onFailure = { onCreateEditGroupError(it) }
                )
        }
    }

    /**
     * The saved group replaces the form contents and resets wasPrivate, so a later save edits this
     * group without asking again about privacy.
     */
    private fun onCreateEditGroupSuccess(group: GroupValue) {
        presentHoodGroupDetails(group)
        setGroupSaveLoading(LoadingStages.ShowSuccessLoading)
    }

    /**
     * NotLoading returns the save control to its idle stage so the user can try again.
     */
    private suspend fun onCreateEditGroupError(error: Throwable) {
        processError(error)
        setGroupSaveLoading(LoadingStages.NotLoading)
    }

    /**
     * Trimming happens first, so length is checked on trimmed text. For example, "  a  " becomes
     * "a" with length 1 and fails.
     */
    private fun validateFields(): Boolean {
        _uiModelState.update { model ->
            model.copy(
                name = model.name.trim(),
                description = model.description.trim()
            )
        }

        // Both checks are computed before being combined, so name and description errors can be
        // shown together.
        val validName = isValidName()
        val validDescription = isValidDescription()

        _uiModelState.update { model ->
            model.copy(
                isNameError = !validName,
                isDescriptionError = !validDescription
            )
        }

        return validName && validDescription
    }

    private fun isValidDescription() =
        uiModelState.value.description.length.between(2, 250)

    private fun isValidName() =
        uiModelState.value.name.length.between(2, 250)

    /**
     * Reads the model after validateFields has trimmed it. The image becomes a one-element list of
     * its id, or an empty list when there is no image.
     */
    private fun createRequest(): HoodGroupInput {
        val uiModel = uiModelState.value
        return HoodGroupInput(
            title = uiModel.name,
            description = uiModel.description,
            isPrivate = uiModel.isPrivate,
            reachedHoodIds = uiModel.hoods,
            images = uiModel.image?.let { listOf(Id(id = it.id)) }.orEmpty()
        )
    }

    /**
     * When the group is being made private and wasPrivate is false, canContinue is not called.
     * Only the dialog flag is set, and continuing is left to whatever handles that dialog.
     */
    fun confirmPrivacy(canContinue: () -> Unit) {
        if (uiModelState.value.isPrivate && !uiModelState.value.wasPrivate) {
            _uiModelState.update { model -> model.copy(showConfirmPrivacyDialog = true) }
        } else {
            canContinue()
        }
    }

    fun dismissPrivacyConfirmation() {
        _uiModelState.update { model -> model.copy(showConfirmPrivacyDialog = false) }
    }

    fun resetRetryError() {
        _uiModelState.update { uiModel -> uiModel.copy(shouldRetryFetchingGroup = null) }
    }

    /**
     * Reports a view of the group-create page under the groups section.
     */
    fun trackPageView() {
        firebase.reportPageView(
            section = Section.GROUPS,
            pageName = PageName.GROUP_CREATE
        )
    }

    companion object
}
