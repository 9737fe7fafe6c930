/*
 * Lets the user take a photo or pick images from the document picker, optionally crops a single
 * image to a circle with UCrop, and decodes each chosen image into a bitmap for one of three
 * injected receivers. The intent extras choose that receiver: Single and Legacy get results
 * through observables, and Multi gets them through a coroutine-backed picker on lifecycleScope. A
 * fresh start shows a two-item menu. The camera uses request code 1 and the gallery uses 2, and
 * onActivityResult routes by result code, then by request code, to the camera, gallery or crop
 * handlers. Every success, cancel and error path ends in publishResultAndQuit or postErrorAndQuit,
 * which finish the activity.
 */
package de.jalvarel.app.ui.pictures.attach.picker

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.ClipData
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.ImageDecoder
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.provider.MediaStore
import android.view.LayoutInflater
import android.widget.Toast
import androidx.core.content.FileProvider
import androidx.lifecycle.lifecycleScope
import com.afollestad.materialdialogs.callbacks.onCancel
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.squareup.picasso.Picasso
import com.squareup.picasso.Target
import com.yalantis.ucrop.UCrop
import de.jalvarel.app.R
import de.jalvarel.app.databinding.ActivityPictureAttachBinding
import de.jalvarel.app.di.components.AuthenticatedApiComponent
import de.jalvarel.app.ui.base.ApiActivity
import de.jalvarel.app.ui.common.isLowEndHardware
import de.jalvarel.app.ui.common.i18n.timeStampForPicUpload
import de.jalvarel.app.ui.common.views.JalvarelMaterialDialog
import de.jalvarel.app.ui.common.views.customListItems
import de.jalvarel.app.ui.pictures.attach.BitmapLoadException
import de.jalvarel.app.ui.pictures.attach.ImagePickerException
import de.jalvarel.app.ui.pictures.attach.resize.buildRequest
import de.jalvarel.app.ui.settings.recordExceptionIfConsent
import java.io.File
import javax.inject.Inject
import kotlin.math.min

class PicturePickerActivity : ApiActivity<ActivityPictureAttachBinding>() {

    @Inject
    lateinit var singleImagePickerObservable: SingleImagePickerObservable

    @Inject
    lateinit var multiImagePicker: MultiImagePicker

    @Inject
    lateinit var legacyMultiImagePickerObservable: LegacyMultiImagePickerObservable

    override val bindingInflater: (LayoutInflater) -> ActivityPictureAttachBinding
        get() = ActivityPictureAttachBinding::inflate

    /**
     * Picasso keeps only weak references to its Target objects, so every anonymous target is
     * stored here to stay reachable until its callback runs.
     */
    private val targets = mutableListOf<Target>()
    /**
     * The file URI the camera writes to. openCamera sets it, processCameraResult reads it, and
     * onSaveInstanceState keeps it across recreation.
     */
    private var capturedPhotoUri: Uri? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // On recreation the activity is already waiting for a result, so it restores the URI and
        // does not show the menu a second time.
        if (savedInstanceState != null) {
            capturedPhotoUri = savedInstanceState.getParcelable<Parcelable>("EXTRA_URI") as? Uri
        } else {
            showDialogMenu()
        }
    }

    /**
     * Falls back to Single when the extra is absent or is not a PicturePickerMode.
     */
    private val mode: PicturePickerMode
        @Suppress("DEPRECATION")
        get() = intent.getSerializableExtra("SELECT_MULTI") as? PicturePickerMode ?: PicturePickerMode.Single

    private val countLimit: Int
        get() = intent.getIntExtra("COUNT_LIMIT", 1)

    private val isCropRound: Boolean
        get() = intent.getBooleanExtra("IS_ROUND", false)

    override fun onSaveInstanceState(outState: Bundle) {
        // Written only when non-null; the key must match the one read in onCreate.
        capturedPhotoUri?.let { outState.putParcelable("EXTRA_URI", it) }
        super.onSaveInstanceState(outState)
    }

    override fun inject(authenticatedApiComponent: AuthenticatedApiComponent) =
        authenticatedApiComponent.inject(this)

    private fun showDialogMenu() {
        JalvarelMaterialDialog(this).show {
            cancelable(true)
            // Index 0 opens the camera and index 1 the gallery; any other index does nothing.
            customListItems(R.array.attach_actions) { _, which, _ ->
                if (which == 0) {
                    openCamera()
                } else if (which == 1) {
                    pickFromGallery()
                }
            }
            // Dismissing the menu reports a cancel and closes the activity.
            onCancel {
                publishResultAndQuit(PickerCanceledResult)
            }
        }
    }

    internal fun openCamera() {
        // The target file is created before launch because the camera writes to EXTRA_OUTPUT, and
        // the result is later read from this stored URI rather than from the returned intent.
        capturedPhotoUri = getUploadUri()
        val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE).apply {
            addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
            putExtra(MediaStore.EXTRA_OUTPUT, capturedPhotoUri)
            // Putting the URI in ClipData makes the read/write grant flags apply to it for the
            // camera app.
            clipData = ClipData.newUri(contentResolver, "uploadObservable", capturedPhotoUri)
        }
        try {
            // Request code 1 selects processCameraResult in processOk.
            startActivityForResult(intent, 1)
        } catch (e: ActivityNotFoundException) {
            postErrorAndQuit(e)
        }
    }

    internal fun pickFromGallery() {
        val intent = Intent(Intent.ACTION_OPEN_DOCUMENT).apply {
            addCategory(Intent.CATEGORY_OPENABLE)
            // Multiple selection is offered in Legacy and Multi modes only.
            putExtra(Intent.EXTRA_ALLOW_MULTIPLE, mode != PicturePickerMode.Single)
            type = "image/*"
        }
        try {
            // Request code 2 selects processGalleryResult in processOk.
            startActivityForResult(intent, 2)
        } catch (e: ActivityNotFoundException) {
            FirebaseCrashlytics.getInstance().recordExceptionIfConsent(this, e)
            postErrorAndQuit(e)
        }
    }

    private fun getUploadUri(): Uri {
        val picDir = File(filesDir, "fotos")
        val timeStamp = timeStampForPicUpload()
        val imageFile = File(picDir, "img_$timeStamp.jpg")
        imageFile.parentFile?.mkdirs()
        // getUriForFile throws if the file's path is not covered by the paths configured for this
        // provider authority.
        return FileProvider.getUriForFile(this, "de.jalvarel.app.provider", imageFile)
    }

    @Suppress("NestedBlockDepth")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancel from any request publishes PickerCanceledResult. UCrop reports failures with
        // its own result code, and any other code is ignored.
        when (resultCode) {
            Activity.RESULT_CANCELED -> publishResultAndQuit(PickerCanceledResult)
            Activity.RESULT_OK -> {
                processOk(requestCode, data)
            }
            UCrop.RESULT_ERROR -> {
                cropError(data)
            }
        }
    }

    private fun processOk(requestCode: Int, data: Intent?) {
        when (requestCode) {
            1 -> {
                processCameraResult()
            }
            2 -> {
                processGalleryResult(data)
            }
            UCrop.REQUEST_CROP -> {
                processCropResult(data)
            }
        }
    }

    @Suppress("NestedBlockDepth")
    private fun processCropResult(data: Intent?) {
        data?.let {
            // Decodes with ImageDecoder on API 28 and later, and with the older MediaStore call
            // below that.
            val resultUri = UCrop.getOutput(it)!!
            val bitmap = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                ImageDecoder.decodeBitmap(ImageDecoder.createSource(this.contentResolver, resultUri))
            } else {
                MediaStore.Images.Media.getBitmap(this.contentResolver, resultUri)
            }
            publishResultAndQuit(PickerBitmapResult(bitmap))
        }
    }

    private fun processGalleryResult(data: Intent?) {
        // With multiple selection the URIs arrive in clipData; handling it first and returning
        // keeps data from being processed again.
        data?.clipData?.let {
            processClipData(it)
            return
        }
        // A single URI goes to the round crop when requested, otherwise it is loaded directly; a
        // missing URI ends with an error.
        data?.data?.let {
            if (isCropRound) {
                cropRound(it)
            } else {
                onSingleResult(it)
            }
        } ?: postErrorAndQuit(ImagePickerException("Media file Uri is null"))
    }

    private fun processCameraResult() {
        capturedPhotoUri?.let {
            if (isCropRound) {
                cropRound(it)
            } else {
                onSingleResult(it)
            }
        } ?: postErrorAndQuit(ImagePickerException("Media file Uri is null"))
    }

    private fun cropError(data: Intent?) {
        // UCrop.getError can yield null, so a generic ImagePickerException is used instead.
        val error = data?.let { UCrop.getError(it) } ?: ImagePickerException("Unknown ucrop error")
        postErrorAndQuit(error)
    }

    private fun processClipData(clipData: ClipData) {
        // For example, countLimit 3 with 5 selected items loads only the first 3 and shows the
        // size-exceeded toast.
        val count = min(countLimit, clipData.itemCount)
        if (clipData.itemCount > countLimit) {
            Toast.makeText(this, R.string.max_attachment_size_exceeded, Toast.LENGTH_LONG).show()
        }
        (0 until count).forEach { i ->
            val isLastItem = i == count - 1
            // Only the target for the last index finishes the activity.
            val uri = clipData.getItemAt(i).uri
            buildRequest(picasso, this, uri).into(
                if (mode == PicturePickerMode.Multi) buildTargetForMultipleUris(isLastItem)
                else legacyBuildTargetForMultipleUris(isLastItem)
            )
        }
    }

    override fun onDestroy() {
        // Completes the legacy observable whenever the activity is destroyed, whatever the mode.
        legacyMultiImagePickerObservable.onComplete()
        super.onDestroy()
    }

    private fun cropRound(uri: Uri) {
        // Each crop writes to the same fixed file in the cache directory and overwrites the
        // previous one.
        val uCropDirectory = Uri.fromFile(File(cacheDir, CROPPED_PHOTO_FILE))
        // Caps the cropped bitmap's longer side at 600 pixels on low-end hardware and 1080
        // otherwise.
        val maximumSize = if (isLowEndHardware()) MAXIMUM_BIG_AXIS_LOW_END else MAXIMUM_BIG_AXIS
        UCrop.of(uri, uCropDirectory)
            .withOptions(
                UCrop.Options()
                    .apply {
                        withAspectRatio(1f, 1f)
                        // The arguments set the gestures for UCrop's scale, rotate and
                        // aspect-ratio tabs: rotation is off, and the other two tabs allow scaling
                        // only.
                        setAllowedGestures(GESTURE_SCALE, GESTURE_NONE, GESTURE_SCALE)
                        setCircleDimmedLayer(true)
                        setMaxBitmapSize(maximumSize)
                    }
            )
            .start(this)
    }

    private fun onSingleResult(uri: Uri) {
        val target = object : Target {
            override fun onPrepareLoad(placeHolderDrawable: Drawable?) {}

            override fun onBitmapFailed(e: Exception?, errorDrawable: Drawable?) {
                postErrorAndQuit(BitmapLoadException())
                e?.message?.let { firebase.log(it) }
            }

            override fun onBitmapLoaded(bitmap: Bitmap?, from: Picasso.LoadedFrom?) {
                bitmap?.let { publishResultAndQuit(PickerBitmapResult(it)) }
                    ?: postErrorAndQuit(BitmapLoadException())
            }
        }
        // Retained so Picasso's weak reference does not lose the target before the load finishes.
        targets += target
        buildRequest(picasso, this@PicturePickerActivity, uri)
            .into(target)
    }

    /**
     * Used for multi-item loads when the mode is not Multi. A failed item is published as
     * PickerErrorResult, and loading continues unless this target belongs to the last item.
     */
    private fun legacyBuildTargetForMultipleUris(finishAfter: Boolean): Target =
        object : Target {
            override fun onPrepareLoad(placeHolderDrawable: Drawable?) {}

            override fun onBitmapFailed(e: Exception?, errorDrawable: Drawable?) {
                legacyMultiImagePickerObservable.onBitmapLoaded(PickerErrorResult)
                e?.message?.let { firebase.log(it) }
                if (finishAfter) finish()
            }

            override fun onBitmapLoaded(bitmap: Bitmap?, from: Picasso.LoadedFrom?) {
                // A null bitmap ends the whole pick through postErrorAndQuit, which routes by
                // mode.
                bitmap?.let { legacyMultiImagePickerObservable.onBitmapLoaded(PickerBitmapResult(it)) }
                    ?: postErrorAndQuit(BitmapLoadException())
                if (finishAfter) finish()
            }
        }.also { targets.add(it) }

    private fun buildTargetForMultipleUris(finishAfter: Boolean): Target =
        object : Target {
            override fun onPrepareLoad(placeHolderDrawable: Drawable?) {}

            override fun onBitmapFailed(e: Exception?, errorDrawable: Drawable?) {
                // finish is passed as a callback, so it runs only after multiImagePicker has
                // handled the item within lifecycleScope.
                multiImagePicker.onBitmapLoaded(
                    PickerErrorResult, lifecycleScope
                ) {
                    if (finishAfter) finish()
                }
                e?.message?.let { firebase.log(it) }
            }

            override fun onBitmapLoaded(bitmap: Bitmap?, from: Picasso.LoadedFrom?) {
                if (bitmap != null) {
                    multiImagePicker.onBitmapLoaded(
                        PickerBitmapResult(bitmap), lifecycleScope
                    ) {
                        if (finishAfter) finish()
                    }
                } else {
                    postErrorAndQuit(BitmapLoadException())
                }
            }
        }.also { targets += it }

    /**
     * Legacy and Single send the result and finish at once, while Multi finishes from the picker's
     * completion callback.
     */
    private fun publishResultAndQuit(pickerResult: PickerResult) {
        when (mode) {
            PicturePickerMode.Legacy -> {
                legacyMultiImagePickerObservable.onBitmapLoaded(pickerResult)
                finish()
            }
            PicturePickerMode.Single -> {
                singleImagePickerObservable.onBitmapLoaded(pickerResult)
                finish()
            }
            PicturePickerMode.Multi -> multiImagePicker.onBitmapLoaded(pickerResult, lifecycleScope) {
                finish()
            }
        }
    }

    /**
     * Only Single receives the throwable itself; Legacy and Multi get a plain PickerErrorResult.
     */
    private fun postErrorAndQuit(e: Throwable) {
        when (mode) {
            PicturePickerMode.Legacy -> {
                legacyMultiImagePickerObservable.onBitmapLoaded(PickerErrorResult)
                finish()
            }
            PicturePickerMode.Single -> {
                singleImagePickerObservable.onError(e)
                finish()
            }
            PicturePickerMode.Multi -> multiImagePicker.onBitmapLoaded(PickerErrorResult, lifecycleScope) {
                finish()
            }
        }
    }

    companion object {
        private const val CROPPED_PHOTO_FILE: String = "croppedPhoto"
        /**
         * Maximum size of the longer side, in pixels, of the round-cropped bitmap on low-end
         * hardware.
         */
        private const val MAXIMUM_BIG_AXIS_LOW_END: Int = 600
        private const val MAXIMUM_BIG_AXIS: Int = 1080
        // UCropActivity.SCALE and NONE: that class extends the support library's activity, which
        // is not on the class path, so Kotlin can't read its constants.
        private const val GESTURE_SCALE: Int = 1
        private const val GESTURE_NONE: Int = 0

        /**
         * The extra keys must match those read by mode, countLimit and isCropRound; countLimit
         * defaults to 1.
         */
        fun createIntent(
            context: Context,
            mode: PicturePickerMode,
            countLimit: Int = 1
        ): Intent {
            val intent = Intent(context, PicturePickerActivity::class.java)
            intent.putExtra("SELECT_MULTI", mode)
            intent.putExtra("COUNT_LIMIT", countLimit)
            return intent
        }

        /**
         * A round crop is limited to one image, so mode is forced to Single and the count limit to
         * 1.
         */
        fun createIntentForCropRound(
            context: Context
        ): Intent {
            val intent = Intent(context, PicturePickerActivity::class.java)
            intent.putExtra("IS_ROUND", true)
            intent.putExtra("SELECT_MULTI", PicturePickerMode.Single)
            intent.putExtra("COUNT_LIMIT", 1)
            return intent
        }
    }
}
