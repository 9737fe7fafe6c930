/*
 * Renders an embedded post as a rounded, elevated card with its subject, its body and an optional
 * image gallery. Tapping either the card or the gallery opens the post details. The navigator and
 * picasso fields must be assigned before bind is called.
 */
package de.jalvarel.app.ui.embedded

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.cardview.widget.CardView
import com.squareup.picasso.Picasso
import de.jalvarel.app.R
import de.jalvarel.app.business.model.EmbeddedPost
import de.jalvarel.app.databinding.ViewEmbeddedPostPmsBinding
import de.jalvarel.app.ui.common.fromDpToPx
import de.jalvarel.app.ui.common.gone
import de.jalvarel.app.ui.common.setRippleEffect
import de.jalvarel.app.ui.common.visible
import de.jalvarel.app.ui.navigation.Navigator
import de.jalvarel.app.ui.pictures.gallery.GalleryView

class EmbeddedPostView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : CardView(context, attrs, defStyleAttr) {

    private val binding = ViewEmbeddedPostPmsBinding.inflate(LayoutInflater.from(context), this)
    private val gallery = binding.postGallery
    private val imageContainer = binding.imageContainer
    private val title = binding.postTitle
    private val body = binding.postBody

    /**
     * These are lateinit, so calling bind before setting picasso, or clicking before setting
     * navigator, throws.
     */
    lateinit var navigator: Navigator
    lateinit var picasso: Picasso

    init {
        setRadius(4F.fromDpToPx(context))
        setElevation(4F)
        setRippleEffect()
        setBackgroundResource(R.drawable.background_light_grey_bordered)
    }

    /**
     * The image container is hidden when the post has no images; the same view can be rebound to
     * another post, because every call sets visibility, text and the click listener again.
     */
    fun bind(post: EmbeddedPost) {
        if (post.images.isNotEmpty()) {
            imageContainer.visible()
            gallery.setPicasso(picasso)
            gallery.bind(post.images)
            gallery.onClickOpenGallery = { goToPostDetails(post.id) }
        } else {
            imageContainer.gone()
        }
        title.text = post.subject
        body.text = post.body
        setOnClickListener { goToPostDetails(post.id) }
    }

    private fun goToPostDetails(postId: String) {
        navigator.goToPostDetails(context, postId)
    }
}
