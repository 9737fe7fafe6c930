/*
 * Specialises the reply editor for private chats. It gets its dependencies from the hosting
 * context's conversation component, forwards the sent-messages subject to its presenter and draws
 * the preview card of an embedded post. The presenter decides when the preview shows or hides, and
 * the card's close button reports back to the presenter.
 */
package de.jalvarel.app.ui.privateconversation.chatroom

import android.content.Context

import de.jalvarel.app.business.model.EmbeddedPost
import de.jalvarel.app.business.model.PrivateConversationMessageValue
import de.jalvarel.app.di.HasConversationComponent
import de.jalvarel.app.ui.common.gone
import de.jalvarel.app.ui.common.visible
import de.jalvarel.app.ui.pictures.PicassoRequest
import de.jalvarel.app.ui.pictures.aspectRatioWindow
import de.jalvarel.app.ui.pictures.into
import de.jalvarel.app.ui.reply.ReplyWriteView

import io.reactivex.subjects.PublishSubject

class PrivateConversationReplyWriteView(
    context: Context
) : ReplyWriteView<PrivateConversationReplyWritePresenter>(context) {

    /**
     * Returns false instead of crashing when the context does not provide a conversation
     * component, after printing the cast error.
     */
    override fun doInjection(context: Context): Boolean {
        try {
            (context as HasConversationComponent).component.inject(this)
        } catch (e: ClassCastException) {
            e.printStackTrace()
            return false
        }
        return true
    }

    fun setSentMessagesPublishSubject(sentMessagesPublishSubject: PublishSubject<PrivateConversationMessageValue>) {
        presenter.setSentMessagesPublishSubject(sentMessagesPublishSubject)
    }

    override fun showEmbeddedPost(postValue: EmbeddedPost) {
        binding.viewEmbeddedPostPreview.postTitle.text = postValue.subject
        binding.viewEmbeddedPostPreview.postBody.text = postValue.body
        // Only the first image is shown. With valid transform parameters, its original URL and
        // transform are used; otherwise the plain URL is loaded without a transform.
        val first = postValue.images.firstOrNull()?.apply {
            binding.viewEmbeddedPostPreview.imageContainer.visible()
            PicassoRequest(
                picasso,
                if (hasValidTransformParams()) originalUrl!! else url,
                context.aspectRatioWindow(),
                photoTransformValue = if (hasValidTransformParams()) transformValue!! else null
            ).into(binding.viewEmbeddedPostPreview.postImage)
        }
        // first is null only when the post has no images, and in that case the image area is
        // removed.
        if (first == null) {
            binding.viewEmbeddedPostPreview.imageContainer.gone()
        }
        binding.viewEmbeddedPostPreview.close.setOnClickListener {
            presenter.closeEmbeddedPostClicked()
        }
        binding.viewEmbeddedPostPreview.root.visible()
    }

    override fun hideEmbeddedPost() {
        binding.viewEmbeddedPostPreview.root.gone()
    }

    override fun hideEmbeddedPlacesList() {
        // nothing to do
    }
}
