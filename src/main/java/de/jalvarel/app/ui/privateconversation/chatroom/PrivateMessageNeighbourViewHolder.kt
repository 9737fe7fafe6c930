/*
 * Fills the shared message view holder's view fields for the neighbour chat item. The constructor
 * passes the root view, Picasso and callbacks to the base class, and init then assigns each view
 * field from two bindings.
 */
package de.jalvarel.app.ui.privateconversation.chatroom

import com.squareup.picasso.Picasso
import de.jalvarel.app.business.model.EmbeddedPlace
import de.jalvarel.app.business.model.PrivateConversationMessageValue
import de.jalvarel.app.databinding.ChatItemNeighbourBinding
import de.jalvarel.app.databinding.LayoutMessageContentBinding
import de.jalvarel.app.ui.navigation.Navigator

/**
 * Name and bubble come from the neighbour item binding, while all message content views come from
 * the separate LayoutMessageContentBinding.
 */
class PrivateMessageNeighbourViewHolder(
    binding: ChatItemNeighbourBinding,
    layoutMessageContentBinding: LayoutMessageContentBinding,
    picasso: Picasso,
    navigator: Navigator,
    deleteMessage: (PrivateConversationMessageValue) -> Unit,
    giveRecommendation: (EmbeddedPlace, Boolean) -> Unit
) : PrivateMessageViewHolder(
    binding.root,
    picasso,
    navigator,
    deleteMessage,
    giveRecommendation) {

    init {
        super.nameText = binding.chatName
        super.bodyText = layoutMessageContentBinding.chatText
        super.imageGallery = layoutMessageContentBinding.chatPics
        // Runs after imageGallery is assigned on the line above, so Picasso is set on this
        // binding's gallery view.
        super.imageGallery.setPicasso(picasso)
        super.imageContainer = layoutMessageContentBinding.chatPicsContainer
        super.embeddedPlaceView = layoutMessageContentBinding.poi
        super.urlPreview = layoutMessageContentBinding.urlPreview
        super.embeddedPostView = layoutMessageContentBinding.embeddedPost
        super.time = layoutMessageContentBinding.chatTime
        super.bubble = binding.bubble
    }
}
