/*
 * Holds the paged business feed from getAllBizFeed as one PremiumBusinessFeedScreen snapshot in
 * LiveData and keeps it in step with post changes pushed from a separate update stream. loadNew
 * fetches the first page and replaces the list, loadNext appends a further page keyed by a
 * timestamp, and each handler for the update stream rewrites only the posts it affects. Every
 * change reads the current snapshot through screenData and publishes a copy, so fields a step does
 * not name keep their values. Each Rx subscription is handed to addSubscription in the base class.
 */
package de.jalvarel.app.ui.businsess

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import de.jalvarel.app.business.FirebaseInteractor
import de.jalvarel.app.business.model.EmbeddedPlace
import de.jalvarel.app.business.model.PlaceType
import de.jalvarel.app.business.model.PostAuthor
import de.jalvarel.app.business.model.PostValue
import de.jalvarel.app.business.model.copyEmbeddedValuesWith
import de.jalvarel.app.business.model.updateWith
import de.jalvarel.app.business.place.PoiFeedUseCase
import de.jalvarel.app.business.post.PostUpdate
import de.jalvarel.app.business.post.PostUpdateStreamUseCase
import de.jalvarel.app.ui.base.error.ErrorsProcessor
import de.jalvarel.app.ui.base.viewmodel.BaseViewModel

/**
 * The feed source and the update stream are kept as fields; the error processor and
 * FirebaseInteractor are only passed on to BaseViewModel.
 */
class PremiumBusinessesFeedViewModel(
    errorsProcessor: ErrorsProcessor,
    firebase: FirebaseInteractor,
    private val poiFeedUseCase: PoiFeedUseCase,
    private val postUpdateUseCase: PostUpdateStreamUseCase
) : BaseViewModel(errorsProcessor, firebase) {

    /**
     * Starts listening to post updates as soon as the view model is created, so updates are
     * applied to whatever list is present when they arrive.
     */
    init {
        subscribeToUpdates()
    }

    private val mutableLiveScreenData: MutableLiveData<PremiumBusinessFeedScreen> = MutableLiveData()
    /**
     * Falls back to an empty default screen while no value has been set, so handlers can copy from
     * it without null checks.
     */
    private val screenData: PremiumBusinessFeedScreen
        get() = mutableLiveScreenData.value ?: PremiumBusinessFeedScreen()

    // Paging is allowed while the feed is incomplete and neither load is running
    private val shouldLoad: Boolean
        get() = screenData.let { !it.isComplete && !it.isLoadingNew && !it.isLoadingNext }

    // Removes posts authored by the muted place and flags matching embedded places as muted
    private fun onPlaceMutedChanged(postUpdate: PostUpdate.MutedPlace) {
        if (postUpdate.isMuted) {
            val newList = screenData.list.toMutableList()
            // Both removals need the place type to match as well as the id, so a business and an
            // organization sharing an id are told apart.
            newList.removeAll { it.author is PostAuthor.Business && postUpdate.placeType == PlaceType.BUSINESS && it.author.id == postUpdate.embeddedPlaceId }
            newList.removeAll { it.author is PostAuthor.Org && postUpdate.placeType == PlaceType.ORGANIZATION && it.author.id == postUpdate.embeddedPlaceId }
            // Only set is used on newList inside this loop, so its size stays the same; every
            // remaining post is copied, even when none of its embedded places matched.
            newList.forEach { post ->
                post.embeddedValues.toMutableList()
                    .apply {
                        forEachIndexed { index, place ->
                            val newPlace = if (place is EmbeddedPlace && place.id == postUpdate.embeddedPlaceId && place.placeType == postUpdate.placeType) {
                                place.copy(isMuted = postUpdate.isMuted)
                            } else {
                                place
                            }

                            // Writes back only when a copy was made, so unmatched entries stay the
                            // same objects.
                            if (newPlace !== place) this[index] = newPlace
                        }
                    }
                    .apply {
                        post.copy(embeddedValues = this).also {
                            // indexOf finds the first element equal to the original post, so the
                            // copy lands at that post's position.
                            newList[newList.indexOf(post)] = it
                        }
                    }
            }

            mutableLiveScreenData
                .value = screenData.copy(list = newList)
        } else {
            // Posts removed while muted are not kept anywhere here, so unmuting fetches the first
            // page again.
            loadNew()
        }
    }

    private fun updateRecommendation(postUpdate: PostUpdate.Recommendation) {
        // Every post is replaced by a copy whose embedded values and replies have been passed
        // through the recommendation update.
        val newList = screenData.list.toMutableList().also {
            for (post in it) {
                val newEmbedded = post.embeddedValues.updateWith(postUpdate)
                val newReplies = post.replies
                    .toMutableList()
                    .apply {
                        forEachIndexed { index, reply ->
                            val newReply = reply.copyEmbeddedValuesWith(postUpdate)
                            // A reply is swapped only when copyEmbeddedValuesWith returned a
                            // different object.
                            if (newReply !== reply) this[index] = newReply
                        }
                    }

                it[it.indexOf(post)] = post.copy(replies = newReplies, embeddedValues = newEmbedded)
            }
        }

        mutableLiveScreenData
            .value = screenData.copy(list = newList)
    }

    fun liveScreenData(): LiveData<PremiumBusinessFeedScreen> {
        return mutableLiveScreenData
    }

    /**
     * Replaces the list with the first page, requested with a null timestamp; unlike loadNext it
     * does not check shouldLoad, so it can start while another load is running.
     */
    fun loadNew() {
        poiFeedUseCase
            .getAllBizFeed(null, SIZE)
            .doOnSubscribe {
                mutableLiveScreenData.value = screenData.copy(isLoadingNew = true, hasError = false)
            }
            .doOnError {
                mutableLiveScreenData.value = screenData.copy(
                    isLoadingNew = false,
                    isLoadingNext = false,
                    hasError = false
                )
            }
            .subscribe(
                {
                    // With SIZE 5, a page of 3 posts marks the feed complete and stops loadNext; a
                    // full page of 5 leaves it open, and the next request may come back empty.
                    mutableLiveScreenData.value = screenData.copy(
                        list = it,
                        isComplete = it.size < SIZE,
                        isLoadingNew = false,
                        isLoadingNext = false,
                        hasError = false,
                        isLoaded = true
                    )
                },
                {
                    processError(it)
                }
            )
            .also {
                addSubscription(it)
            }
    }

    /**
     * Appends the page that getAllBizFeed returns for the given timestamp.
     */
    fun loadNext(timestamp: Long) {
        // Skips the request when the feed is complete or either load is already running.
        if (!shouldLoad) {
            return
        }

        poiFeedUseCase
            .getAllBizFeed(timestamp, SIZE)
            .doOnSubscribe {
                // isLoaded is cleared here and again on success, so only loadNew sets it to true.
                mutableLiveScreenData.value = screenData.copy(isLoadingNext = true, hasError = false, isLoaded = false)
            }
            .doOnError {
                mutableLiveScreenData.value = screenData.copy(
                    isLoadingNew = false,
                    isLoadingNext = false,
                    hasError = true,
                    isLoaded = false
                )
            }
            .subscribe(
                {
                    // union keeps the existing order and adds the new posts after it, dropping any
                    // equal to a post already listed; for example [A,B,C,D,E] plus [E,F] gives
                    // [A,B,C,D,E,F].
                    val newList = screenData.list.toMutableList()
                        .union(it)
                        .toList()
                    // isComplete looks at the fetched page alone, so duplicates dropped by union
                    // do not count against it.
                    mutableLiveScreenData.value = screenData.copy(
                        list = newList,
                        isComplete = it.size < SIZE,
                        isLoadingNew = false,
                        isLoadingNext = false,
                        hasError = false,
                        isLoaded = false
                    )
                },
                {
                    processError(it)
                }
            ).also {
                addSubscription(it)
            }
    }

    private fun subscribeToUpdates() {
        postUpdateUseCase
            .getAllPostUpdateStream()
            .subscribe(
                {
                    // Update kinds not listed here are ignored; each handler reads the current
                    // snapshot and publishes a new one.
                    when (it) {
                        is PostUpdate.Bump -> bumpPost(it)
                        is PostUpdate.Refresh -> refreshPost(it.post)
                        is PostUpdate.Bookmark -> onBookmark(it)
                        is PostUpdate.Deleted -> deletePost(it)
                        is PostUpdate.UnMuted -> loadNew()
                        is PostUpdate.Recommendation -> updateRecommendation(it)
                        is PostUpdate.PostReactionsChanged -> refreshReactionsCount(it)
                        is PostUpdate.MutedPlace -> onPlaceMutedChanged(it)
                        is PostUpdate.MutedUser -> onUserMutedChanged(it)
                        else -> Unit
                    }
                },
                {
                    processError(it)
                }
            ).also {
                addSubscription(it)
            }
    }

    private fun refreshReactionsCount(update: PostUpdate.PostReactionsChanged) {
        val listItem = screenData.list.find { it.id == update.postId }
        // When no post matches, listItem is null and indexOf returns -1, so nothing is published.
        val itemIndex = screenData.list.indexOf(listItem)
        if (itemIndex != -1) {
            mutableLiveScreenData.value = screenData.copy(
                list = screenData.list.toMutableList().also {
                    it[itemIndex] = screenData.list[itemIndex].copy(reactionsCount = update.reactionsCount)
                }
            )
        }
    }

    private fun onUserMutedChanged(postUpdate: PostUpdate.MutedUser) {
        if (postUpdate.isMuted) {
            // Only posts whose author is a Neighbour with an id equal to shadowId are removed;
            // embedded places are left unchanged.
            mutableLiveScreenData.value = screenData.copy(list = screenData.list.toMutableList().apply { removeAll { it.author is PostAuthor.Neighbour && it.author.id == postUpdate.shadowId } })
        } else {
            loadNew()
        }
    }

    /**
     * Does nothing unless the post is already listed; then it is removed and the pushed version is
     * inserted at the top, for example [A,B,C] with B bumped gives [B',A,C].
     */
    private fun bumpPost(update: PostUpdate.Bump) {
        val listItem = screenData.list.find { it.id == update.post.id } ?: return
        mutableLiveScreenData.value = screenData.copy(
            list = screenData.list.toMutableList().apply {
                remove(listItem)
                add(0, update.post)
            }
        )
    }

    /**
     * Puts the pushed post at the position of the listed post with the same id and clears
     * isLoaded; unknown ids are ignored, so a refresh never adds a post.
     */
    private fun refreshPost(post: PostValue) {
        val listItem = screenData.list.find { it.id == post.id } ?: return
        mutableLiveScreenData.value = screenData.copy(
            list = screenData.list.toMutableList().apply {
                this[indexOf(listItem)] = post
            },
            isLoaded = false
        )
    }

    /**
     * Changes only the bookmark flag, keeping the rest of the post as this list already has it.
     */
    private fun onBookmark(update: PostUpdate.Bookmark) {
        val listItem = screenData.list.find { it.id == update.postId } ?: return

        mutableLiveScreenData.value = screenData.copy(
            list = screenData.list.toMutableList().apply {
                this[indexOf(listItem)] = listItem.copy(isBookmarked = update.isBookmarked)
            },
            isLoaded = false
        )
    }

    /**
     * Removes the listed post with the matching id; unknown ids leave the screen untouched.
     */
    private fun deletePost(update: PostUpdate.Deleted) {
        val listItem = screenData.list.find { it.id == update.postId } ?: return

        mutableLiveScreenData.value =
            screenData.copy(list = screenData.list.toMutableList().also { it.remove(listItem) })
    }

    companion object {
        /**
         * Page size for every fetch and the threshold that decides isComplete.
         */
        private const val SIZE = 5
    }
}
