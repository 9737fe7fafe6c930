/*
 * Carries out post actions for the business layer: reactions, bookmarks, event participation, poll
 * votes, editing, closing, muting and deleting posts. Most actions that change a post first call
 * the remote service, then re-read the post through postInteractorCommon.getPostNetworkRx. They
 * then pass the result through refreshPost, bumpPost or a bookmark notifier, and finally through
 * applySchedulers. This lets other screens learn of the change through postUpdateNotifyUseCase.
 * The coroutine bookmark methods return a Result instead of an Rx stream, and they notify only
 * when the response succeeds.
 */
package de.jalvarel.app.business.post

import de.jalvarel.app.api.BookmarkService
import de.jalvarel.app.api.JalvarelService
import de.jalvarel.app.api.model.BookmarkInput
import de.jalvarel.app.api.model.BookmarkRequestInput
import de.jalvarel.app.api.model.HoodMessageInput
import de.jalvarel.app.api.model.HoodMessageInputContainer
import de.jalvarel.app.api.model.HoodMessageUpdate
import de.jalvarel.app.api.model.HoodMessageUpdateObject
import de.jalvarel.app.api.model.Id
import de.jalvarel.app.api.model.StatusId
import de.jalvarel.app.business.Cache
import de.jalvarel.app.business.PostInteractor
import de.jalvarel.app.business.ReplyInteractor
import de.jalvarel.app.business.firebase.RemoteConfig
import de.jalvarel.app.business.model.PostValue
import de.jalvarel.app.business.model.RSVP
import de.jalvarel.app.business.model.ReactionType
import de.jalvarel.app.business.relatedposts.RelatedPostsUseCase
import de.jalvarel.app.business.relatedposts.RelatedPostsValue
import de.jalvarel.app.business.repository.ValidReactionsRepository
import de.jalvarel.app.business.rx.RxSchedulers2
import de.jalvarel.app.business.rx.applySchedulers
import de.jalvarel.app.business.settings.SettingsStorage
import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.functions.BiFunction
import kotlinx.coroutines.rx2.rxSingle
import retrofit2.HttpException

/**
 * Contain all business logic related to posts.
 */
class PostInteractorImpl(
    private val service: JalvarelService,
    private val bookmarkService: BookmarkService,
    private val schedulers2: RxSchedulers2,
    private val replyInteractor: ReplyInteractor,
    private val postInteractorCommon: PostInteractorCommon,
    private val cache: Cache,
    private val manageReactionsUseCase: ManageReactionsUseCase,
    private val profileId: String,
    private val userAgent: String,
    private val postUpdateNotifyUseCase: PostUpdateNotifyUseCase,
    private val relatedPostsUseCase: RelatedPostsUseCase,
    private val settingsStorage: SettingsStorage,
    private val validReactionsRepository: ValidReactionsRepository,
    private val remoteConfig: RemoteConfig
) : PostInteractor {

    /**
     * Re-reads the post only after addReaction succeeds, so the emitted PostValue carries the
     * server's updated reaction state; if addReaction fails, neither the fetch nor the refresh
     * runs.
     */
    override fun postReaction(postId: String, reactionType: ReactionType): Single<PostValue> {
        return manageReactionsUseCase.addReaction(postId, reactionType)
            .flatMap { postInteractorCommon.getPostNetworkRx(postId) }
            .refreshPost(postUpdateNotifyUseCase)
            .applySchedulers(schedulers2)
    }

    /**
     * Mirrors postReaction: the post is re-read only after removeReaction succeeds.
     */
    override fun removeReaction(postId: String): Single<PostValue> =
        manageReactionsUseCase.removeReaction(postId)
            .flatMap { postInteractorCommon.getPostNetworkRx(postId) }
            .refreshPost(postUpdateNotifyUseCase)
            .applySchedulers(schedulers2)

    override fun bookmarkRx(postValue: PostValue, isDetails: Boolean): Single<PostValue> {
        val bookmarkInput = BookmarkRequestInput(BookmarkInput(postValue.id))

        // Builds the result locally instead of re-reading the post. For example, a bookmarkCount
        // of 4 becomes 5 with isBookmarked set to true, once createBookmarkRx emits.
        return bookmarkService.createBookmarkRx(bookmarkInput)
            .map {
                postValue.copy(
                    isBookmarked = true,
                    bookmarkCount = postValue.bookmarkCount + 1,
                )
            }
            .notifyBookmarkAdded(postUpdateNotifyUseCase)
            .applySchedulers(schedulers2)
    }

    /**
     * Success or failure is reported through the Result rather than thrown. Exceptions from
     * createBookmark end up as Result.failure.
     */
    override suspend fun bookmark(id: String, isMarketplace: Boolean): Result<Unit> {
        val bookmarkInput = BookmarkRequestInput(BookmarkInput(id))

        return runCatching {
            val response = bookmarkService.createBookmark(bookmarkInput)
            // A non-successful response is turned into an HttpException, so the caller sees a
            // failure and no bookmark notification is sent.
            if (response.isSuccessful) {
                postUpdateNotifyUseCase.notifyBookmarkAdded(id, isMarketplace)
            } else {
                throw HttpException(response)
            }
        }
    }

    override fun removeBookmarkRx(postValue: PostValue, isDetails: Boolean): Single<PostValue> {
        val bookmarkInput = BookmarkRequestInput(BookmarkInput(postValue.id))
        // The updated copy is built before the request runs, but toSingle emits it only once the
        // delete completes. A bookmarkCount of 4 is emitted as 3.
        val updatedPost =
            postValue.copy(
                isBookmarked = false,
                bookmarkCount = postValue.bookmarkCount - 1
            )

        return bookmarkService.deleteBookmarkByAttachment(bookmarkInput).toSingle { updatedPost }
            .notifyBookmarkRemoved(postUpdateNotifyUseCase)
            .applySchedulers(schedulers2)
    }

    /**
     * Same shape as bookmark: only a successful deleteBookmark response triggers
     * notifyBookmarkRemoved, and any other response becomes a failed Result.
     */
    override suspend fun removeBookmark(id: String, isMarketplace: Boolean): Result<Unit> {
        val bookmarkInput = BookmarkRequestInput(BookmarkInput(id))

        return runCatching {
            val response = bookmarkService.deleteBookmark(bookmarkInput)
            if (response.isSuccessful) {
                postUpdateNotifyUseCase.notifyBookmarkRemoved(id, isMarketplace)
            } else {
                throw HttpException(response)
            }
        }
    }

    /**
     * Only deletes the bookmark. Unlike removeBookmarkRx, it sends no bookmark notification and
     * builds no updated PostValue.
     */
    override fun removeBookmarkForDeletedPost(
        postId: String,
        isDetails: Boolean
    ): Completable {
        val bookmarkInput = BookmarkRequestInput(BookmarkInput(postId))

        return bookmarkService.deleteBookmarkByAttachment(bookmarkInput)
            .applySchedulers(schedulers2)
    }

    /**
     * isPublicFeed picks the lookup. Only the non-public branch gets applySchedulers in this
     * method.
     */
    override fun getPost(postId: String, isPublicFeed: Boolean): Single<PostValue> =
        if (isPublicFeed) {
            postInteractorCommon.getPublicPostNetwork(postId)
        } else {
            postInteractorCommon.getPostNetworkRx(postId)
                .applySchedulers(schedulers2)
        }

    /**
     * andThen subscribes to the post fetch only after the participation call completes, so the
     * re-read post reflects the new RSVP.
     */
    override fun participateInEvent(postId: String, rsvp: RSVP): Single<PostValue> =
        service.postEventParticipation(postId, StatusId(rsvp.apiValue))
            .andThen(postInteractorCommon.getPostNetworkRx(postId))
            .refreshPost(postUpdateNotifyUseCase)
            .applySchedulers(schedulers2)

    /**
     * The deletion notification runs when deletePost completes, before the id is emitted. If
     * deletePost fails, there is no notification and the Single errors.
     */
    override fun delete(postId: String): Single<String> =
        service.deletePost(postId)
            .doOnComplete {
                postUpdateNotifyUseCase.notifyPostDeleted(postId)
            }
            .toSingle { postId }
            .applySchedulers(schedulers2)

    /**
     * Goes through editPost, which already re-reads and refreshes the post. The PostValue is then
     * dropped, and notifyPostClosed runs only after the whole chain completes.
     */
    override fun close(postId: String): Completable {
        val hoodMessage =
            HoodMessageUpdateObject.builder()
                .setOutcome(1)
                .build()

        return editPost(postId, hoodMessage)
            .ignoreElement()
            .doOnComplete {
                postUpdateNotifyUseCase.notifyPostClosed(postId)
            }
    }

    /**
     * Unlike close, keeps the re-read PostValue and sends notifyPostReopened on success.
     */
    override fun reopen(postId: String): Single<PostValue> {
        val hoodMessage =
            HoodMessageUpdateObject.builder()
                .setOutcome(0)
                .build()

        return editPost(postId, hoodMessage)
            .doOnSuccess {
                postUpdateNotifyUseCase.notifyPostReopened(postId)
            }
    }

    /**
     * Uses editPost without any extra notification, so only the refresh done inside editPost
     * reaches listeners.
     */
    override fun reserve(postId: String): Single<PostValue> {
        val hoodMessage =
            HoodMessageUpdateObject.builder()
                .setOutcome(2)
                .build()

        return editPost(postId, hoodMessage)
    }

    /**
     * with makes the built container the receiver, so this in the body is the request sent to
     * postHoodMessage.
     */
    override fun publishPost(input: HoodMessageInput): Single<PostValue> =
        with(
            HoodMessageInputContainer.builder()
                .hoodMessage(input)
                .userAgent(userAgent)
                .build()
        ) {
            // zipWith waits for both the created post and the valid reactions, and pairs them.
            // rxSingle runs the suspending validReactions() call as a Single, and an error from
            // either source fails the whole chain.
            service.postHoodMessage(this)
                .zipWith(rxSingle { validReactionsRepository.validReactions() }, BiFunction(::Pair))
                .flatMap { (post, validReactions) ->
                    postInteractorCommon.toValue(
                        hoodMessageWithLinkedEntitiesDto = post,
                        profileId = profileId,
                        feedTheme = settingsStorage.feedTheme,
                        websiteUrl = settingsStorage.webSiteUrl,
                        validReactions = validReactions,
                        recentReplyExperiment = remoteConfig.shouldShowNewReplyTeaser()
                    )?.let {
                        // toValue can return null. In that case the chain fails with "Failed to
                        // create post" instead of emitting a value, and bumpPost does not run.
                        Single.just(it)
                    } ?: Single.error(Exception("Failed to create post"))
                }
                .bumpPost(postUpdateNotifyUseCase)
                .applySchedulers(schedulers2)
        }

    /**
     * Shared by close, reopen and reserve. The update is sent first, and then the post is re-read,
     * so callers get the server's state rather than the local update object.
     */
    override fun editPost(id: String, updateObject: HoodMessageUpdateObject): Single<PostValue> {
        val hoodMessageUpdateContainer =
            HoodMessageUpdate.builder()
                .setHoodMessage(updateObject)
                .setUserAgent(userAgent)
                .build()

        return service.updateHoodMessageRx(id, hoodMessageUpdateContainer)
            .flatMap { postInteractorCommon.getPostNetworkRx(id) }
            .refreshPost(postUpdateNotifyUseCase)
            .applySchedulers(schedulers2)
    }

    /**
     * On success, the id is added to the muted cache and the post is reported as deleted, so
     * listeners treat it like a removed post. toSingleDefault then emits the same id.
     */
    override fun mute(postId: String): Single<String> =
        service.mute(postId)
            .doOnComplete {
                cache.addMutedHoodMessage(postId)
                postUpdateNotifyUseCase.notifyPostDeleted(postId)
            }
            .toSingleDefault(postId)
            .applySchedulers(schedulers2)

    /**
     * Reverses mute. The cache entry is removed and notifyPostUnMuted is sent only when unMutePost
     * completes.
     */
    override fun unMute(postId: String): Single<String> =
        service.unMutePost(postId)
            .doOnComplete {
                cache.removeMutedHoodMessage(postId)
                postUpdateNotifyUseCase.notifyPostUnMuted(postId)
            }
            .toSingleDefault(postId)
            .applySchedulers(schedulers2)

    /**
     * isChecked chooses between casting a vote (true) and withdrawing it (false). Both branches
     * re-read and refresh the post afterwards.
     */
    override fun votePoll(id: String, pollOptionId: String, isChecked: Boolean): Single<PostValue> {
        return if (isChecked) {
            service.postEventTimeOptionVote(id, Id(pollOptionId))
                .flatMap { postInteractorCommon.getPostNetworkRx(id) }
                .refreshPost(postUpdateNotifyUseCase)
                .applySchedulers(schedulers2)
        } else {
            service.deleteEventTimeOptionVote(id, pollOptionId)
                .flatMap { postInteractorCommon.getPostNetworkRx(id) }
                .refreshPost(postUpdateNotifyUseCase)
                .applySchedulers(schedulers2)
        }
    }

    /**
     * Sends a StatusId holding null instead of an RSVP value, and then re-reads the post in the
     * same way as participateInEvent.
     */
    override fun removeParticipation(postId: String): Single<PostValue> =
        service.postEventParticipation(postId, StatusId(null))
            .andThen(postInteractorCommon.getPostNetworkRx(postId))
            .refreshPost(postUpdateNotifyUseCase)
            .applySchedulers(schedulers2)

    /**
     * Only notifies listeners. No service call is made here.
     */
    override fun postIsDeleted(postId: String) {
        postUpdateNotifyUseCase.notifyPostDeleted(postId)
    }

    /**
     * Hands the work to relatedPostsUseCase and adds only scheduler handling.
     */
    override fun getRelatedPosts(
        postValue: PostValue,
        locale: String
    ): Single<List<RelatedPostsValue>> = relatedPostsUseCase.getRelatedPosts(postValue, locale)
        .applySchedulers(schedulers2)
}
