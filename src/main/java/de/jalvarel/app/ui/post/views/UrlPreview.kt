package de.jalvarel.app.ui.post.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout

import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat

import com.squareup.picasso.Picasso

import de.jalvarel.app.R
import de.jalvarel.app.business.model.EmbeddedUrl
import de.jalvarel.app.databinding.ViewUrlPreviewBinding
import de.jalvarel.app.ui.common.context
import de.jalvarel.app.ui.common.fromDpToPx
import de.jalvarel.app.ui.common.openUrlExternally
import de.jalvarel.app.ui.common.setRippleEffect
import de.jalvarel.app.ui.common.visibleOrGone
import de.jalvarel.app.ui.pictures.Dimen
import de.jalvarel.app.ui.pictures.PicassoRequest
import de.jalvarel.app.ui.pictures.into

class UrlPreview @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : CardView(context, attrs, defStyle) {

    /**
     * Attaching to this makes the inflated layout the card's content.
     */
    private val binding = ViewUrlPreviewBinding.inflate(LayoutInflater.from(context), this, true)

    private val editMode: Boolean

    init {
        with(binding) {
            radius = 4f.fromDpToPx(context)
            useCompatPadding = false
            setContentPadding(0, 0, 0, 0)
            preventCornerOverlap = false

            image.clipToOutline = true
            layoutParams = FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.WRAP_CONTENT
            )

            // The styled array must be recycled even if reading fails, so the read sits in
            // try/finally. editMode is a val, so it is fixed here for the view's lifetime.
            val attributes = context.obtainStyledAttributes(attrs, R.styleable.UrlPreview)
            try {
                // First attribute of the UrlPreview styleable: edit mode flag
                editMode = attributes.getBoolean(0, false)
            } finally {
                attributes.recycle()
            }
        }
    }

    fun bind(
        embeddable: EmbeddedUrl,
        picasso: Picasso,
        closeListener: () -> Unit = {}
    ) {
        // Edit mode drops the elevation to 0 and swaps in an edit background; otherwise the card
        // has a 2dp elevation and no background.
        cardElevation = (if (editMode) 0f else 2f).fromDpToPx(context)
        binding.rootView.background = if (editMode) {
            ContextCompat.getDrawable(context, R.drawable.bg_url_preview_edit_mode)
        } else {
            null
        }

        // Both views are hidden when their value is null, so any text or image left from an
        // earlier bind is never shown.
        binding.urlDescription.visibleOrGone(embeddable.description != null)
        binding.image.visibleOrGone(embeddable.imageUrl != null)

        embeddable.description?.let {
            binding.urlDescription.text = it
        }
        binding.urlTitle.text = embeddable.title
        binding.domain.text = embeddable.domain

        setOnClickListener {
            binding.context().openUrlExternally(embeddable.url)
        }
        setRippleEffect()

        // The close button is only shown, and only wired to closeListener, in edit mode.
        binding.cancelPreview.visibleOrGone(editMode)
        if (editMode) {
            binding.cancelPreview.setOnClickListener { closeListener.invoke() }
        }

        // The dimension is in pixels and toInt() drops the fraction, so 120.7 becomes 120.
        val size = context.resources.getDimension(R.dimen.url_preview_image).toInt()
        embeddable.imageUrl?.let { imageUrl ->
            PicassoRequest(picasso, imageUrl, Dimen(size)).into(binding.image)
        }
    }
}
