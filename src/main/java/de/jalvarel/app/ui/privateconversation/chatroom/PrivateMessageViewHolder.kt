/*
 * Binds one private conversation message into a chat bubble row. bind first sets the bubble width
 * and the time. It then shows either the deleted placeholder or the name, body, embedded place,
 * URL preview, images and embedded post. Messages from marketplace users go to an overridable hook
 * instead of the embedded renderers. Subclasses must assign the lateinit views before bind runs,
 * and compareWithAbove must run before bind for its name decision to apply. Long presses open a
 * dialog driven by a MessageActionsMenu that is rebuilt on every bind.
 */
package de.jalvarel.app.ui.privateconversation.chatroom

import android.annotation.SuppressLint
import android.text.SpannableString
import android.text.util.Linkify
import android.view.View
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.compose.ui.platform.ComposeView
import com.squareup.picasso.Picasso
import de.jalvarel.app.R
import de.jalvarel.app.business.model.EmbeddedPlace
import de.jalvarel.app.business.model.EmbeddedPost
import de.jalvarel.app.business.model.EmbeddedUrl
import de.jalvarel.app.business.model.ImageValue
import de.jalvarel.app.business.model.PrivateConversationMessageValue
import de.jalvarel.app.business.model.UserType
import de.jalvarel.app.ui.base.BaseListAdapter
import de.jalvarel.app.ui.common.gone
import de.jalvarel.app.ui.common.handleUrlInternallyIfPossible
import de.jalvarel.app.ui.common.i18n.formatPrettyDate
import de.jalvarel.app.ui.common.setRippleEffect
import de.jalvarel.app.ui.common.setTextWithEmoji
import de.jalvarel.app.ui.common.views.BetterLinkMovementMethod
import de.jalvarel.app.ui.common.views.JalvarelMaterialDialog
import de.jalvarel.app.ui.common.views.customListItems
import de.jalvarel.app.ui.common.visible
import de.jalvarel.app.ui.common.visibleOrGone
import de.jalvarel.app.ui.embedded.EmbeddedPlaceRecommendationView
import de.jalvarel.app.ui.embedded.EmbeddedPostView
import de.jalvarel.app.ui.navigation.Navigator
import de.jalvarel.app.ui.pictures.gallery.GalleryView
import de.jalvarel.app.ui.post.views.UrlPreview
import android.view.ViewGroup

/**
 * The deleteMessage callback reaches the action menu, and giveRecommendation reaches the embedded
 * place view.
 */
abstract class PrivateMessageViewHolder(
    itemView: View,
    private val picasso: Picasso,
    private val navigator: Navigator,
    private val deleteMessage: (PrivateConversationMessageValue) -> Unit,
    private val giveRecommendation: (EmbeddedPlace, Boolean) -> Unit
) : BaseListAdapter.ViewHolder<PrivateConversationMessageValue>(itemView) {

    /**
     * These views are only declared here; reading any of them before a subclass assigns it throws
     * UninitializedPropertyAccessException.
     */
    protected lateinit var time: TextView
    protected lateinit var nameText: TextView
    protected lateinit var bodyText: TextView
    protected lateinit var embeddedPlaceView: EmbeddedPlaceRecommendationView
    /**
     * This is rebuilt on every bind so that the long-press dialog always acts on the message
     * currently bound to this recycled holder.
     */
    private lateinit var menu: MessageActionsMenu
    protected lateinit var imageContainer: CardView
    protected lateinit var imageGallery: GalleryView
    protected lateinit var embeddedPostView: EmbeddedPostView
    protected lateinit var urlPreview: ComposeView
    protected lateinit var bubble: View
    /**
     * The value survives between binds of a reused holder until compareWithAbove sets it again.
     */
    private var showName = true

    override fun bind(item: PrivateConversationMessageValue) {
        // A message with one image and no embedded values gives true here, so the bubble becomes
        // MATCH_PARENT wide instead of WRAP_CONTENT.
        val hasSpecialContent = item.images.isNotEmpty() ||
            item.embeddedValues.any { it is EmbeddedPlace || it is EmbeddedUrl || it is EmbeddedPost }
        val params = bubble.layoutParams
        params.width = when {
            hasSpecialContent -> ViewGroup.LayoutParams.MATCH_PARENT
            else -> ViewGroup.LayoutParams.WRAP_CONTENT
        }
        bubble.layoutParams = params
        time.text = formatPrettyDate(time.context, item.updatedAt)
        // Deleted messages skip every content renderer; checkIsDeleted hides the embedded views
        // itself.
        if (!(checkIsDeleted(item))) {
            renderName(item)
            renderBodyText(item.body)
            // In the base class the embedded renderers are not called for marketplace senders, and
            // formatMarketplace does nothing.
            if (item.user.userType == UserType.MARKETPLACE) {
                formatMarketplace(item)
            } else {
                renderEmbeddedPlace(item.embeddedPlaces)
                renderUrl(item.embeddedUrl)
                renderImages(item.images)
                renderEmbeddedPost(item.embeddedPost)
            }
        }

        bubble.setRippleEffect()
        menu = MessageActionsMenu(item, itemView.context, deleteMessage)
        initListener(item)
    }

    protected open fun formatMarketplace(item: PrivateConversationMessageValue) {
        // to be overridden for marketplace content handling
    }

    override fun onClick(v: View?) {}

    private fun initListener(chatMessageValue: PrivateConversationMessageValue) {
        // On deleted messages the listeners are cleared, including the body listener that
        // renderBodyText may have set during an earlier bind of this holder.
        if (!chatMessageValue.isDeleted) {
            itemView.setOnLongClickListener {
                showMessageMenu()
                true
            }
            bubble.setOnLongClickListener {
                showMessageMenu()
                true
            }
        } else {
            itemView.setOnLongClickListener(null)
            bubble.setOnLongClickListener(null)
            bodyText.setOnLongClickListener(null)
        }
    }

    private fun renderEmbeddedPost(embeddedPosts: List<EmbeddedPost>) {
        // Only the first embedded post is shown; any further posts are ignored.
        val embeddedPost = embeddedPosts.firstOrNull()
        if (embeddedPost != null) {
            // The navigator and Picasso are handed to the view before bind, so binding can load
            // images and handle navigation.
            embeddedPostView.navigator = navigator
            embeddedPostView.picasso = picasso
            embeddedPostView.bind(embeddedPost)
            embeddedPostView.visible()
        } else {
            embeddedPostView.gone()
        }
    }

    fun compareWithAbove(item: PrivateConversationMessageValue, above: PrivateConversationMessageValue) {
        // The name shows only when the sender side changes from the message above; two consecutive
        // messages from the user give false.
        showName = item.isYours != above.isYours
    }

    private fun checkIsDeleted(item: PrivateConversationMessageValue): Boolean {
        // also returns isDeleted unchanged while hiding the content views as a side effect.
        return item.isDeleted.also {
            if (it) {
                bodyText.visible()
                bodyText.setText(R.string.pm_deleted)
                embeddedPlaceView.gone()
                imageContainer.gone()
                embeddedPostView.gone()
                urlPreview.gone()
            }
        }
    }

    private fun renderName(item: PrivateConversationMessageValue) {
        nameText.visibleOrGone(showName)
        // Text is set only for other people's messages.
        if (!item.isYours) {
            nameText.text = item.user.firstName
        }
    }

    private fun renderBodyText(body: String) {
        bodyText.visibleOrGone(body.isNotEmpty())
        if (body.isNotEmpty()) {
            val spannedBody = SpannableString(body)
            // Web URLs and email addresses in the body become clickable link spans.
            Linkify.addLinks(spannedBody, Linkify.WEB_URLS or Linkify.EMAIL_ADDRESSES)
            bodyText.setTextWithEmoji(spannedBody)
            val movementMethod = BetterLinkMovementMethod.newInstance()
            // The listener returns true for every link long-click, so it is reported as handled.
            movementMethod.setOnLinkLongClickListener { _, _ -> true }
            bodyText.movementMethod = movementMethod
            bodyText.setOnLongClickListener {
                showMessageMenu()
                true
            }
        }
    }

    private fun renderEmbeddedPlace(embeddedPlaces: List<EmbeddedPlace>) {
        // As with posts, only the first embedded place is rendered.
        val embeddedPlace = embeddedPlaces.firstOrNull()
        if (embeddedPlace != null) {
            embeddedPlaceView.visible()
            // The place view supplies a Boolean, which is passed on together with the place to
            // giveRecommendation.
            embeddedPlaceView.bind(embeddedPlace) {
                giveRecommendation(embeddedPlace, it)
            }
        } else {
            embeddedPlaceView.gone()
        }
    }

    private fun showMessageMenu() {
        // The bubble is marked pressed when the dialog opens.
        bubble.isPressed = true
        JalvarelMaterialDialog(menu.context).show {
            // The tapped row index goes straight to performAction, so the title order must match
            // the menu's action indices.
            customListItems(items = menu.getItemTitles()) { _, index, _ ->
                menu.performAction(index)
            }
        }
    }

    @SuppressLint("SetTextI18n")
    private fun renderImages(images: List<ImageValue>) {
        if (images.isEmpty()) {
            imageContainer.gone()
        } else {
            imageContainer.visible()
            imageGallery.bind(images)
            // A click opens the picture gallery with every image URL, in list order.
            imageGallery.onClickOpenGallery = {
                navigator.goToPictureGallery(
                    imageGallery.context,
                    images.map { it.url }
                )
            }
        }
    }

    private fun renderUrl(embeddedUrl: EmbeddedUrl?) {
        // The preview is hidden first and shown again only when a URL exists; setContent replaces
        // any earlier composition.
        urlPreview.gone()
        if (embeddedUrl != null) {
            urlPreview.visible()
            urlPreview.setContent {
                UrlPreview(
                    embeddedUrl = embeddedUrl,
                    openUrl = urlPreview.context::handleUrlInternallyIfPossible,
                )
            }
        }
    }

}
