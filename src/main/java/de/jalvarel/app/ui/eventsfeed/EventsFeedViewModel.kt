/*
 * Keeps the events feed screen state in a LiveData and rebuilds it both from paged feed loads and
 * from a shared stream of post updates. Each handler reads the current EventsFeedScreen through
 * getScreenData, edits a mutable copy of its post list, and publishes a new copy of the screen, so
 * observers receive a whole new snapshot each time. loadNew replaces the list and loadNext appends
 * to it, using PAGE_SIZE to decide when the feed is complete. Stream events remove, replace, move
 * or patch single posts in place, and unmute events fall back to a full reload. Feed loads and the
 * update stream are subscribed with processError for errors and handed to addSubscription.
 */
package de.jalvarel.app.ui.eventsfeed

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import de.jalvarel.app.business.FirebaseInteractor
import de.jalvarel.app.business.adserver.AdServerUseCase
import de.jalvarel.app.business.eventsfeed.GetEventsFeedUseCase
import de.jalvarel.app.business.firebase.newevents.NavigationEvent
import de.jalvarel.app.business.model.EmbeddedPlace
import de.jalvarel.app.business.model.PlaceType
import de.jalvarel.app.business.model.PostAuthor
import de.jalvarel.app.business.model.PostValue
import de.jalvarel.app.business.model.copyEmbeddedValuesWith
import de.jalvarel.app.business.model.updateWith
import de.jalvarel.app.business.post.PostUpdate
import de.jalvarel.app.business.post.PostUpdateStreamUseCase
import de.jalvarel.app.tracking.SnowplowEventsReporter
import de.jalvarel.app.ui.base.error.ErrorsProcessor
import de.jalvarel.app.ui.base.viewmodel.BaseViewModel
import java.util.Locale

/**
 * Takes firebase and errorsProcessor only to pass them to BaseViewModel; reportContentCreation
 * reaches firebase through the base class.
 */
class EventsFeedViewModel(
    firebase: FirebaseInteractor,
    errorsProcessor: ErrorsProcessor,
    private val snowplowEventsReporter: SnowplowEventsReporter,
    private val getFeedUseCase: GetEventsFeedUseCase,
    private val postUpdateUseCase: PostUpdateStreamUseCase,
    private val adServerUseCase: AdServerUseCase
) : BaseViewModel(errorsProcessor, firebase) {

    /**
     * Only source of screen state; its value stays null until the first publish, which
     * getScreenData covers with a default screen.
     */
    private val mutableLiveScreenData: MutableLiveData<EventsFeedScreen>

    init {
        subscribeToUpdates()
        mutableLiveScreenData = MutableLiveData()
    }

    /**
     * Muting removes the place's own posts and flags the place where other posts embed it;
     * unmuting reloads the whole feed instead of restoring the posts that were removed.
     */
    private fun handleMutedPlace(postUpdate: PostUpdate.MutedPlace) {
        if (postUpdate.isMuted) {
            val screenData = getScreenData()
            val eventsList = screenData.eventsPosts.toMutableList()

            // A business author is removed only when the update's placeType is BUSINESS, so an
            // organization with the same id is not touched by this pass.
            eventsList.removeAll {
                it is PostValue && (it.author is PostAuthor.Business) && (postUpdate.placeType == PlaceType.BUSINESS && ((it.author).id == postUpdate.embeddedPlaceId))
            }

            eventsList.removeAll {
                it is PostValue && (it.author is PostAuthor.Org) && (postUpdate.placeType == PlaceType.ORGANIZATION && ((it.author).id == postUpdate.embeddedPlaceId))
            }

            // Replacing entries by index inside forEach changes no sizes, so the iteration goes on
            // over the same positions.
            eventsList.forEach {
                if (it is PostValue) {
                    val embedded = it.embeddedValues.toMutableList()
                    // Replace only the embedded places that changed, keeping all other embedded values
                    val iterator = embedded.listIterator()
                    while (iterator.hasNext()) {
                        val value = iterator.next()
                        // An embedded place matches only when both its id and placeType equal the
                        // update's.
                        val updated = if (value is EmbeddedPlace && value.id == postUpdate.embeddedPlaceId && value.placeType == postUpdate.placeType) {
                            value.copy(isMuted = postUpdate.isMuted)
                        } else value
                        if (updated !== value) iterator.set(updated)
                    }
                    val updatedEmbeddedPost = it.copy(embeddedValues = embedded)
                    // indexOf finds the first element equal to the post, so the new copy takes
                    // that slot.
                    eventsList[eventsList.indexOf(it)] = updatedEmbeddedPost
                }
            }
            mutableLiveScreenData.value = screenData.copy(eventsPosts = eventsList)
        } else loadNew()
    }

    /**
     * Patches every post's embedded values and its replies with the recommendation change and
     * publishes the list even when nothing matched.
     */
    private fun handleRecommendationUpdate(postUpdate: PostUpdate.Recommendation) {
        val screenData = getScreenData()
        val eventsList = screenData.eventsPosts.toMutableList()
        eventsList.forEach {
            if (it is PostValue) {
                val embeddedValues = it.embeddedValues.updateWith(postUpdate)
                val replies = it.replies.toMutableList()
                // Replace only the replies that changed
                val iterator = replies.listIterator()
                while (iterator.hasNext()) {
                    val reply = iterator.next()
                    val updatedReply = reply.copyEmbeddedValuesWith(postUpdate)
                    // The identity check sets a reply only when copyEmbeddedValuesWith returned a
                    // new object.
                    if (updatedReply !== reply) iterator.set(updatedReply)
                }
                val updatedEmbeddedPost = it.copy(embeddedValues = embeddedValues, replies = replies)
                eventsList[eventsList.indexOf(it)] = updatedEmbeddedPost
            }
        }
        mutableLiveScreenData.value = screenData.copy(eventsPosts = eventsList)
    }

    /**
     * A null startTimeFuture asks for the first page, and the result replaces the whole list
     * rather than merging with it.
     */
    fun loadNew() {
        getFeedUseCase.load(startTimeFuture = null, perPage = PAGE_SIZE)
                .doOnSubscribe { mutableLiveScreenData.value = getScreenData().copy(isLoadingNew = true, footerError = false) }
                .doOnError { mutableLiveScreenData.value = getScreenData().copy(isLoadingNew = false, isLoadingNext = false, footerError = true) }
                .subscribe({
                    // isComplete comes from the page size: with PAGE_SIZE 10, a page of 7 posts
                    // marks the feed complete and a page of 10 does not.
                    mutableLiveScreenData.value = getScreenData().copy(
                        eventsPosts = it,
                        isComplete = it.size < PAGE_SIZE,
                        isLoadingNew = false,
                        isLoadingNext = false,
                        footerError = false,
                        scrollTop = true
                    )
                }, {
                    // processError handles the failure after doOnError has already cleared both
                    // loading flags and set footerError.
                    processError(it)
                })
                .run(this::addSubscription)
    }

    /**
     * Returns at once when shouldLoad reports false for the current screen, and otherwise pages
     * from getTimestamp.
     */
    fun loadNext() {
        val screenData = getScreenData()
        if (!screenData.shouldLoad()) return
        getFeedUseCase.load(startTimeFuture = screenData.getTimestamp(), perPage = PAGE_SIZE)
                .doOnSubscribe { mutableLiveScreenData.value = getScreenData().copy(isLoadingNext = true, footerError = false, scrollTop = false) }
                .doOnError { mutableLiveScreenData.value = getScreenData().copy(isLoadingNew = false, isLoadingNext = false, footerError = true, scrollTop = false) }
                .subscribe({
                    // union keeps the existing order, appends the new page after it and drops
                    // items equal to ones already present: [A, B] united with [B, C] gives [A, B,
                    // C].
                    val eventsList = getScreenData().eventsPosts.toMutableList().union(it).toList()
                    // isComplete uses the size of the new page alone, not the merged list.
                    mutableLiveScreenData.value = getScreenData().copy(
                        eventsPosts = eventsList,
                        isComplete = it.size < PAGE_SIZE,
                        isLoadingNew = false,
                        isLoadingNext = false,
                        footerError = false,
                        scrollTop = false
                    )
                }, {
                    processError(it)
                })
                .run(this::addSubscription)
    }

    fun reportPageView() {
        // Locale.ROOT keeps the lowercased name the same on every device locale, for example under
        // Turkish rules for the letter I.
        snowplowEventsReporter.trackScreenView("EVENTS_FEED".lowercase(Locale.ROOT))
    }

    fun reportContentCreation() {
        firebase.reportNavigation(NavigationEvent.CREATE_POST)
    }

    /**
     * Called from init, so updates flow into the state for the whole life of the view model;
     * update types not listed in the when are ignored.
     */
    private fun subscribeToUpdates() {
        postUpdateUseCase.getAllPostUpdateStream()
            .subscribe({ postUpdate ->
                when (postUpdate) {
                    is PostUpdate.Bump -> bumpPost(postUpdate)
                    is PostUpdate.Refresh -> refreshPost(postUpdate.post)
                    is PostUpdate.Recommendation -> handleRecommendationUpdate(postUpdate)
                    is PostUpdate.MutedPlace -> handleMutedPlace(postUpdate)
                    is PostUpdate.MutedUser -> handleMutedUser(postUpdate)
                    is PostUpdate.Deleted -> deletePost(postUpdate)
                    is PostUpdate.UnMuted -> loadNew()
                    is PostUpdate.Bookmark -> handleBookmark(postUpdate)
                    is PostUpdate.PostReactionsChanged -> refreshReactionsCount(postUpdate)
                    else -> {}
                }
            }, {
                processError(it)
            })
            .run { addSubscription(this) }
    }

    /**
     * Only the first post with a matching id is changed; no match publishes nothing.
     */
    private fun refreshReactionsCount(update: PostUpdate.PostReactionsChanged) {
        val screenData = getScreenData()
        val index = screenData.eventsPosts.indexOfFirst { it is PostValue && it.id == update.postId }
        if (index != -1) {
            val eventsList = screenData.eventsPosts.toMutableList()
            // The cast cannot fail because indexOfFirst only matched PostValue entries.
            val post = screenData.eventsPosts[index] as PostValue
            val updatedPost = post.copy(reactionsCount = update.reactionsCount)
            eventsList[index] = updatedPost
            mutableLiveScreenData.value = screenData.copy(eventsPosts = eventsList)
        }
    }

    /**
     * Removes only posts by neighbours whose id equals shadowId; unmuting reloads the feed.
     */
    private fun handleMutedUser(postUpdate: PostUpdate.MutedUser) {
        if (postUpdate.isMuted) {
            val screenData = getScreenData()
            val eventsList = screenData.eventsPosts.toMutableList()
            eventsList.removeAll {
                it is PostValue && (it.author is PostAuthor.Neighbour) && ((it.author).id == postUpdate.shadowId)
            }
            mutableLiveScreenData.value = screenData.copy(eventsPosts = eventsList)
        } else loadNew()
    }

    /**
     * Drops every copy of the post first, so bumping never duplicates it; a post that is no longer
     * an event or poll is removed and not put back at the top.
     */
    private fun bumpPost(postUpdate: PostUpdate.Bump) {
        val screenData = getScreenData()
        val eventsList = screenData.eventsPosts.toMutableList()
        eventsList.removeAll { it is PostValue && it.id == postUpdate.post.id }
        if (postUpdate.post.isEventOrPoll) {
            eventsList.add(0, postUpdate.post)
        }
        mutableLiveScreenData.value = screenData.copy(eventsPosts = eventsList, scrollTop = true)
    }

    /**
     * Posts missing from the feed are not inserted here; a refreshed post that stopped being an
     * event or poll is removed from its slot.
     */
    private fun refreshPost(post: PostValue) {
        val screenData = getScreenData()
        val eventsPost = screenData.eventsPosts.firstOrNull { it is PostValue && it.id == post.id }
        if (eventsPost != null) {
            val eventsList = screenData.eventsPosts.toMutableList()
            val position = eventsList.indexOf(eventsPost)
            if (post.isEventOrPoll) {
                eventsList[position] = post
            } else {
                eventsList.removeAt(position)
            }
            mutableLiveScreenData.value = screenData.copy(eventsPosts = eventsList, scrollTop = false)
        }
    }

    /**
     * Flips only the bookmark flag of the first matching post and leaves the scroll position
     * alone.
     */
    private fun handleBookmark(postUpdate: PostUpdate.Bookmark) {
        val screenData = getScreenData()
        val eventsPost = screenData.eventsPosts.firstOrNull { it is PostValue && it.id == postUpdate.postId }
        if (eventsPost != null) {
            val eventsList = screenData.eventsPosts.toMutableList()
            val position = eventsList.indexOf(eventsPost)
            eventsList[position] = (eventsPost as PostValue).copy(isBookmarked = postUpdate.isBookmarked)
            mutableLiveScreenData.value = screenData.copy(eventsPosts = eventsList, scrollTop = false)
        }
    }

    /**
     * remove drops only the first element equal to the found post; a missing id publishes nothing.
     */
    private fun deletePost(postUpdate: PostUpdate.Deleted) {
        val screenData = getScreenData()
        val deletedPost = screenData.eventsPosts.firstOrNull { it is PostValue && it.id == postUpdate.postId }
        if (deletedPost != null) {
            val eventsList = screenData.eventsPosts.toMutableList()
            eventsList.remove(deletedPost)
            mutableLiveScreenData.value = screenData.copy(eventsPosts = eventsList)
        }
    }

    /**
     * Gives an empty default screen when nothing has been published yet, so every handler can call
     * copy without a null check.
     */
    private fun getScreenData() = mutableLiveScreenData.value ?: EventsFeedScreen()

    fun liveScreenData(): LiveData<EventsFeedScreen> = mutableLiveScreenData

    companion object {
        /**
         * Page size sent to the use case and compared against each page's length to set
         * isComplete.
         */
        private const val PAGE_SIZE = 10
    }
}
