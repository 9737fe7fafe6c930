/*
 * Adapts the shared reply editor to sending private chat messages to one user. An optional
 * embedded post is attached when the view attaches, and the user can remove it. On reply, the
 * text, the uploaded picture ids and the embedded values go to the interactor. A successful send
 * resets the editor and then pushes the returned message into the sent-messages subject, which
 * must be set beforehand for the conversation to receive it.
 */
package de.jalvarel.app.ui.privateconversation.chatroom

import de.jalvarel.app.business.PrivateConversationInteractor
import de.jalvarel.app.business.furly.SearchByUrlUseCase
import de.jalvarel.app.business.model.EmbeddedPost
import de.jalvarel.app.business.model.EmbeddedValue
import de.jalvarel.app.business.model.ImageValue
import de.jalvarel.app.business.model.PrivateConversationMessageValue
import de.jalvarel.app.ui.pictures.attach.multiple.MultiPictureUploader
import de.jalvarel.app.ui.reply.IReplyWriteView
import de.jalvarel.app.ui.reply.ReplyWritePresenter

import io.reactivex.subjects.PublishSubject

class PrivateConversationReplyWritePresenter(
    multiPictureUploader: MultiPictureUploader,
    searchByUrlUseCase: SearchByUrlUseCase,
    private val interactor: PrivateConversationInteractor,
    private val userId: String,
    private val embeddedPost: EmbeddedPost?
) : ReplyWritePresenter(multiPictureUploader, searchByUrlUseCase) {

    /**
     * Nullable; while unset, sent messages are not forwarded anywhere.
     */
    private var sentMessagesPublishSubject: PublishSubject<PrivateConversationMessageValue>? = null

    init {
        // Tags picture uploads from this editor as private conversation message uploads.
        multiPictureUploader.setUploadType("private_conversation_message")
    }

    override fun attachView(view: IReplyWriteView) {
        super.attachView(view)
        if (embeddedPost != null) {
            embeddedValues.add(embeddedPost)
            view.showEmbeddedPost(embeddedPost)
        } else {
            view.hideEmbeddedPost()
        }
    }

    override fun reply() {
        val body = replyTextWatcher.text
        if (validateInput(body)) {
            // Buttons are disabled while the request runs and re-enabled after success or failure.
            // doOnSuccess runs before the subscriber, so the editor is already cleared when the
            // message is published.
            addSubscription(interactor.sendChatMessage(userId, body, multiPictureUploader.ids, embeddedValues)
                .doOnSubscribe { enableButtons(false) }
                .doOnSuccess { messageSent() }
                .doAfterTerminate { enableButtons(true) }
                .subscribe({
                    addToConversation(it)
                },
                    { throwable -> processError(throwable) })
            )
        }
    }

    private fun addToConversation(messageValue: PrivateConversationMessageValue) {
        sentMessagesPublishSubject?.onNext(messageValue)
    }

    private fun messageSent() {
        multiPictureUploader.clear()
        embeddedValues.clear()
        view?.setInitialText("", emptyList())
        view?.closeKeyboard()
        view?.clearEmbeddedUrl()
        view?.clearPlaceRecommendation()
        view?.showPictureUploads(false)
        view?.hideEmbeddedPost()
    }

    fun setSentMessagesPublishSubject(sentMessagesPublishSubject: PublishSubject<PrivateConversationMessageValue>?) {
        this.sentMessagesPublishSubject = sentMessagesPublishSubject
    }

    fun closeEmbeddedPostClicked() {
        // Only embedded posts are removed; other embedded values stay attached to the next
        // message.
        embeddedValues.removeAll {
            it is EmbeddedPost
        }
        view?.hideEmbeddedPost()
    }

    override fun setInitialData(
        replyId: String?,
        initialEmbeds: List<EmbeddedValue>,
        body: String,
        images: List<ImageValue>
    ) {
        // Chat messages start without initial data
    }
}
