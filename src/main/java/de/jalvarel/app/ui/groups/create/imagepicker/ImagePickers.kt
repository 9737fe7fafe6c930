package de.jalvarel.app.ui.groups.create.imagepicker

import android.content.ClipData
import android.content.ContentResolver
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.provider.MediaStore
import android.util.Size
import androidx.core.content.FileProvider
import java.io.ByteArrayOutputStream
import java.io.File
import kotlin.math.min

/**
 * The image sources of the group editor: one chooser with the gallery and the camera. The camera
 * writes into a new file under files/fotos (the app's FileProvider path), whose path is kept in
 * currentPhotoPath until the result comes back.
 */
class ImagePickers(private val context: Context) {

    var currentPhotoPath: String = ""
        private set

    fun choiceIntent(title: String): Intent {
        val galleryIntent = Intent(Intent.ACTION_GET_CONTENT).apply {
            addCategory(Intent.CATEGORY_OPENABLE)
            type = "image/*"
        }
        val photoFile = File(File(context.filesDir, "fotos").apply { mkdirs() }, "group_${System.currentTimeMillis()}.jpg")
        currentPhotoPath = photoFile.absolutePath
        val photoUri = FileProvider.getUriForFile(context, "de.jalvarel.app.provider", photoFile)
        val cameraIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE).apply {
            addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
            putExtra(MediaStore.EXTRA_OUTPUT, photoUri)
            clipData = ClipData.newUri(context.contentResolver, "photo", photoUri)
        }
        return Intent.createChooser(galleryIntent, title)
            .putExtra(Intent.EXTRA_INITIAL_INTENTS, arrayOf(cameraIntent))
    }

    /**
     * The file path behind a picked image, or null when the provider names none.
     */
    fun getPathFromGalleryUri(uri: Uri): String? {
        if (uri.scheme == ContentResolver.SCHEME_FILE) return uri.path
        return runCatching {
            context.contentResolver.query(uri, arrayOf(MediaStore.Images.Media.DATA), null, null, null)?.use {
                if (it.moveToFirst()) it.getString(0) else null
            }
        }.getOrNull()
    }
}

/**
 * Reads the image at uri, scales it down to fit into size (keeping its aspect ratio) and
 * compresses it as JPEG.
 */
fun uriToJpeg(uri: Uri, context: Context, size: Size): ByteArray {
    val resolver = context.contentResolver
    val bounds = BitmapFactory.Options().apply { inJustDecodeBounds = true }
    resolver.openInputStream(uri)?.use { BitmapFactory.decodeStream(it, null, bounds) }
    var sampleSize = 1
    while (bounds.outWidth / (sampleSize * 2) >= size.width && bounds.outHeight / (sampleSize * 2) >= size.height) {
        sampleSize *= 2
    }
    val bitmap = resolver.openInputStream(uri)?.use {
        BitmapFactory.decodeStream(it, null, BitmapFactory.Options().apply { inSampleSize = sampleSize })
    } ?: throw IllegalArgumentException("No image at $uri")
    val ratio = min(1f, min(size.width.toFloat() / bitmap.width, size.height.toFloat() / bitmap.height))
    val scaled = Bitmap.createScaledBitmap(
        bitmap,
        (bitmap.width * ratio).toInt().coerceAtLeast(1),
        (bitmap.height * ratio).toInt().coerceAtLeast(1),
        true
    )
    return ByteArrayOutputStream().use {
        scaled.compress(Bitmap.CompressFormat.JPEG, 90, it)
        it.toByteArray()
    }
}
