/*
 * Bundles everything needed to load one remote image through Picasso: the source URL, the target
 * size, a placeholder, and optional circular, crop-transform and border settings.
 */
package de.jalvarel.app.ui.pictures

import com.squareup.picasso.Picasso
import de.jalvarel.app.R
import de.jalvarel.app.business.model.PhotoTransformValue

data class PicassoRequest(
    val picasso: Picasso,
    val url: String,
    val dimen: Dimen,
    val placeholder: Int? = R.drawable.shape_rectangle_grey,
    val circular: Boolean = false,
    val fitAndCrop: Boolean = true,
    val photoTransformValue: PhotoTransformValue? = null,
    val borderSize: Int = 0) {

    /**
     * Gives Java callers a five-argument form with fitAndCrop true, no crop transform and border
     * 0, the same values as the defaults.
     */
    constructor(picasso: Picasso, url: String, dimen: Dimen, placeholder: Int?, circular: Boolean) :
        this(picasso, url, dimen, placeholder, circular, true, null, 0)
}
