package de.jalvarel.app.ui.share

import android.net.Uri
import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Content another app shared with this one: a text, or a list of images.
 */
sealed class ShareableContent : Parcelable {

    @Parcelize
    data class ShareableText(val text: String?) : ShareableContent()

    @Parcelize
    data class ShareableImages(val uris: List<Uri>) : ShareableContent()
}
