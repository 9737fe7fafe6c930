/*
 * Hosts the group create/edit screen by wiring the injected view model's state and setters into a
 * Compose screen. Images from the gallery or camera are converted to JPEGs here, and the JPEG is
 * handed to the view model for upload. If the launching intent carries a group id, that group is
 * fetched first. Saving goes through a privacy confirmation, and when loading finishes the
 * activity returns the group id to its caller and closes.
 */
package de.jalvarel.app.ui.groups.create

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.Size
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.Surface
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.lifecycle.ViewModelProvider
import de.jalvarel.app.App
import de.jalvarel.app.design.ColorToken
import de.jalvarel.app.ui.groups.create.imagepicker.ImagePickers
import de.jalvarel.app.ui.groups.create.imagepicker.uriToJpeg
import de.jalvarel.app.ui.groups.create.screen.GroupCreateEditScreen
import java.io.File

class GroupCreateEditActivity : ComponentActivity() {

    /**
     * Set by the inject call in onCreate and must be assigned before the ViewModelProvider line
     * reads it.
     */
    lateinit var viewModelFactory: CreateEditGroupViewModelFactory
    lateinit var viewModel: CreateEditGroupViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        (application as App).authenticatedApiComponent.inject(this)
        viewModel = ViewModelProvider(this, viewModelFactory).get(CreateEditGroupViewModel::class.java)
        // A missing extra or a null id, which is createIntent's default, skips the fetch.
        intent.extras?.getString("GROUP_ID")?.let { groupId -> fetchGroup(groupId) }

        viewModel.trackPageView()

        setContent {
            val uiModelState by viewModel.uiModelState.collectAsState()
            Surface(
                Modifier.fillMaxSize(),
                color = ColorToken.surfaceSurface,
            ) {
                val imagePickers = ImagePickers(this)
                GroupCreateEditScreen(
                    uiModelState,
                    imagePickers,
                    viewModel.errorData,
                    viewModel::setName,
                    viewModel::setDescription,
                    viewModel::setIsPrivate,
                    ::uploadGalleryImage,
                    ::uploadPhotoTakenImage,
                    viewModel::removeImage,
                    ::onLoadingFinished,
                    { groupId ->
                        fetchGroup(groupId)
                        // The retry callback fetches the group again and then clears the retry
                        // error state.
                        viewModel.resetRetryError()
                    },
                    ::onSaveRequested,
                    ::onPrivacyConfirmationAccepted,
                    viewModel::dismissPrivacyConfirmation,
                    ::finish,
                )
            }
        }
    }

    private fun fetchGroup(groupId: String) {
        viewModel.fetchGroup(groupId)
    }

    private fun uploadGalleryImage(
        uri: Uri?,
    ) {
        viewModel.setImageUploadingIndicator(true)
        if (uri != null) {
            val jpeg = uriToJpeg(uri, context = this, Size(800, 600))
            viewModel.uploadImage(jpeg)
        }
    }

    private fun uploadPhotoTakenImage(
        filePath: String?,
    ) {
        viewModel.setImageUploadingIndicator(true)
        if (filePath != null) {
            // The camera path yields a file path, so it is wrapped as a file Uri to reuse the same
            // uriToJpeg conversion as the gallery path.
            val uri = Uri.fromFile(File(filePath))
            val jpeg = uriToJpeg(uri, context = this, Size(800, 600))
            viewModel.uploadImage(jpeg)
        }
    }

    private fun onLoadingFinished(groupId: String) {
        // report the saved group's id back to the caller
        viewModel.setGroupSaveLoading(GroupEditorUiModel.LoadingStages.NotLoading)
        // Uses the custom result code 303 rather than RESULT_OK, and the caller reads the id from
        // the NEWLY_CREATED_GROUP_ID extra.
        setResult(303, Intent().putExtra("NEWLY_CREATED_GROUP_ID", groupId))
        finish()
    }

    private fun onSaveRequested() {
        // Hands onPrivacyConfirmationAccepted to the view model as its callback, so a save request
        // and the dialog's accept action reach the same create/edit path.
        viewModel.confirmPrivacy(::onPrivacyConfirmationAccepted)
    }

    private fun onPrivacyConfirmationAccepted() {
        // Starts the create or edit request first, then closes the confirmation dialog.
        viewModel.createEditGroup()
        viewModel.dismissPrivacyConfirmation()
    }

    companion object {
        /**
         * A null groupId still writes the key, but getString then returns null, so onCreate
         * fetches nothing.
         */
        fun createIntent(context: Context, groupId: String? = null): Intent {
            return Intent(context, GroupCreateEditActivity::class.java).apply {
                putExtra("GROUP_ID", groupId)
            }
        }
    }
}
