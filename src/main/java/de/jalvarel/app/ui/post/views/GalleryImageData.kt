/*
 * Gallery images: a bundled resource with its size, or remote photos each with a size.
 */
package de.jalvarel.app.ui.post.views

import de.jalvarel.app.ui.pictures.Dimen

sealed interface GalleryImageData {
    data class Default(
        val imageRes: Int,
        val dimen: Dimen
    ) : GalleryImageData

    data class Photos(
        val imageUrls: List<ImageWithDimen>
    ) : GalleryImageData
}
