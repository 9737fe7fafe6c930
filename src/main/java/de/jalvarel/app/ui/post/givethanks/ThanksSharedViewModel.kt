/*
 * Holds the state for choosing which neighbours to thank on a post and for sending the thanks
 * reply. Two lists are kept: usersLiveData is the confirmed selection and thanksHelpers is the
 * working copy that toggleUser edits. selectToggledUsers copies the working copy into both lists,
 * and updateNeighbourSelectionOnDetach resets the working copy from the confirmed one. thankUsers
 * builds a new or edit reply request that embeds the users marked in the confirmed selection,
 * sends it, and posts the resulting PostValue through thanksMessageUpdated.
 */
package de.jalvarel.app.ui.post.givethanks

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import de.jalvarel.app.business.FirebaseInteractor
import de.jalvarel.app.business.model.EmbeddedUser
import de.jalvarel.app.business.model.NeighbourValue
import de.jalvarel.app.business.model.ParcelablePostForThanks
import de.jalvarel.app.business.model.PostValue
import de.jalvarel.app.business.model.SimpleReplyValue
import de.jalvarel.app.business.reply.SendEditReplyRequestValue
import de.jalvarel.app.business.reply.SendNewReplyRequestValue
import de.jalvarel.app.business.reply.SendReplyRequestValue
import de.jalvarel.app.ui.base.error.ErrorsProcessor
import de.jalvarel.app.ui.base.viewmodel.BaseViewModel
import de.jalvarel.app.ui.base.viewmodel.SingleLiveData

import io.reactivex.disposables.Disposable

class ThanksSharedViewModel constructor(
    private val createThanksMessageUseCase: CreateThanksMessageUseCase,
    firebase: FirebaseInteractor,
    private val userAgent: String,
    errorsProcessor: ErrorsProcessor
) : BaseViewModel(errorsProcessor, firebase) {

    private val usersLiveData = MutableLiveData<List<NeighbourToThank>>()
    private val thanksHelpers = MutableLiveData<List<NeighbourToThank>>()

    val thanksMessageUpdated = SingleLiveData<PostValue>()
    val isThankYouButtonEnabled = MutableLiveData(false)
    val isSelectUsersButtonEnabled = MutableLiveData(true)

    fun thanksHelpersSelection(): LiveData<List<NeighbourToThank>> {
        return thanksHelpers
    }

    fun liveData(): LiveData<List<NeighbourToThank>> {
        return usersLiveData
    }

    /**
     * postValue sets both lists asynchronously, so reading them right after this call may still
     * show the old values.
     */
    fun initUsers(users: List<NeighbourToThank>) {
        usersLiveData.postValue(users)
        thanksHelpers.postValue(users)
    }

    fun toggleUser(neighbourToThank: NeighbourToThank) {
        val toggledHelper = neighbourToThank.copy(shouldBeThanked = !neighbourToThank.shouldBeThanked)
        // indexOf matches by equals, so the passed item must equal the current entry, including
        // its old shouldBeThanked. A null list returns at once, and an item that is not found
        // leaves the list unchanged.
        val index = thanksHelpers.value?.indexOf(neighbourToThank) ?: return
        if (index != -1) {
            val newValue = thanksHelpers.value?.toMutableList()
            newValue?.set(index, toggledHelper)
            // Unlike the postValue calls elsewhere, assigning value must happen on the main
            // thread.
            thanksHelpers.value = newValue
        }
    }

    fun selectToggledUsers() {
        if (thanksHelpers.value != usersLiveData.value) {
            // if they were not equal, set the users live data value to intended thanks helpers value of user selection
            initUsers(thanksHelpers.value ?: listOf())
        }
    }

    fun updateNeighbourSelectionOnDetach() {
        // on detach, thanks helpers should always be set to existing neighbour selection data
        thanksHelpers.postValue(liveData().value)
    }

    fun thankUsers(thanksText: String, postValue: ParcelablePostForThanks, isEdit: Boolean) {
        // The thank button is disabled on subscribe and re-enabled after success or error. Errors
        // go to processError.
        val disposable: Disposable = createThanksMessageUseCase.sendReply(createSendReplyRequestData(thanksText, postValue, isEdit))
            .doOnSubscribe { isThankYouButtonEnabled.postValue(false) }
            .doAfterTerminate { isThankYouButtonEnabled.postValue(true) }
            .subscribe({ newPostValue: PostValue -> thanksMessageUpdated.postValue(newPostValue) }) { e -> processError(e) }
        addSubscription(disposable)
    }

    private fun createSendReplyRequestData(thanksText: String, postValue: ParcelablePostForThanks, isEdit: Boolean): SendReplyRequestValue {
        return if (isEdit) {
            // If the post has no thank-you reply, the !! below throws before any request is built.
            val thankYouReply: SimpleReplyValue? = postValue.getThankYouReply()
            SendEditReplyRequestValue(
                replyId = thankYouReply!!.id,
                postId = postValue.id,
                body = thanksText,
                embeddedValues = getEmbeddables(),
                shouldRecommendPlace = false,
                userAgent = userAgent
            )
        } else {
            SendNewReplyRequestValue(
                postValue.id,
                thanksText,
                embeddedValues = getEmbeddables(),
                shouldRecommendPlace = false,
                userAgent = userAgent,
                hoodMessageTypeId = 16
            )
        }
    }

    fun updateThankUsersButton(string: String) {
        // The button is enabled for text of at least two characters with a non-empty working list.
        // For example, "Hi" with one helper enables it and "H" does not. Whether any entry is
        // marked is not checked.
        isThankYouButtonEnabled.postValue(string.length >= 2 && thanksHelpers.value != null && thanksHelpers.value!!.isNotEmpty())
    }

    fun updateSelectUsersButton(list: List<NeighbourToThank>) {
        // Only entries marked shouldBeThanked count here, so a list of three with none marked
        // disables the button.
        isSelectUsersButtonEnabled.postValue(getThankedNeighbours(list).size > 0)
    }

    private fun getThankedNeighbours(users: List<NeighbourToThank>): List<NeighbourValue> {
        return users
            .filter { it.shouldBeThanked }
            .map { it.toNeighbourValue() }
    }

    /**
     * This reads the confirmed list rather than the working copy, so toggles that were never
     * confirmed are not embedded. It returns null when no list has been set.
     */
    private fun getEmbeddables(): List<EmbeddedUser>? = usersLiveData.value
        ?.filter { it.shouldBeThanked }
        ?.map { it.toEmbeddedUser() }

    companion object
}
