/*
 * Presenter for a one-to-one chat screen that keeps the visible message list in the items state
 * flow. On attach it subscribes to notifications, new-message and history requests, locally sent
 * messages, neighbour details and recommendation updates, and every result is merged into items.
 * Newer messages and sent ones go to the front and history goes to the end, so the list runs
 * newest first. The lastTimestamp and olderTimestamp fields are the paging cursors shared by those
 * requests. setUserId has to run before attachView, because each request reads userId when it is
 * built.
 */
package de.jalvarel.app.ui.privateconversation.chatroom

import de.jalvarel.app.business.NeighbourInteractor
import de.jalvarel.app.business.PrivateConversationInteractor
import de.jalvarel.app.business.model.EmbeddedPlace
import de.jalvarel.app.business.model.PlaceType
import de.jalvarel.app.business.model.PrivateConversationMessageValue
import de.jalvarel.app.business.model.PrivateMessageAuthor
import de.jalvarel.app.business.model.UserType
import de.jalvarel.app.business.model.toPrivateMessageAuthor
import de.jalvarel.app.business.notifications.NotificationBus
import de.jalvarel.app.business.notifications.NotificationHelper
import de.jalvarel.app.business.notifications.NotificationValue
import de.jalvarel.app.business.place.RecommendEmbeddedPlaceUseCase
import de.jalvarel.app.business.post.PostUpdate
import de.jalvarel.app.business.post.PostUpdateNotifyUseCase
import de.jalvarel.app.business.post.PostUpdateStreamUseCase
import de.jalvarel.app.tracking.SnowplowEventsReporter
import de.jalvarel.app.ui.base.BasePresenter
import io.reactivex.disposables.Disposable
import io.reactivex.subjects.PublishSubject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update

class PrivateConversationPresenter(
    private val interactor: PrivateConversationInteractor,
    private val neighbourInteractor: NeighbourInteractor,
    private val postUpdateNotifyUseCase: PostUpdateNotifyUseCase,
    private val postUpdateStreamUseCase: PostUpdateStreamUseCase,
    private val recommendEmbeddedPlaceUseCase: RecommendEmbeddedPlaceUseCase,
    private val notificationBus: NotificationBus,
    private val notificationHelper: NotificationHelper,
    private val snowplowEventsReporter: SnowplowEventsReporter
) : BasePresenter<PrivateConversationView>() {

    /**
     * Callers push messages they have just sent. Because a PublishSubject does not replay,
     * anything pushed before attachView subscribes is lost.
     */
    val sentMessagesPublishSubject: PublishSubject<PrivateConversationMessageValue> = PublishSubject.create()
    /**
     * Ordered newest first. Each merge applies distinct, so a message that arrives twice and
     * compares equal is kept only once.
     */
    val items: MutableStateFlow<List<PrivateConversationMessageValue>> = MutableStateFlow(emptyList())
    /**
     * Holds the current history request so that loadMore can refuse to start a second one while
     * this one is still running.
     */
    private var oldMessagesSubscription: Disposable? = null
    /**
     * Newest createAtTimestamp seen so far. It is sent to requestNewMessages and stays null until
     * the first batch arrives.
     */
    private var lastTimestamp: Long? = null
    /**
     * Oldest createAtTimestamp seen so far. It is the history cursor, and while it is null
     * loadMore does nothing.
     */
    private var olderTimestamp: Long? = null
    var isMuted: Boolean = false
        private set
    /**
     * Empty until setUserId is called.
     */
    private var userId: String = ""
    /**
     * Assigned only when the neighbour request succeeds. Reading it before then, for example
     * through reportProfile, throws UninitializedPropertyAccessException.
     */
    lateinit var privateMessageAuthor: PrivateMessageAuthor

    override fun attachView(view: PrivateConversationView) {
        super.attachView(view)

        addSubscription(
            notificationBus.notificationsObservable()
                .subscribe({ onNotificationReceived(it) }, { processError(it) })
        )

        // On the first attach olderTimestamp is still null, so this returns at once. History can
        // load only on later loadMore calls, after requestNewMessages has set the cursor.
        loadMore()
        requestNewMessages()
        displayNeighbour()
        insertSentMessages()
        listenToUpdates()
        trackPageView()
    }

    private fun trackPageView() {
        snowplowEventsReporter.trackScreenView("INBOX_MESSAGE".lowercase())
    }

    private fun insertSentMessages() {
        addSubscription(
            sentMessagesPublishSubject
                .subscribe({
                    // Sent messages are put in front without moving lastTimestamp, so the next
                    // fetch still covers messages received before them.
                    items.update { messages -> (listOf(it) + messages).distinct() }
                    scrollToBottom()
                }, { processError(it) })
        )
    }

    private fun displayNeighbour() {
        addSubscription(
            neighbourInteractor.getNeighbour(userId)
                .subscribe({
                    isMuted = it.isMuted
                    privateMessageAuthor = it.toPrivateMessageAuthor()
                    displayNeighbour(privateMessageAuthor)
                    // Marketplace authors get no options menu. Their reply box is also hidden by
                    // the overload below.
                    if (privateMessageAuthor.userType != UserType.MARKETPLACE) view?.showOptionsMenu()
                }, { processError(it) })
        )
    }

    private fun listenToUpdates() {
        addSubscription(
            postUpdateStreamUseCase.getAllRecoUpdateStream()
                .subscribe({ postUpdate ->
                    items.update { messagesToUpdate ->
                        messagesToUpdate.map {
                            // Only messages that embed the updated place are copied. All other
                            // messages keep their existing instance.
                            if (it.embeddedPlaces.any { embeddedPlace -> embeddedPlace.id == postUpdate.embeddedPlaceId }) {
                                it.copy(embeddedValues = it.embeddedValues.map { embeddedValue ->
                                    if (embeddedValue is EmbeddedPlace && embeddedValue.id == postUpdate.embeddedPlaceId) {
                                        // Only the EmbeddedPlace whose id matches takes the new
                                        // count and flag. Other embedded values in the same
                                        // message are left as they are.
                                        embeddedValue.copy(recommendedCount = postUpdate.count, isRecommended = postUpdate.isRecommended)
                                    } else embeddedValue
                                })
                            } else it
                        }
                    }
                }, { processError(it) })
        )
    }

    private fun scrollToBottom() {
        view?.scrollToBottom()
    }

    /**
     * Fresh messages go in front of the current list, and both cursors are widened first.
     */
    private fun addNewMessages(privateConversationMessageValues: List<PrivateConversationMessageValue>) {
        updateTimestamp(privateConversationMessageValues)
        items.update {
            (privateConversationMessageValues + it).distinct()
        }
    }

    /**
     * Widens the cursors, never narrowing them. With both null and a batch stamped 50, 30 and 70,
     * lastTimestamp ends at 70 and olderTimestamp at 30. An empty batch leaves both unchanged.
     */
    private fun updateTimestamp(privateConversationMessageValues: List<PrivateConversationMessageValue>) {
        privateConversationMessageValues.forEach {
            if (it.createAtTimestamp > (lastTimestamp ?: 0L)) {
                lastTimestamp = it.createAtTimestamp
            }

            if (it.createAtTimestamp < (olderTimestamp ?: Long.MAX_VALUE)) {
                olderTimestamp = it.createAtTimestamp
            }
        }
    }

    /**
     * A null author shows nothing. For a marketplace author the title and disclaimer get the
     * marketplace flag, and the reply view is hidden.
     */
    private fun displayNeighbour(privateMessageAuthor: PrivateMessageAuthor?) {
        if (privateMessageAuthor != null) {
            view?.displayTitle(privateMessageAuthor, privateMessageAuthor.userType == UserType.MARKETPLACE)
            view?.setupDisclaimer(privateMessageAuthor.userType == UserType.MARKETPLACE)
            if (privateMessageAuthor.userType == UserType.MARKETPLACE) {
                view?.hideReplyWriteView()
            }
        }
    }

    fun loadMore() {
        if (olderTimestamp == null) {
            return
        }

        // A request that is still running and not yet disposed blocks a new one. This stops
        // repeated scroll triggers from fetching the same page twice.
        if (oldMessagesSubscription != null && !oldMessagesSubscription!!.isDisposed) {
            return
        }

        // The progress footer shows from subscription until the request terminates, whether it
        // succeeds or fails.
        oldMessagesSubscription = interactor.requestConversationHistory(userId, olderTimestamp)
            .doOnSubscribe { showProgress(true) }
            .doAfterTerminate { showProgress(false) }
            .subscribe({ addOldMessages(it) }, { processError(it) })

        // The disposable is kept in the field for the guard above and is also registered with the
        // base presenter.
        addSubscription(oldMessagesSubscription!!)
    }

    /**
     * Older pages are appended at the end of the newest-first list.
     */
    private fun addOldMessages(privateConversationMessageValues: List<PrivateConversationMessageValue>) {
        updateTimestamp(privateConversationMessageValues)

        items.update {
            (it + privateConversationMessageValues).distinct()
        }
    }

    private fun showProgress(show: Boolean) {
        view?.showFooterProgressBar(show)
    }

    fun reportProfile() {
        when (privateMessageAuthor.userType) {
            // For BIZ and ORG authors the matching id is force-unwrapped, so a null id throws
            // here. Every other type is reported as a neighbour by userId.
            UserType.BIZ -> view?.reportBusiness(privateMessageAuthor.bizId!!, PlaceType.BUSINESS)
            UserType.ORG -> view?.reportBusiness(privateMessageAuthor.orgId!!, PlaceType.ORGANIZATION)
            else -> view?.reportNeighbour(userId)
        }
    }

    private fun onNotificationReceived(notification: NotificationValue) {
        val objectId = notification.objectId
        // Only a notification whose typeId is 102 and whose objectId equals this conversation's
        // userId triggers a refresh and is hidden. Every other notification is ignored.
        if (102 == notification.typeId && objectId == userId) {
            requestNewMessages()
            notificationHelper.hide(notification)
        }
    }

    /**
     * On the first call lastTimestamp is null and is passed through as null. Later calls ask only
     * for messages after the newest one already loaded.
     */
    fun requestNewMessages() {
        addSubscription(
            interactor.requestNewMessages(userId, lastTimestamp)
                .subscribe({ addNewMessages(it) }, { processError(it) })
        )
    }

    /**
     * The message returned by the interactor replaces the entry with the same id in place, so the
     * entry is not removed from the list. If no id matches, an equal list is produced, and the
     * state flow does not emit for an equal value.
     */
    fun deleteMessage(messageToDelete: PrivateConversationMessageValue) {
        addSubscription(
            interactor.deleteChatMessage(messageToDelete)
                .subscribe({ privateConversationMessageValue ->
                    items.update {
                        val messages = it.toMutableList()
                        val index = messages.indexOfFirst { it.id == privateConversationMessageValue.id }
                        if (index != -1) {
                            messages[index] = privateConversationMessageValue
                        }
                        messages
                    }
                }, { processError(it) })
        )
    }

    /**
     * On success it sets the local flag, tells the view, and publishes a MutedUser update so other
     * subscribers learn of the change.
     */
    fun muteNeighbour(id: String) {
        addSubscription(
            neighbourInteractor.muteNeighbour(id)
                .subscribe({
                    isMuted = true
                    view?.onNeighbourMuted()
                    postUpdateNotifyUseCase.notifyUserMuteStatusChanged(PostUpdate.MutedUser(id, true))
                }, { processError(it) })
        )
    }

    /**
     * Mirrors muteNeighbour. On success it shows the options menu again instead of calling
     * onNeighbourMuted.
     */
    fun unMuteNeighbour(id: String) {
        addSubscription(
            neighbourInteractor.unmuteNeighbour(id)
                .subscribe({
                    isMuted = false
                    view?.showOptionsMenu()
                    postUpdateNotifyUseCase.notifyUserMuteStatusChanged(PostUpdate.MutedUser(id, false))
                }, { processError(it) })
        )
    }

    /**
     * This parameter shadows the userId field, so the id passed by the caller is the one deleted.
     */
    fun deleteConversation(userId: String) {
        addSubscription(
            interactor.deleteConversation(userId)
                .doOnSubscribe { view?.showHorizontalProgressBar(true) }
                .doAfterTerminate { view?.showHorizontalProgressBar(false) }
                .subscribe({ view?.onConversationDeleted() }, { processError(it) })
        )
    }

    /**
     * Both branches ignore the success result and only report errors. Count changes reach the list
     * only through the stream that listenToUpdates subscribes to.
     */
    fun giveRecommendation(place: EmbeddedPlace, giveReco: Boolean) {
        if (giveReco) {
            addSubscription(
                recommendEmbeddedPlaceUseCase.recommend(place)
                    .subscribe({}, { processError(it) })
            )
        } else {
            addSubscription(
                recommendEmbeddedPlaceUseCase.removeRecommendation(place)
                    .subscribe({}, { processError(it) })
            )
        }
    }

    /**
     * Must be called before attachView, because the neighbour and message requests read this value
     * when they are created.
     */
    fun setUserId(userId: String) {
        this.userId = userId
    }
}
