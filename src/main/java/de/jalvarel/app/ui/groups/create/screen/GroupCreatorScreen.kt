/*
 * Renders the group create/edit screen entirely from a GroupEditorUiModel and hands every user
 * action back through caller-supplied callbacks, so the screen keeps almost no state of its own.
 * GroupCreateEditScreen collects errors from a SharedFlow, shows them through an error screen, and
 * adds a retry dialog when the model asks for one. GroupCreateEditContent builds the scaffold:
 * image selector, form and a pinned submit button, with loading overlays stacked on top according
 * to the model's loading flags. Image picking goes through a single activity-result launcher whose
 * intent comes from ImagePickers. A blank model id selects create mode; any other id selects edit
 * mode.
 */
package de.jalvarel.app.ui.groups.create.screen

import android.app.Activity
import android.content.Intent
import android.net.Uri
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.annotation.RawRes
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.AlertDialog
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Surface
import androidx.compose.material3.Scaffold
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.dp
import de.jalvarel.app.R
import de.jalvarel.app.design.ColorToken
import de.jalvarel.app.design.components.JalvarelTopAppBar
import de.jalvarel.app.design.components.TopAppBarHomeIconStyle.CLOSE
import de.jalvarel.app.design.components.animation.lottie.LottieAnimateIndefinite
import de.jalvarel.app.design.components.animation.lottie.LottieAnimateOnce
import de.jalvarel.app.design.components.buttons.PrimaryActionButton
import de.jalvarel.app.design.components.input.InputState
import de.jalvarel.app.design.components.input.image.single.SingleImageSelector
import de.jalvarel.app.design.components.input.text.InputFieldMedium
import de.jalvarel.app.design.components.input.text.InputStyle
import de.jalvarel.app.design.components.input.toggle.ToggleButton
import de.jalvarel.app.design.components.modifiers.shadow
import de.jalvarel.app.design.components.text.TextBodyLarge
import de.jalvarel.app.design.components.text.TextBodyRegular
import de.jalvarel.app.design.components.text.TextDetailRegular
import de.jalvarel.app.ui.base.viewmodel.ErrorSnapshot
import de.jalvarel.app.ui.core.commoncompose.error.ComposeErrorScreen
import de.jalvarel.app.ui.groups.create.GroupEditorUiModel
import de.jalvarel.app.ui.groups.create.GroupEditorUiModel.LoadingStages.Loading
import de.jalvarel.app.ui.groups.create.GroupEditorUiModel.LoadingStages.NotLoading
import de.jalvarel.app.ui.groups.create.GroupEditorUiModel.LoadingStages.ShowSuccessLoading
import de.jalvarel.app.ui.groups.create.imagepicker.ImagePickers
import kotlinx.coroutines.flow.SharedFlow

/**
 * Public entry point. Model changes come in as a new groupData on recomposition, and edits leave
 * only through the callbacks; the optional verticalScrollState lets a caller keep or control the
 * form's scroll position.
 */
@Composable
fun GroupCreateEditScreen(
    groupData: GroupEditorUiModel,
    imagePickers: ImagePickers,
    errorData: SharedFlow<ErrorSnapshot>,
    onNameChanged: (String) -> Unit,
    onDescriptionChanged: (String) -> Unit,
    onIsPrivateChanged: (isPrivate: Boolean) -> Unit,
    onGalleryImageSelected: (Uri) -> Unit,
    onPhotoTaken: (String) -> Unit,
    onImageRemoved: () -> Unit,
    onLoadingFinished: (groupId: String) -> Unit,
    onRetryFetchGroup: (groupId: String) -> Unit,
    onSaveRequested: () -> Unit,
    onPrivacyConfirmationAccepted: () -> Unit,
    onPrivacyConfirmationRejected: () -> Unit,
    onBack: () -> Unit,
    verticalScrollState: ScrollState = rememberScrollState()
) {
    // A SharedFlow has no current value, so an initial value is required; until the first emission
    // the error screen receives ErrorSnapshot.Empty, and afterwards it receives the most recent
    // snapshot.
    val error = errorData.collectAsState(
        initial = ErrorSnapshot.Empty
    )
    GroupCreateEditContent(
        groupData = groupData,
        state = verticalScrollState,
        pickers = imagePickers,
        onNameChanged = onNameChanged,
        onDescriptionChanged = onDescriptionChanged,
        onIsPrivateChanged = onIsPrivateChanged,
        onGalleryImageSelected = onGalleryImageSelected,
        onPhotoTaken = onPhotoTaken,
        onImageRemoved = onImageRemoved,
        onLoadingFinished = onLoadingFinished,
        onSaveRequested = onSaveRequested,
        onPrivacyConfirmationAccepted = onPrivacyConfirmationAccepted,
        onPrivacyConfirmationRejected = onPrivacyConfirmationRejected,
        onBack = onBack
    )
    ComposeErrorScreen(errorSnapshot = error.value)

    // The dialog exists only while shouldRetryFetchingGroup is non-null. The retry lambda is
    // remembered with the callback and the retry data as keys, so a new groupId or a new callback
    // rebuilds it instead of reusing a stale capture.
    groupData.shouldRetryFetchingGroup?.let {
        RetryFetchGroupDialog(
            message = it.messageResource,
            onRetry = remember(onRetryFetchGroup, it) {
                { onRetryFetchGroup(it.groupId) }
            },
            onExit = onBack
        )
    }
}

/**
 * Lays out the scaffold and its overlays and owns the launcher shared by camera and gallery
 * selection. Everything shown is read from groupData on each recomposition.
 */
@Composable
private fun GroupCreateEditContent(
    groupData: GroupEditorUiModel,
    state: ScrollState,
    pickers: ImagePickers,
    onNameChanged: (String) -> Unit,
    onDescriptionChanged: (String) -> Unit,
    onIsPrivateChanged: (isPrivate: Boolean) -> Unit,
    onGalleryImageSelected: (Uri) -> Unit,
    onPhotoTaken: (String) -> Unit,
    onImageRemoved: () -> Unit,
    onLoadingFinished: (groupId: String) -> Unit,
    onSaveRequested: () -> Unit,
    onPrivacyConfirmationAccepted: () -> Unit,
    onPrivacyConfirmationRejected: () -> Unit,
    onBack: () -> Unit
) {
    val isImageError =
        remember { mutableStateOf(false) }
    // One launcher handles both sources because the chooser intent from ImagePickers offers both.
    // Only RESULT_OK is acted on, so a cancelled or failed pick leaves the model unchanged.
    val launcher = rememberLauncherForActivityResult(contract = ActivityResultContracts.StartActivityForResult()) { activityResult ->
        when (activityResult.resultCode) {
            Activity.RESULT_OK -> {
                // Without a data URI the result comes from the camera, which wrote to the pending photo path
                val uri = activityResult.data?.data
                // For a camera result, the pending pickers.currentPhotoPath goes to onPhotoTaken
                // as a string. For a gallery result, onGalleryImageSelected receives the Uri
                // itself, not the path resolved from it.
                val path = if (uri == null) {
                    pickers.currentPhotoPath.also {
                        onPhotoTaken(it)
                    }
                } else {
                    pickers.getPathFromGalleryUri(uri).also {
                        onGalleryImageSelected(uri)
                    }
                }
                isImageError.value = path == null
            }
            else -> {}
        }
    }
    // The Box stacks its children in order, so the loading overlays declared after the Scaffold
    // are drawn over it and cover the whole screen.
    Box(modifier = Modifier.fillMaxSize()) {
        Scaffold(
            topBar = {
                JalvarelTopAppBar(
                    text = if (groupData.id.isBlank()) stringResource(
                        id = R.string.group_create_title
                    ) else stringResource(
                        id = R.string.group_edit_title
                    ),
                    onHomeClicked = onBack,
                    homeIconStyle = CLOSE,
                )
            },
            content = {
                Column(
                    modifier = Modifier
                        .fillMaxSize()
                        .background(
                            color = ColorToken.surfaceSurface
                        )
                        .padding(it),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    // Rendered inside the content column on every recomposition while the model
                    // flag is true. The dialog does not clear the flag itself; it only reports the
                    // user's choice.
                    if (groupData.showConfirmPrivacyDialog) {
                        ConfirmPrivacyDialog(
                            onContinue = onPrivacyConfirmationAccepted,
                            onCancel = onPrivacyConfirmationRejected
                        )
                    }
                    // weight(1f) gives this scrolling column all the height left after the submit
                    // column, so the button stays pinned at the bottom while the image and form
                    // scroll above it.
                    Column(
                        modifier = Modifier
                            .weight(weight = 1f)
                            .verticalScroll(state = state),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start
                    ) {
                        // The error state shown here comes from the model's isImageError, and the
                        // preview comes from image?.url, which is null when no image is set.
                        ImageUploader(
                            imageUrl = groupData.image?.url,
                            photoPickerLauncher = launcher,
                            pickers = pickers,
                            isLoading = groupData.isUploadingImage,
                            isImageError = groupData.isImageError,
                            onImageRemoved = onImageRemoved
                        )
                        GroupEditorForm(
                            groupName = groupData.name,
                            isNameError = groupData.isNameError,
                            groupDescription = groupData.description,
                            isDescriptionError = groupData.isDescriptionError,
                            wasPrivateGroup = groupData.wasPrivate,
                            isPrivateGroup = groupData.isPrivate,
                            onGroupNameChanged = onNameChanged,
                            onDescriptionChanged = onDescriptionChanged,
                            onPrivacyChanged = onIsPrivateChanged,
                            modifier = Modifier.padding(top = 6.dp)
                        )
                    }
                    Column(
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start
                    ) {
                        // Create mode labels the button "create" and edit mode "save changes". It
                        // is disabled while isUploadingImage is true, so onSaveRequested cannot
                        // fire during an upload.
                        GroupEditorSubmitButton(
                            text = if (groupData.id.isBlank()) R.string.create else R.string.save_changes_short,
                            onCreateGroupButtonClicked = onSaveRequested,
                            isEnabled = !groupData.isUploadingImage
                        )
                    }
                }
            }
        )

        // The fetch overlay is the surface colour at 50% alpha, so the form stays faintly visible
        // beneath the spinner. It can be visible at the same time as a save overlay.
        if (groupData.isLoadingGroupFetch) {
            LoadingScreen(
                animation = R.raw.lottie_loading_wheel,
                animationDimen = DpSize(60.dp, 60.dp),
                modifier = Modifier
                    .fillMaxSize()
                    .background(
                        color = ColorToken.surfaceSurface.copy(alpha = 0.5f)
                    )
            )
        }
        // NotLoading draws nothing. Loading loops the spinner. ShowSuccessLoading plays the
        // success animation once and then calls onLoadingFinished with the id captured from
        // groupData when that overlay was composed.
        when (groupData.loadingGroupSave) {
            NotLoading -> Unit
            Loading ->
                LoadingScreen(
                    animation = R.raw.lottie_loading_wheel,
                    animationDimen = DpSize(60.dp, 60.dp),
                    modifier = Modifier
                        .fillMaxSize()
                        .background(
                            color = ColorToken.surfaceSurface.copy(alpha = 0.5f)
                        )
                )
            ShowSuccessLoading ->
                LoadingScreen(
                    animation = R.raw.success_animation,
                    animationDimen = DpSize(60.dp, 60.dp),
                    modifier = Modifier
                        .fillMaxSize()
                        .background(
                            color = ColorToken.surfaceSurface.copy(alpha = 0.5f)
                        ),
                    animateOnce = true,
                    doOnFinish = {
                        onLoadingFinished(groupData.id)
                    }
                )
            else -> Unit
        }
    }
}

/**
 * Stateless form: field values and error flags come in, each edit goes out through its callback,
 * and what is displayed changes only when the caller passes new values.
 */
@Composable
private fun GroupEditorForm(
    groupName: String,
    isNameError: Boolean,
    groupDescription: String,
    isDescriptionError: Boolean,
    wasPrivateGroup: Boolean,
    isPrivateGroup: Boolean,
    onGroupNameChanged: (name: String) -> Unit,
    onDescriptionChanged: (description: String) -> Unit,
    onPrivacyChanged: (isPrivate: Boolean) -> Unit,
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(12.dp),
        horizontalAlignment = Alignment.Start
    ) {
        // The name and description fields show the same 2–250 error text, but only when the
        // caller's error flag is set; this composable does no length checking of its own.
        InputFieldMedium(
            inputStyle = InputStyle.Outlined,
            modifier = Modifier
                .padding(horizontal = 12.dp)
                .fillMaxWidth(),
            inputState = if (isNameError) InputState.Error else InputState.Default,
            value = groupName,
            hint = stringResource(id = R.string.group_name),
            errorText = stringResource(id = R.string.generic_error_input_between_2_250),
            onValueChange = onGroupNameChanged
        )
        InputFieldMedium(
            inputStyle = InputStyle.Outlined,
            modifier = Modifier
                .padding(horizontal = 12.dp)
                .fillMaxWidth(),
            inputState = if (isDescriptionError) InputState.Error else InputState.Default,
            value = groupDescription,
            hint = stringResource(id = R.string.group_description_hint),
            singleLine = false,
            errorText = stringResource(id = R.string.generic_error_input_between_2_250),
            maxLines = 3,
            onValueChange = onDescriptionChanged
        )
        // The row is greyed out only when the group was private and still is. Example:
        // wasPrivate=true and isPrivate=true give the variant outline and disabled text colour; if
        // either flag is false, the normal colours are used.
        Row(
            modifier = Modifier
                .padding(horizontal = 12.dp)
                .border(
                    border = BorderStroke(
                        width = 1.dp,
                        color = if (wasPrivateGroup && isPrivateGroup) {
                            ColorToken.outlineOutlineVariant1
                        } else {
                            ColorToken.outlineOutline
                        }
                    ),
                    shape = RoundedCornerShape(16.dp)
                ),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            TextBodyLarge(
                R.string.create_edit_group_privacy,
                modifier = Modifier
                    .weight(1F)
                    .padding(vertical = 16.dp)
                    .padding(start = 16.dp),
                color = if (wasPrivateGroup && isPrivateGroup) {
                    ColorToken.surfaceOnSurfaceDisabled
                } else {
                    ColorToken.surfaceOnSurfaceVariant
                }
            )
            // The enabled condition equals !(wasPrivateGroup && isPrivateGroup). A group that was
            // already private cannot be switched to public here; a group that was public stays
            // toggleable both ways, and after a change of that kind the toggle can be switched
            // back.
            ToggleButton(
                checked = isPrivateGroup,
                onCheckedChange = onPrivacyChanged,
                enabled = !wasPrivateGroup || !isPrivateGroup
            )
            Spacer(modifier = Modifier.width(8.dp))
        }
        // The explanation follows the current toggle value, not wasPrivateGroup, so it changes as
        // soon as the user flips the switch.
        TextDetailRegular(
            text = if (isPrivateGroup) {
                stringResource(id = R.string.create_edit_group_private_desc)
            } else {
                stringResource(id = R.string.create_edit_group_public_desc)
            },
            modifier = Modifier
                .padding(vertical = 0.dp, horizontal = 20.dp)
                .padding(bottom = 16.dp)
        )
    }
}

/**
 * Centres a Lottie animation of the given size inside the modifier's bounds. With animateOnce=true
 * it plays once and then calls doOnFinish; otherwise it loops indefinitely and doOnFinish is never
 * called.
 */
@Composable
fun LoadingScreen(
    @RawRes animation: Int,
    animationDimen: DpSize,
    modifier: Modifier = Modifier,
    animateOnce: Boolean = false,
    doOnFinish: () -> Unit = {}
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        if (animateOnce) {
            LottieAnimateOnce(
                resource = animation,
                afterAnimation = doOnFinish,
                modifier = Modifier.size(animationDimen)
            )
        } else {
            LottieAnimateIndefinite(
                resource = animation,
                modifier = Modifier.size(animationDimen)
            )
        }
    }
}

/**
 * text is a string resource id passed straight to PrimaryActionButton. Every elevation state is
 * set to 0.dp, so the button itself stays flat and only the Surface's custom shadow separates the
 * bar from the content above it.
 */
@Composable
fun GroupEditorSubmitButton(
    text: Int,
    onCreateGroupButtonClicked: () -> Unit,
    modifier: Modifier = Modifier,
    isEnabled: Boolean = true
) {
    Surface(
        modifier = modifier.fillMaxWidth().shadow(
            ColorToken.surfaceOnSurface.copy(alpha = 0.25f),
            (-100).dp,
            0.dp,
            32.dp
        )
    ) {
        Row(
            modifier = Modifier
                .padding(horizontal = 16.dp)
                .padding(top = 16.dp, bottom = 32.dp)
        ) {
            PrimaryActionButton(
                text = text,
                modifier = Modifier.fillMaxWidth(),
                elevation = ButtonDefaults.elevation(
                    defaultElevation = 0.dp,
                    pressedElevation = 0.dp,
                    disabledElevation = 0.dp,
                    hoveredElevation = 0.dp,
                    focusedElevation = 0.dp,
                ),
                enabled = isEnabled,
                onButtonClicked = onCreateGroupButtonClicked
            )
        }
    }
}

/**
 * A tap launches the chooser intent built by pickers.choiceIntent with a localized prompt; the
 * result returns through the launcher's callback in GroupCreateEditContent, not here. errorText is
 * null, so an error appears only as the selector's error state.
 */
@Composable
private fun ImageUploader(
    imageUrl: String?,
    photoPickerLauncher: ManagedActivityResultLauncher<Intent, ActivityResult>,
    pickers: ImagePickers,
    isLoading: Boolean = false,
    isImageError: Boolean = false,
    onImageRemoved: () -> Unit
) {
    val pickerPrompt = stringResource(R.string.select_gallery_or_camera)
    SingleImageSelector(
        modifier = Modifier.padding(
            start = 12.dp,
            top = 16.dp,
            end = 12.dp,
            bottom = 12.dp
        ),
        state = if (isImageError) InputState.Error else InputState.Default,
        imageUrl = imageUrl,
        onClick = {
            photoPickerLauncher.launch(
                pickers.choiceIntent(pickerPrompt)
            )
        },
        onImageRemoved = onImageRemoved,
        promptText = stringResource(id = R.string.add_a_cover_photo),
        errorText = null,
        isLoading = isLoading
    )
}

/**
 * onDismissRequest does nothing, so tapping outside the dialog or pressing back does not close it;
 * it closes only when the model stops requesting it after onContinue or onCancel.
 */
@Composable
fun ConfirmPrivacyDialog(
    onContinue: () -> Unit,
    onCancel: () -> Unit
) {
    AlertDialog(
        onDismissRequest = {},
        confirmButton = {
            TextButton(onClick = onContinue, content = `ComposableSingletons$GroupCreatorScreenKt`.saveLabel)
        },
        dismissButton = {
            TextButton(onClick = onCancel, content = `ComposableSingletons$GroupCreatorScreenKt`.cancelLabel)
        },
        title = `ComposableSingletons$GroupCreatorScreenKt`.privacyDialogTitle,
        text = `ComposableSingletons$GroupCreatorScreenKt`.privacyDialogText
    )
}

/**
 * As with the privacy dialog, outside taps and back are ignored. When message is null, the text
 * slot renders nothing and only the title and buttons appear.
 */
@Composable
fun RetryFetchGroupDialog(message: Int?, onRetry: () -> Unit, onExit: () -> Unit) {
    AlertDialog(
        onDismissRequest = {},
        confirmButton = {
            TextButton(onClick = onRetry, content = `ComposableSingletons$GroupCreatorScreenKt`.retryLabel)
        },
        dismissButton = {
            TextButton(onClick = onExit, content = `ComposableSingletons$GroupCreatorScreenKt`.exitLabel)
        },
        title = `ComposableSingletons$GroupCreatorScreenKt`.errorDialogTitle,
        text = {
            message?.let {
                // message is the non-null value at this point, and stringResource resolves it
                // against the current configuration each time the dialog recomposes.
                TextBodyRegular(
                    text = stringResource(id = message),
                    color = ColorToken.surfaceOnSurface
                )
            }
        }
    )
}
