/*
 * Shows a preview card for an EmbeddedUrl in two forms: a CardView-based view built from a layout
 * binding, and a Compose function. The view reads a fixed edit-mode flag from its XML attributes
 * when it is constructed. Its bind method then fills in the title, domain, optional description
 * and optional image, loads the image through Picasso and makes a tap open the url externally. In
 * edit mode the view shows a cancel control that calls the caller's close listener. The composable
 * takes editability as a parameter and reports taps and removals through callbacks instead of
 * acting on them itself.
 */
package de.jalvarel.app.ui.post.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout

import androidx.cardview.widget.CardView
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import androidx.core.content.ContextCompat

import com.squareup.picasso.Picasso

import de.jalvarel.app.R
import de.jalvarel.app.business.model.EmbeddedUrl
import de.jalvarel.app.design.ColorToken
import de.jalvarel.app.design.components.text.TextBodySemiBold
import de.jalvarel.app.design.components.text.TextDetailRegular
import de.jalvarel.app.databinding.ViewUrlPreviewBinding
import de.jalvarel.app.ui.common.context
import de.jalvarel.app.ui.common.fromDpToPx
import de.jalvarel.app.ui.common.openUrlExternally
import de.jalvarel.app.ui.common.setRippleEffect
import de.jalvarel.app.ui.common.visibleOrGone
import de.jalvarel.app.ui.pictures.Dimen
import de.jalvarel.app.ui.pictures.PicassoRequest
import de.jalvarel.app.ui.pictures.into

/**
 * The constructor overloads let the view be created from code or inflated from XML. Corner,
 * padding and edit-flag setup happen once in init, so bind can only be used after construction.
 */
class UrlPreview @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : CardView(context, attrs, defStyle) {

    /**
     * Inflating with attachToRoot set to true adds the layout as a child of this card, so the
     * binding's views live inside it.
     */
    private val binding = ViewUrlPreviewBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Set once at construction from the XML attribute and read on every bind call, so a view
     * cannot switch modes later.
     */
    private val editMode: Boolean

    init {
        with(binding) {
            radius = 4f.fromDpToPx(context)
            useCompatPadding = false
            // Zero content padding and no corner-overlap inset let the child content reach the
            // card edges. The image's clipToOutline keeps it inside the rounded corners.
            setContentPadding(0, 0, 0, 0)
            preventCornerOverlap = false

            image.clipToOutline = true
            layoutParams = FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.WRAP_CONTENT
            )

            // The typed array must be recycled, so recycle sits in a finally block and runs even
            // if reading fails. A missing attribute yields false.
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
        // Edit mode gives a flat card with the edit background. Otherwise the card gets a 2dp
        // elevation, converted to pixels, and no background.
        cardElevation = (if (editMode) 0f else 2f).fromDpToPx(context)
        binding.rootView.background = if (editMode) {
            ContextCompat.getDrawable(context, R.drawable.bg_url_preview_edit_mode)
        } else {
            null
        }

        // Each optional view is hidden when its field is null. A null description leaves any
        // earlier text in place, but that view is gone.
        binding.urlDescription.visibleOrGone(embeddable.description != null)
        binding.image.visibleOrGone(embeddable.imageUrl != null)

        embeddable.description?.let {
            binding.urlDescription.text = it
        }
        binding.urlTitle.text = embeddable.title
        binding.domain.text = embeddable.domain

        // Each bind replaces the previous click listener, so rebinding the view points the tap at
        // the new url.
        setOnClickListener {
            binding.context().openUrlExternally(embeddable.url)
        }
        setRippleEffect()

        binding.cancelPreview.visibleOrGone(editMode)
        if (editMode) {
            binding.cancelPreview.setOnClickListener { closeListener.invoke() }
        }

        // The resource dimension is in pixels and toInt truncates it, so 96.7 becomes 96. That
        // size is passed as a Dimen to the Picasso request.
        val size = context.resources.getDimension(R.dimen.url_preview_image).toInt()
        embeddable.imageUrl?.let { imageUrl ->
            PicassoRequest(picasso, imageUrl, Dimen(size)).into(binding.image)
        }
    }
}

/**
 * Link preview card: image, title, description and domain of the embedded url. A tap opens the
 * url. When editable, the card can be removed, and so can its image alone.
 */
@Composable
fun UrlPreview(
    embeddedUrl: EmbeddedUrl,
    modifier: Modifier = Modifier,
    isEditable: Boolean = false,
    openUrl: (String) -> Unit = {},
    onRemove: () -> Unit = {},
    onRemoveImage: () -> Unit = {},
) {
    // Clip comes before border, background and clickable, so all three follow the 4dp rounded
    // shape, including the click ripple.
    Box(
        modifier = modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(4.dp))
            .border(1.dp, ColorToken.outlineOutlineVariant1, RoundedCornerShape(4.dp))
            .background(ColorToken.surfaceSurface)
            .clickable { openUrl(embeddedUrl.url) }
    ) {
        Column {
            // The image is full width, 160dp tall and cropped to fill. Its remove button sits at
            // the top start, away from the card's remove button.
            embeddedUrl.imageUrl?.let { imageUrl ->
                Box {
                    AsyncImage(
                        model = imageUrl,
                        contentDescription = null,
                        modifier = Modifier
                            .fillMaxWidth()
                            .height(160.dp),
                        contentScale = ContentScale.Crop,
                    )
                    if (isEditable) {
                        IconButton(
                            onClick = onRemoveImage,
                            modifier = Modifier.align(Alignment.TopStart),
                            content = ComposableSingletonsUrlPreviewKt.removeImageIcon
                        )
                    }
                }
            }
            // The title and description are capped at two lines with an ellipsis, while the domain
            // stays on one line.
            Column(modifier = Modifier.padding(8.dp)) {
                TextBodySemiBold(text = embeddedUrl.title, maxLines = 2, overflow = TextOverflow.Ellipsis)
                embeddedUrl.description?.let {
                    TextDetailRegular(text = it, maxLines = 2, overflow = TextOverflow.Ellipsis)
                }
                TextDetailRegular(text = embeddedUrl.domain, maxLines = 1)
            }
        }
        // Declared after the Column, so the remove button draws above the content at the top end
        // of the card.
        if (isEditable) {
            IconButton(
                onClick = onRemove,
                modifier = Modifier.align(Alignment.TopEnd),
                content = ComposableSingletonsUrlPreviewKt.removePreviewIcon
            )
        }
    }
}
