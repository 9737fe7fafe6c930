/*
 * Shows a list of ImageValue pictures as a small gallery inside a ConstraintLayout: one large
 * image, two side by side, or one on the left with two stacked on the right, plus a "+N" counter
 * when there are more than three. bind picks the layout from the list size. Each layout method
 * sets which inflated views are visible, makes the whole view open the gallery on tap, and loads
 * its images through PicassoRequest. setPicasso must run before bind gets a non-empty list,
 * because every image load reads that lateinit field.
 */
package de.jalvarel.app.ui.pictures.gallery

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.squareup.picasso.Picasso
import de.jalvarel.app.business.model.ImageValue
import de.jalvarel.app.databinding.ViewPostGalleryBinding
import de.jalvarel.app.ui.common.setRippleEffect
import de.jalvarel.app.ui.common.visibleOrGone
import de.jalvarel.app.ui.pictures.PicassoRequest
import de.jalvarel.app.ui.pictures.aspectRatioWindow
import de.jalvarel.app.ui.pictures.into

class GalleryView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : ConstraintLayout(context, attrs, defStyle) {
    /**
     * Passing this as the parent attaches the inflated layout's views directly under this
     * ConstraintLayout.
     */
    private val binding = ViewPostGalleryBinding.inflate(LayoutInflater.from(context), this)
    val imagePostSingle: ImageView = binding.imagePost
    private val imagePostLeft: ImageView = binding.imagePostLeft
    private val imagePostRight: ImageView = binding.imagePostRight
    private val imagePostRightTop: ImageView = binding.imagePostRightTop
    private val imagePostRightBottom: ImageView = binding.imagePostRightBottom
    private val textNumPics: TextView = binding.textNumPics
    val buttonAddPics: ImageView = binding.buttonAddPictures

    /**
     * Both callbacks are read when a click happens, so a caller can assign them after bind and the
     * new lambda still runs; until assigned, clicks do nothing.
     */
    var onClickAddPics: () -> Unit = {}
    var onClickOpenGallery: () -> Unit = {}

    /**
     * Every picture view and the counter start gone, so nothing shows until bind picks a layout.
     */
    init {
        buttonAddPics.setRippleEffect()
        buttonAddPics.setOnClickListener {
            onClickAddPics()
        }
        imagePostSingle.visibleOrGone(false)
        buttonAddPics.visibleOrGone(false)
        imagePostLeft.visibleOrGone(false)
        imagePostRight.visibleOrGone(false)
        imagePostRightBottom.visibleOrGone(false)
        imagePostRightTop.visibleOrGone(false)
        textNumPics.visibleOrGone(false)
    }

    /**
     * For example, five images take the else branch: the first three are shown and the counter
     * reads "+2". Images past the third are never loaded.
     */
    fun bind(images: List<ImageValue>) = images.run {
        when (this.size) {
            0 -> hideAll()
            1 -> showOnePicture(this.first())
            2 -> showTwoPictures(this)
            3 -> showThreePictures(this)
            else -> showManyPictures(this)
        }
    }

    @SuppressLint("SetTextI18n")
    private fun showManyPictures(images: List<ImageValue>) {
        // The order matters: showThreePictures hides the counter, so it has to be shown again
        // afterwards.
        showThreePictures(images)
        textNumPics.visibleOrGone(true)
        // The three shown images are subtracted, so seven images give "+4".
        textNumPics.text = "+${images.size - 3}"
    }

    private fun showThreePictures(images: List<ImageValue>) {
        setOnClickToOpenGallery()

        imagePostSingle.visibleOrGone(false)
        imagePostLeft.visibleOrGone(true)
        imagePostRight.visibleOrGone(false)
        imagePostRightBottom.visibleOrGone(true)
        imagePostRightTop.visibleOrGone(true)
        textNumPics.visibleOrGone(false)

        // With valid transform parameters, the original URL is loaded and transformValue is passed
        // so the request can apply it. Otherwise the plain url is loaded with no transform. The !!
        // assumes originalUrl and transformValue are non-null whenever the check passes.
        PicassoRequest(
            picasso,
            images.first().let {
                if (it.hasValidTransformParams()) it.originalUrl!! else it.url
            }, context.aspectRatioWindow(), photoTransformValue = images.first().let {
                if (it.hasValidTransformParams()) it.transformValue!! else null
            }
        ).into(imagePostLeft)

        // The second image goes to the bottom-right slot and the third to the top-right slot.
        PicassoRequest(
            picasso,
            images[1].let {
                if (it.hasValidTransformParams()) it.originalUrl!! else it.url
            }, context.aspectRatioWindow(), photoTransformValue = images[1].let {
                if (it.hasValidTransformParams()) it.transformValue!! else null
            }
        ).into(imagePostRightBottom)

        PicassoRequest(
            picasso,
            images[2].let {
                if (it.hasValidTransformParams()) it.originalUrl!! else it.url
            }, context.aspectRatioWindow(), photoTransformValue = images[2].let {
                if (it.hasValidTransformParams()) it.transformValue!! else null
            }
        ).into(imagePostRightTop)
    }

    /**
     * Uses the left and right halves, and hides the single view and both stacked right-hand views.
     */
    private fun showTwoPictures(images: List<ImageValue>) {
        setOnClickToOpenGallery()

        imagePostSingle.visibleOrGone(false)
        imagePostLeft.visibleOrGone(true)
        imagePostRight.visibleOrGone(true)
        imagePostRightBottom.visibleOrGone(false)
        imagePostRightTop.visibleOrGone(false)
        textNumPics.visibleOrGone(false)

        PicassoRequest(
            picasso,
            images.first().let {
                if (it.hasValidTransformParams()) it.originalUrl!! else it.url
            }, context.aspectRatioWindow(), photoTransformValue = images.first().let {
                if (it.hasValidTransformParams()) it.transformValue!! else null
            }
        ).into(imagePostLeft)

        PicassoRequest(
            picasso,
            images[1].let {
                if (it.hasValidTransformParams()) it.originalUrl!! else it.url
            }, context.aspectRatioWindow(), photoTransformValue = images[1].let {
                if (it.hasValidTransformParams()) it.transformValue!! else null
            }
        ).into(imagePostRight)
    }

    /**
     * Only the full-size imagePostSingle is visible in this layout.
     */
    private fun showOnePicture(imageValue: ImageValue) {
        setOnClickToOpenGallery()
        imagePostSingle.visibleOrGone(true)
        imagePostLeft.visibleOrGone(false)
        imagePostRight.visibleOrGone(false)
        imagePostRightBottom.visibleOrGone(false)
        imagePostRightTop.visibleOrGone(false)
        textNumPics.visibleOrGone(false)
        PicassoRequest(
            picasso,
            imageValue.let {
                if (it.hasValidTransformParams()) it.originalUrl!! else it.url
            }, context.aspectRatioWindow(), photoTransformValue = imageValue.let {
                if (it.hasValidTransformParams()) it.transformValue!! else null
            }
        ).into(imagePostSingle)
    }

    /**
     * Unlike the layout methods, this also hides buttonAddPics. It leaves any earlier gallery
     * click listener on the view in place.
     */
    private fun hideAll() {
        imagePostSingle.visibleOrGone(false)
        buttonAddPics.visibleOrGone(false)
        imagePostLeft.visibleOrGone(false)
        imagePostRight.visibleOrGone(false)
        imagePostRightBottom.visibleOrGone(false)
        imagePostRightTop.visibleOrGone(false)
        textNumPics.visibleOrGone(false)
    }

    /**
     * The click target is the whole GalleryView, not a single image. Calling this on every bind
     * only replaces the previous listener.
     */
    private fun setOnClickToOpenGallery() {
        setRippleEffect()
        setOnClickListener {
            onClickOpenGallery()
        }
    }

    /**
     * Reading this before setPicasso has been called throws UninitializedPropertyAccessException,
     * so any bind with one or more images needs it set first.
     */
    private lateinit var picasso: Picasso

    fun setPicasso(picasso: Picasso) {
        this.picasso = picasso
    }
}
