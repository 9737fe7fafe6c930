/*
 * Wires the "you"-side chat row into a PrivateMessageViewHolder. The constructor passes the root
 * view and callbacks to the base class. Init then fills the inherited view fields: name and bubble
 * come from the row binding, while text, images, link preview, embedded place and post, and time
 * come from a separate message content binding.
 */
package de.jalvarel.app.ui.privateconversation.chatroom

import com.squareup.picasso.Picasso
import de.jalvarel.app.business.model.EmbeddedPlace
import de.jalvarel.app.business.model.PrivateConversationMessageValue
import de.jalvarel.app.databinding.ChatItemYouBinding
import de.jalvarel.app.databinding.LayoutMessageContentBinding
import de.jalvarel.app.ui.navigation.Navigator

class PrivateMessageYouViewHolder(
    binding: ChatItemYouBinding,
    layoutMessageContentBinding: LayoutMessageContentBinding,
    picasso: Picasso,
    navigator: Navigator,
    deleteMessage: (PrivateConversationMessageValue) -> Unit,
    giveRecommendation: (EmbeddedPlace, Boolean) -> Unit
) : PrivateMessageViewHolder(binding.root, picasso, navigator, deleteMessage, giveRecommendation) {

    init {
        nameText = binding.chatName
        bodyText = layoutMessageContentBinding.chatText
        imageGallery = layoutMessageContentBinding.chatPics
        // The gallery gets the same Picasso instance that is passed to the base class.
        imageGallery.setPicasso(picasso)
        urlPreview = layoutMessageContentBinding.urlPreview
        imageContainer = layoutMessageContentBinding.chatPicsContainer
        embeddedPlaceView = layoutMessageContentBinding.poi
        embeddedPostView = layoutMessageContentBinding.embeddedPost
        time = layoutMessageContentBinding.chatTime
        bubble = binding.bubble
    }
}
