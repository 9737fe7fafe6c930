/*
 * Drives writing and sending a reply to a post, either as a new reply or as an edit of an existing
 * one. attachPostValue must run first: it sets the post id, stores the listener and passes the
 * post's reach to the view. setInitialData switches to edit mode when it gets a reply id. reply
 * checks the text and builds an edit or new request from the shared embeds, picture ids and place
 * flag. On success it clears all of that state and calls the listener.
 */
package de.jalvarel.app.ui.post.reply

import de.jalvarel.app.business.furly.SearchByUrlUseCase
import de.jalvarel.app.business.model.EmbeddedUrl
import de.jalvarel.app.business.model.EmbeddedUser
import de.jalvarel.app.business.model.EmbeddedValue
import de.jalvarel.app.business.model.GroupValue
import de.jalvarel.app.business.model.HoodValue
import de.jalvarel.app.business.model.ImageValue
import de.jalvarel.app.business.model.PictureUploadData
import de.jalvarel.app.business.model.PostValue
import de.jalvarel.app.business.model.findPlace
import de.jalvarel.app.business.model.findUrl
import de.jalvarel.app.business.reply.SendEditReplyRequestValue
import de.jalvarel.app.business.reply.SendNewReplyRequestValue
import de.jalvarel.app.business.reply.SendPostReplyUseCase
import de.jalvarel.app.business.reply.SendReplyRequestValue
import de.jalvarel.app.ui.mentions.EmbeddableUserValue
import de.jalvarel.app.ui.pictures.attach.multiple.MultiPictureUploader
import de.jalvarel.app.ui.post.popularReply
import de.jalvarel.app.ui.reply.ReplyWritePresenter

class PostReplyWritePresenter(
    multiPictureUploader: MultiPictureUploader,
    searchByUrlUseCase: SearchByUrlUseCase,
    private val sendReplyPostUseCase: SendPostReplyUseCase,
    private val userAgent: String
) : ReplyWritePresenter(multiPictureUploader, searchByUrlUseCase) {

    /**
     * Set only by attachPostValue; createSendReplyRequestData reads it, so sending before
     * attaching a post throws UninitializedPropertyAccessException.
     */
    private lateinit var postId: String
    /**
     * A non-null value means the next send edits this reply instead of creating one;
     * resetEditReply clears it after a successful send.
     */
    private var initialReplyId: String? = null

    /**
     * Starts as a no-op so reply can call it without a null check before attachPostValue supplies
     * the real listener.
     */
    private var newReplyListener: (Boolean, Boolean) -> Unit = { _, _ -> }

    init {
        multiPictureUploader.setUploadType("hood_message")
    }

    override fun reply() {
        val message = replyTextWatcher.text
        if (validateInput(message)) {
            view?.hideEmbeddedPlacesList()
            // Buttons are disabled when the request is subscribed and enabled again after it
            // succeeds or fails, so a second tap cannot send twice.
            addSubscription(sendReplyPostUseCase.sendReplyRx(createSendReplyRequestData(message))
                .doOnSubscribe { enableButtons(false) }
                .doAfterTerminate { enableButtons(true) }
                .subscribe(
                    {
                        // Read before doneEditing, because doneEditing empties embeddedValues and
                        // the check would then always be false.
                        val hasEmbeddedUser = embeddedValues.filterIsInstance<EmbeddedUser>().isNotEmpty()
                        doneEditing()
                        view?.showPictureUploads(false)
                        // First flag: the sent reply mentioned a user; second flag: the response
                        // carries a popular reply.
                        newReplyListener(
                            hasEmbeddedUser,
                            it.popularReply() != null
                        )
                    },
                    { processError(it) }
                )
            )
        }
    }

    private fun createSendReplyRequestData(body: String): SendReplyRequestValue {
        val replyId = initialReplyId
        // An id from setInitialData gives an edit request for that reply; otherwise a new reply is
        // created on postId. Both carry the same body, picture ids, embeds, place flag and user
        // agent.
        return if (replyId != null) {
            SendEditReplyRequestValue(
                replyId,
                postId,
                body,
                multiPictureUploader.ids,
                embeddedValues,
                embeddedPlaceAdded,
                userAgent
            )
        } else {
            SendNewReplyRequestValue(
                postId,
                body,
                multiPictureUploader.ids,
                embeddedValues,
                embeddedPlaceAdded,
                userAgent
            )
        }
    }

    private fun doneEditing() {
        resetEditReply()
        multiPictureUploader.clear()
        embeddedValues.clear()
        view?.let {
            it.setInitialText("", listOf())
            it.closeKeyboard()
            it.clearPlaceRecommendation()
            it.clearEmbeddedUrl()
        }
    }

    /**
     * Leaving edit mode here makes the next send create a new reply.
     */
    private fun resetEditReply() {
        initialReplyId = null
        embeddedPlaceAdded = false
    }

    override fun setInitialData(replyId: String?, initialEmbeds: List<EmbeddedValue>, body: String, images: List<ImageValue>) {
        initialReplyId = replyId
        // Copied into a new mutable list, so later mentions added through addEmbeddableUser do not
        // change the caller's list.
        embeddedValues = initialEmbeds.toMutableList()
        // An existing URL embed stops further URL previews from being offered while editing.
        if (embeddedValues.any { it is EmbeddedUrl }) {
            noMoreUrlPreviews()
        }
        // View updates run only while a view is attached; without one, only the presenter state
        // above is set.
        view?.let { view ->
            searchByUrlUseCase.editModeSkipInitial()
            view.setInitialText(body, initialEmbeds.filterIsInstance<EmbeddedUser>())
            // Each existing image becomes an upload entry that keeps its url and id.
            view.addPicturesToAdapter(images.map { PictureUploadData(1L, it.url, it.id) })
            initialEmbeds.findPlace()?.let { view.addEmbeddedPlace(it) }
            initialEmbeds.findUrl()?.let { view.showEmbeddedUrl(it) }
        }
    }

    fun addEmbeddableUser(embeddableUserValue: EmbeddableUserValue) {
        // Mentions are appended with no duplicate check, so choosing the same user twice adds two
        // entries.
        embeddedValues.add(EmbeddedUser(embeddableUserValue.name, embeddableUserValue.id))
    }

    fun attachPostValue(post: PostValue, newReplyListener: (Boolean, Boolean) -> Unit) {
        postId = post.id
        this.newReplyListener = newReplyListener
        setPostReach(post.reachedHoods, post.visibilityType, post.group)
    }

    private fun setPostReach(reachedHoods: List<HoodValue>, visibilityType: Int, group: GroupValue?) {
        if (group != null) {
            // group posts always use visibility type 3
            view?.setPostReach(reachedHoods, 3, group.id)
        } else {
            // Posts outside a group keep their own visibility type and pass an empty group id.
            view?.setPostReach(reachedHoods, visibilityType, "")
        }
    }
}
