/*
 * Pairs a photo's resized and full URLs with a Dimen.
 */
package de.jalvarel.app.ui.post.views

import de.jalvarel.app.ui.pictures.Dimen

data class ImageWithDimen(
    val resizedUrl: String,
    val url: String,
    val dimen: Dimen
)
