/*
 * Turns one PostValue into the Compose state a post view renders, and carries out that view's user
 * actions through interactors and use cases. Data flows in through setPostValues: assigning the
 * private post rebuilds every derived state field, and most actions do nothing until a post is
 * set. Results and navigation leave as PostViewActions through notifyPostActions, errors go
 * through processError, and every Rx subscription is kept in one CompositeDisposable that cleanup
 * clears. Reaction and bookmark requests share the actionInFlight gate. RSVP requests share the
 * isSubscribed gate and update the counts optimistically, rolling them back on error.
 */
package de.jalvarel.app.ui.post

import android.util.DisplayMetrics

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue

import de.jalvarel.app.R
import de.jalvarel.app.business.FirebaseInteractor
import de.jalvarel.app.business.NeighbourInteractor
import de.jalvarel.app.business.PostInteractor
import de.jalvarel.app.business.ReplyInteractor
import de.jalvarel.app.business.braze.BrazeWrapper
import de.jalvarel.app.business.firebase.newevents.ClickEvent
import de.jalvarel.app.business.firebase.newevents.PageName
import de.jalvarel.app.business.firebase.newevents.ReportReactionData
import de.jalvarel.app.business.firebase.newevents.Section
import de.jalvarel.app.business.model.ContentCategory
import de.jalvarel.app.business.model.ContentSubCategory
import de.jalvarel.app.business.model.EmbeddedEventPoi
import de.jalvarel.app.business.model.EmbeddedPlace
import de.jalvarel.app.business.model.EmbeddedPlaceDeleted
import de.jalvarel.app.business.model.EmbeddedUrl
import de.jalvarel.app.business.model.EmbeddedUser
import de.jalvarel.app.business.model.FeedTheme
import de.jalvarel.app.business.model.ImageValue
import de.jalvarel.app.business.model.NeighbourValue
import de.jalvarel.app.business.model.PlaceType
import de.jalvarel.app.business.model.PostAuthor
import de.jalvarel.app.business.model.PostValue
import de.jalvarel.app.business.model.RSVP
import de.jalvarel.app.business.model.ReactionType
import de.jalvarel.app.business.model.RecommendablePostAuthor
import de.jalvarel.app.business.model.ReplyValue
import de.jalvarel.app.business.model.total
import de.jalvarel.app.business.notifications.ChangePostNotificationUseCase
import de.jalvarel.app.business.place.RecommendEmbeddedPlaceUseCase
import de.jalvarel.app.business.post.GetPostCategoryUseCase
import de.jalvarel.app.business.post.PostUpdate
import de.jalvarel.app.business.post.PostUpdateNotifyUseCase
import de.jalvarel.app.business.rx.RxSchedulers2
import de.jalvarel.app.ui.base.error.ErrorsProcessor
import de.jalvarel.app.ui.common.hasFinished
import de.jalvarel.app.ui.common.avatar.getRandomResId
import de.jalvarel.app.ui.common.i18n.DayDateFormat
import de.jalvarel.app.ui.common.i18n.MonthDateFormat
import de.jalvarel.app.ui.common.i18n.resolveLocale
import de.jalvarel.app.ui.contentcreator.getCategoryStringRes
import de.jalvarel.app.ui.embedded.PostRecommendationsData
import de.jalvarel.app.ui.pictures.Dimen
import de.jalvarel.app.ui.pictures.aspectRatioWindow
import de.jalvarel.app.ui.pictures.ResizeService
import de.jalvarel.app.ui.post.compose.BookMark
import de.jalvarel.app.ui.post.compose.MarketListItemData
import de.jalvarel.app.ui.post.compose.PostActionData
import de.jalvarel.app.ui.post.compose.PostAuthorData
import de.jalvarel.app.ui.post.compose.PostAuthorLineItem
import de.jalvarel.app.ui.post.compose.Reaction
import de.jalvarel.app.ui.post.compose.ReactionButton
import de.jalvarel.app.ui.post.compose.Reply
import de.jalvarel.app.ui.post.compose.toReactionPopUpItemData
import de.jalvarel.app.ui.post.details.PostDetailAction
import de.jalvarel.app.ui.post.event.EventDates
import de.jalvarel.app.ui.post.event.EventDatesData
import de.jalvarel.app.ui.post.event.RsvpListData
import de.jalvarel.app.ui.post.givethanks.thankedUsers
import de.jalvarel.app.ui.post.givethanks.ThanksCardData
import de.jalvarel.app.ui.post.market.MarketActionData
import de.jalvarel.app.ui.post.market.MarketItemStatus
import de.jalvarel.app.ui.post.poll.PollOptionView
import de.jalvarel.app.ui.post.poll.PollOptionsData
import de.jalvarel.app.ui.post.views.EventLocationData
import de.jalvarel.app.ui.post.views.GalleryData
import de.jalvarel.app.ui.post.views.GalleryImageData
import de.jalvarel.app.ui.post.views.ImageWithDimen
import de.jalvarel.app.ui.post.views.MarketStatus
import de.jalvarel.app.ui.post.views.PostAllRecommendationsData
import de.jalvarel.app.ui.post.views.PostClosedViewData
import de.jalvarel.app.ui.post.views.PostContentData
import de.jalvarel.app.ui.post.views.PostReplyTeaserData
import de.jalvarel.app.ui.post.views.RsvpButtonsData
import de.jalvarel.app.ui.reply.PostHeaderTeaserData
import de.jalvarel.app.ui.reply.PostReplyData

import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

import java.util.Date
import java.util.concurrent.TimeUnit

import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableList

/**
 * Picks the reply with the most reactions, or null if the post is closed, has two or fewer
 * replies, or no reply with a body has more than one reaction. Replies are keyed by reaction
 * total, so toMap keeps only the last reply for each total. Example: bodies with totals 3, 5, 5, 1
 * give {3, 5 (second one), 1}; filtering totals above 1 leaves {3, 5}; the maximum is 5, so the
 * later of the two 5-reaction replies is returned.
 */
fun PostValue.popularReply(): ReplyValue? {
    return this
        .takeIf { !isClosed }
        .takeIf { replies.size > 2 }
        ?.replies
        ?.filter { it.body.isNotEmpty() }
        ?.map { it.reactionsCount.total() to it }?.toMap()
        ?.filter { (count, _) -> count > 1 }
        ?.takeIf { it.isNotEmpty() }
        ?.let { it.keys.maxOrNull() to it }
        ?.let { (maxReactions, repliesWithReactions) ->
            repliesWithReactions.filter { (count, _) -> count == maxReactions }.values
        }
        ?.lastOrNull()
}

/**
 * Maps each reaction type to its 24-size drawable; the when has no else branch, so a new
 * ReactionType will not compile until it is added here.
 */
fun ReactionType.toIcon24() = when (this) {
    ReactionType.THANK_YOU -> R.drawable.ic_thanked_24
    ReactionType.LOVE -> R.drawable.ic_fabulous_24
    ReactionType.GOOD_IDEA -> R.drawable.ic_good_idea_24
    ReactionType.BRAVO -> R.drawable.ic_bravo_24
    ReactionType.AGREE -> R.drawable.ic_agree_24
    ReactionType.SUPPORT -> R.drawable.ic_support_24
    ReactionType.HAHA -> R.drawable.ic_haha_24
    ReactionType.WOW -> R.drawable.ic_wow_24
    ReactionType.SAD -> R.drawable.ic_sad_24
}

/**
 * Maps each reaction type to its 20-size drawable; as with toIcon24, every ReactionType needs a
 * branch.
 */
fun ReactionType.toIcon20() = when (this) {
    ReactionType.THANK_YOU -> R.drawable.ic_thanks_20
    ReactionType.LOVE -> R.drawable.ic_fabulous_20
    ReactionType.GOOD_IDEA -> R.drawable.ic_good_idea_20
    ReactionType.BRAVO -> R.drawable.ic_bravo_20
    ReactionType.AGREE -> R.drawable.ic_agree_20
    ReactionType.SUPPORT -> R.drawable.ic_support_20
    ReactionType.HAHA -> R.drawable.ic_haha_20
    ReactionType.WOW -> R.drawable.ic_wow_20
    ReactionType.SAD -> R.drawable.ic_sad_20
}

/**
 * Copies the fields the post actions menu needs, including the embedded form of the post.
 */
fun PostValue.toPostActionsMenuData(): PostActionsMenuData =
    PostActionsMenuData(
        subject = subject,
        author = author,
        isMarketplace = isMarketplace,
        isFollowing = isFollowing,
        isMuted = isMuted,
        isClosed = isClosed,
        outcome = outcome,
        isPollWithVotes = isPollWithVotes,
        isYours = isYours,
        type = type,
        fromPublicFeed = fromPublicFeed,
        embeddedPost = toEmbeddedPost()
    )

/**
 * Builds the marketplace list row. It uses only the first image (empty URL if there is none),
 * marks the row sponsored only when the header flag is set and the author is a Business, and marks
 * it reserved when outcome is 2, the value toMarketActionData maps to RESERVED.
 */
fun PostValue.toMarketListItemData(): MarketListItemData =
    MarketListItemData(
        id = id,
        title = subject,
        subCategory = subCategory,
        updatedAt = updatedAt,
        createdAt = createdAt,
        lastEditAt = lastEditAt,
        imageUrl = images.firstOrNull()?.url.orEmpty(),
        exchangeType = exchangeType,
        isSponsored = showSponsoredOnHeader && author is PostAuthor.Business,
        isBookmarked = isBookmarked,
        price = price,
        isReserved = outcome == 2
    )

/**
 * The class is also a state holder: every override backed by mutableStateOf triggers recomposition
 * when the post setter or an action reassigns it.
 */
class PostPresenterImpl(
    private val interactor: PostInteractor,
    private val replyInteractor: ReplyInteractor,
    private val firebase: FirebaseInteractor,
    private val errorsProcessor: ErrorsProcessor,
    val profileId: String,
    private val displayMetrics: DisplayMetrics,
    private val postUpdateUseCase: PostUpdateNotifyUseCase,
    private val brazeWrapper: BrazeWrapper,
    private val neighbourInteractor: NeighbourInteractor,
    private val getPostCategoryUseCase: GetPostCategoryUseCase,
    private val changePostNotificationUseCase: ChangePostNotificationUseCase,
    private val recommendUseCase: RecommendEmbeddedPlaceUseCase,
    private val schedulers: RxSchedulers2,
    private val notifyPostActions: NotifyPostActions,
) : PostPresenter {
    // Holds every request subscription; cleanup clears it, which disposes requests that are still
    // running.
    private val compositeDisposable = CompositeDisposable()

    // Starts as an empty-id placeholder until the first post is set.
    override var marketListItemData: MarketListItemData by mutableStateOf(MarketListItemData(""))

    // Refreshes all derived view data before the new post is stored
    private var post: PostValue? = null
        set(value) {
            // A null assignment skips all recomputation, so the view keeps the previous derived
            // state and only the stored post becomes null.
            value?.run {
                // The category string is fetched only while category is null. The fetch is
                // asynchronous, so another post assignment before the result arrives starts a
                // second request; subcategories without a category set it back to null and pass
                // through here again.
                if (this@PostPresenterImpl.category == null) {
                    getPostCategoryString(this)
                }
                marketListItemData = this.toMarketListItemData()
                postId = this.id
                postActionsMenuData = this.toPostActionsMenuData()
                postActionData = this.toPostActionData()
                postAuthorData = this.toPostAuthorData()
                postTitleViewData = this.toPostBodyTitleData()
                // Passes the current content data so a "show more" expansion survives a refresh of
                // the same presenter.
                postContentData = this.toPostContentData(postContentData)
                postGalleryData = this.toPostGalleryData()
                postUrlData = this.embeddedValues.filterIsInstance<EmbeddedUrl>().firstOrNull()
                // Reads postOrigin, so setPostValues must assign the origin before the post.
                postAllRecommendationsData = this.toPostAllRecommendationsData(this@PostPresenterImpl.postOrigin?.isDetailsScreen ?: false)
                postRecommendationsData = this.toPostRecommendationsData()
                thanksCardData = this.toThanksCardData()
                postClosedData = this.toPostClosedData()
                postReplyTeaserData = this.toPostReplyTeaserData()
                eventLocationData = this.toEventLocationData()
                rsvpData = this.toRsvpData()
                rsvpListData = this.toRsvpListData()
                eventDatesData = this.toEventsDatesData()
                pollOptionsData = this.toPollOptionsData()
                marketActionData = this.toMarketActionData()
                // Qualified because inside run an unqualified createdAt would resolve to the
                // PostValue's own property.
                this@PostPresenterImpl.createdAt = this.createdAt
            }
            // The backing field is written only after all builders ran. The builders use their
            // receiver, not the post property, which still holds the previous value at this point.
            field = value
        }

    // Mirrors the current post id as state; goToAllRecommendations reads it instead of post.
    var postId: String by mutableStateOf("")

    override var postActionsMenuData: PostActionsMenuData? by mutableStateOf(null)

    override var postActionData: PostActionData by mutableStateOf(PostActionData.init())

    override var postAuthorData: PostAuthorData by mutableStateOf(PostAuthorData.init())

    override var postGalleryData: GalleryData by mutableStateOf(GalleryData.None)

    // Plain property, not Compose state: changing it does not recompute anything until the next
    // post assignment.
    override var postOrigin: PostOrigin? = null

    override var postUrlData: EmbeddedUrl? by mutableStateOf(null)

    override var postTitleViewData: String? by mutableStateOf(null)

    override var postAllRecommendationsData: PostAllRecommendationsData? by mutableStateOf(null)

    override var postRecommendationsData: PostRecommendationsData? by mutableStateOf(null)

    override var thanksCardData: ThanksCardData? by mutableStateOf(null)

    override var postClosedData: PostClosedViewData? by mutableStateOf(null)

    override var postReplyTeaserData: PostReplyTeaserData? by mutableStateOf(null)

    // Localized category name loaded by getPostCategoryString. It also goes into reaction
    // analytics, so it can be null there while the lookup is still running.
    override var category: String? by mutableStateOf(null)

    override var marketActionData: MarketActionData? by mutableStateOf(null)

    override var postContentData: PostContentData by mutableStateOf(PostContentData.init())

    override var eventLocationData: EventLocationData? by mutableStateOf(null)

    override var rsvpData: RsvpButtonsData? by mutableStateOf(null)

    override var rsvpListData by mutableStateOf<RsvpListData?>(null)

    override var createdAt: Date? by mutableStateOf(null)

    override var eventDatesData: EventDatesData? by mutableStateOf(null)

    override var pollOptionsData: PollOptionsData? by mutableStateOf(null)

    // Computed once from the window metrics at construction; every gallery thumbnail size is
    // derived from it.
    private val aspectRatio: Dimen = displayMetrics.aspectRatioWindow()

    // True while an RSVP request is running. doOnSubscribe sets it and doFinally clears it, and
    // onClickRsvp ignores taps while it is set.
    private var isSubscribed = false

    // Derives the current user's RSVP from the stored post's participant lists, checking yes, then
    // maybe, then no. It falls back to UNDEFINED when there is no post or no match, and it does
    // not see the optimistic changes made to rsvpData.
    val status: RSVP
        get() = post?.let {
            when {
                it.participantsYes.any { it.id == profileId } -> RSVP.YES
                it.participantsMaybe.any { it.id == profileId } -> RSVP.MAYBE
                it.participantsNo.any { it.id == profileId } -> RSVP.NO
                else -> RSVP.UNDEFINED
            }
        } ?: RSVP.UNDEFINED

    private fun addSubscription(disposable: Disposable) {
        compositeDisposable.add(disposable)
    }

    // Always logs the message to Firebase, sends the throwable itself only when the processor
    // marks it reportable, then asks the view to show the processed error.
    private fun processError(e: Throwable) {
        val processed = errorsProcessor.getProcessedError(e)
        firebase.log("Error Reported: ${e.localizedMessage}")
        if (processed.report) {
            firebase.report(e)
        }
        notifyPostActions.notify(PostViewActions.ShowError(processed))
    }

    override fun setPostValues(
        post: PostValue,
        postOrigin: PostOrigin?,
    ) {
        // Must come first, because the post setter reads postOrigin while building the view state.
        this.postOrigin = postOrigin
        this.post = post
    }

    // Resets the gate here because clearing disposes a pending reaction or bookmark request, and
    // doOnTerminate does not run on dispose, so the flag would otherwise stay set and block later
    // actions.
    override fun cleanup() {
        actionInFlight = false
        compositeDisposable.clear()
    }

    // No existing reaction adds the tapped one. A different reaction replaces the old one only
    // when replaceAnyExisting is true. Every other case, including tapping the same reaction,
    // removes the user's reaction. Example: the user has LOVE and taps HAHA with
    // replaceAnyExisting false, so the reaction is removed. postOrigin!! throws if setPostValues
    // got a null origin.
    override fun onReactionClick(
        reactionType: ReactionType,
        replaceAnyExisting: Boolean,
    ) {
        post?.let {
            if (it.userReaction == null) {
                giveReaction(it.id, reactionType, parseReactionEventData(it, postOrigin!!, reactionType))
            } else if (reactionType != it.userReaction && replaceAnyExisting) {
                giveReaction(it.id, reactionType, parseReactionEventData(it, postOrigin!!, reactionType))
            } else {
                deleteThanks(it.id)
            }
        }
    }

    // Builds the reaction analytics payload positionally. The name slot is null and the category
    // slot is the presenter's localized category. reportReaction, by contrast, fills those slots
    // with the reaction name and the main category.
    private fun parseReactionEventData(
        postValue: PostValue,
        postOrigin: PostOrigin,
        reactionType: ReactionType,
    ): ReportReactionData =
        ReportReactionData(
            reactionType.trackingName,
            postOrigin.section,
            postOrigin.pageName,
            when {
                // Marketplace is checked first, so a marketplace post never reports as an event
                // post.
                postValue.isMarketplace -> "marketplace_post"
                postValue.isEventOrPoll -> "event_post"
                else -> "general_post"
            },
            null,
            postValue.mainCategory.trackingName,
            postValue.subCategory.trackingName,
            category,
            when (postValue.author) {
                is PostAuthor.Business -> "local_biz"
                is PostAuthor.Neighbour -> "private"
                is PostAuthor.Org -> "organisation"
                is PostAuthor.PublicFeed -> ""
            },
            when {
                // Group membership wins over public feed when classifying reach.
                postValue.group != null -> "group"
                postValue.fromPublicFeed -> "public"
                else -> "standard"
            },
        )

    // Gate for subscribeWithSpamProtection, shared by reactions and bookmarks, so only one such
    // request runs at a time.
    private var actionInFlight = false

    // Takes the first embedded place, whether it still exists or was deleted; the flag is false
    // for public-feed posts.
    private fun PostValue.toPostRecommendationsData(): PostRecommendationsData? {
        val embeddedPlace = this.embeddedValues.firstOrNull { it is EmbeddedPlace || it is EmbeddedPlaceDeleted }
        return embeddedPlace?.let { PostRecommendationsData(embeddedPlace, !fromPublicFeed) }
    }

    // Reports the bookmark click first, then toggles based on the stored post's current bookmark
    // flag.
    override fun onBookmarkClick() {
        post?.let {
            reportReaction(it, "bookmark")
            if (it.isBookmarked.not()) {
                bookmark(it)
            } else {
                removeBookmark(it)
            }
        }
    }

    // Sends analytics in order: an extra event for event or poll posts, a teaser-experiment event
    // when the post has a popular reply, then the reaction itself. The request then goes through
    // the in-flight gate.
    private fun giveReaction(
        postId: String,
        reactionType: ReactionType,
        reportReactionData: ReportReactionData,
    ) {
        post?.let {
            if (it.isEventOrPoll) {
                firebase.reportEvent("react_on_event")
            }
        }
        if (postOrigin?.trackForTeaserExperiment == true) {
            post?.popularReply()?.let {
                firebase.reportEvent("reaction_added_popular_reply")
            }
        }
        firebase.reportReaction(reportReactionData)
        val single = interactor.postReaction(postId, reactionType)
        subscribeWithSpamProtection(single)
    }

    // Removes the user's reaction whatever its type; it is used both for un-tapping and for
    // declining a replacement.
    private fun deleteThanks(postId: String) {
        val single = interactor.removeReaction(postId)
        subscribeWithSpamProtection(single)
    }

    // Passes whether the view is the details screen; a null origin counts as the list screen.
    private fun bookmark(postValue: PostValue) {
        val single = interactor.bookmarkRx(postValue, postOrigin?.isDetailsScreen ?: false)
        subscribeWithSpamProtection(single)
    }

    private fun removeBookmark(postValue: PostValue) {
        val single = interactor.removeBookmarkRx(postValue, postOrigin?.isDetailsScreen ?: false)
        subscribeWithSpamProtection(single)
    }

    // Hands the post to the view to open the editor; the flag tells it whether to open details
    // once editing is done.
    override fun editPost(openDetailsAfter: Boolean) {
        post?.let { notifyPostActions.notify(PostViewActions.OpenPublishActivityForEdit(it, openDetailsAfter)) }
    }

    // Success needs no handling here; only errors surface, through processError.
    override fun deletePost() {
        post?.let { value ->
            interactor.delete(value.id)
                .subscribe(
                    {},
                    { processError(it) },
                ).let { addSubscription(it) }
        }
    }

    // Hiding is done by muting the post on the server.
    override fun hidePost() {
        post?.let { value: PostValue ->
            interactor.mute(value.id)
                .subscribe(
                    {},
                    { processError(it) },
                ).let { addSubscription(it) }
        }
    }

    override fun unhidePost() {
        post?.let { value: PostValue ->
            interactor.unMute(value.id)
                .subscribe(
                    {},
                    { processError(it) },
                ).let { addSubscription(it) }
        }
    }

    override fun closePost() {
        post?.let { value: PostValue ->
            interactor.close(value.id)
                .subscribe(
                    {},
                    { processError(it) },
                ).let { addSubscription(it) }
        }
    }

    // Public posts get a different deep-link template. The title follows the post type: 2 selects
    // share_event_subject, 13 share_poll_subject, 14 share_poll_marketplace, and any other type
    // share_post_subject.
    override fun sharePost() {
        post?.let { value: PostValue ->
            reportReaction(value, "share")
            val deepLinkStringResource = if (value.isPublic) R.string.url_share_post_public else R.string.url_share_post
            val titleStringResource =
                when (value.type) {
                    2 -> R.string.share_event_subject
                    13 -> R.string.share_poll_subject
                    14 -> R.string.share_poll_marketplace
                    else -> R.string.share_post_subject
                }
            notifyPostActions.notify(PostViewActions.SharePost(deepLinkStringResource, titleStringResource, value.id, value.websiteUrl))
        }
    }

    // Sends a non-reaction engagement such as a bookmark or share. Unlike parseReactionEventData
    // it works without an origin, falling back to Section.OTHER and PageName.OTHER.
    private fun reportReaction(
        post: PostValue,
        reactionType: String,
    ) {
        firebase.reportReaction(
            ReportReactionData(
                reactionType = reactionType,
                section = postOrigin?.section ?: Section.OTHER,
                pageName = postOrigin?.pageName ?: PageName.OTHER,
                ugc =
                    when {
                        post.isMarketplace -> "marketplace_post"
                        post.isEventOrPoll -> "event_post"
                        else -> "general_post"
                    },
                ugcName = reactionType,
                ugcType = post.mainCategory.trackingName,
                ugcSubtype = post.subCategory.trackingName,
                ugcCategory = post.mainCategory.trackingName,
                ugcAuthor =
                    when (post.author) {
                        is PostAuthor.Business -> "local_biz"
                        is PostAuthor.Neighbour -> "private"
                        is PostAuthor.Org -> "organisation"
                        is PostAuthor.PublicFeed -> ""
                    },
                ugcReach =
                    when {
                        post.group != null -> "group"
                        post.fromPublicFeed -> "public"
                        else -> "standard"
                    },
            ),
        )
    }

    // Passes the post type along with the id so the invite screen can adapt to it.
    override fun inviteToPost() {
        post?.let { notifyPostActions.notify(PostViewActions.InviteToPostView(it.id, it.type)) }
    }

    override fun reportAbuse() {
        post?.let {
            notifyPostActions.notify(PostViewActions.StartActivityReportAbuse(it.id, it.author))
        }
    }

    // Reopens a closed post; only errors are surfaced.
    override fun openPost() {
        post?.let { value: PostValue ->
            interactor.reopen(value.id)
                .subscribe(
                    {},
                    { processError(it) },
                )
                .let { addSubscription(it) }
        }
    }

    override fun onClickDisplayThanks() {
        post?.let { value ->
            notifyPostActions.notify(PostViewActions.ShowReactingUsers(value.id, value.reactionsCount))
        }
    }

    override fun goToUserProfile(profileId: String) {
        notifyPostActions.notify(PostViewActions.OpenUserProfile(profileId))
    }

    override fun onUrlClicked(url: String) {
        notifyPostActions.notify(PostViewActions.UrlClicked(url))
    }

    // Does nothing when the post has no all-recommendations section, that is, when the builder
    // returned null.
    override fun goToAllRecommendations() {
        postAllRecommendationsData?.let { notifyPostActions.notify(PostViewActions.ShowAllRecommendations(postId, it.recommendedPlaces)) }
    }

    // Routes to the profile screen matching the author kind; public-feed authors open nothing.
    override fun goToProfile(replyAuthor: PostAuthor) {
        when (replyAuthor) {
            is PostAuthor.Business -> notifyPostActions.notify(PostViewActions.OpenBizProfile(replyAuthor.id))
            is PostAuthor.Neighbour -> notifyPostActions.notify(PostViewActions.OpenUserProfile(replyAuthor.id))
            is PostAuthor.Org -> notifyPostActions.notify(PostViewActions.OpenOrganization(replyAuthor.id))
            else -> Unit
        }
    }

    // The click is reported even when no post is set.
    override fun openUserProfile() {
        reportSimpleClick(ClickEvent.POST_AUTHOR_PROFILE)
        post?.let { value -> value.author?.let { goToProfile(it) } }
    }

    // Returns null unless some reply is a thanks message, and uses the last such reply. The post
    // id must parse as an Int, or toInt throws NumberFormatException.
    private fun PostValue.toThanksCardData(): ThanksCardData? {
        val reply = this.replies.lastOrNull { it.isThanksMessage }?.toSimpleValue() ?: return null
        val reactors = this.forThanks()

        return ThanksCardData(
            thankedUsers = reactors.thankedUsers(),
            isYours = isYours,
            profileId = profileId,
            id = id.toInt(),
            authorName = author.name,
            thanksReply = reply,
            postForThanks = reactors,
        )
    }

    fun openGroupDetails() {
        post?.run {
            this.group?.let { notifyPostActions.notify(PostViewActions.OpenGroupProfile(it.id)) }
        }
    }

    // Navigation is sent first. The experiment event is reported only for origins tracked for the
    // teaser experiment and only when the post has a popular reply.
    override fun openDetails(actionId: PostDetailAction) {
        post?.let { post ->
            notifyPostActions.notify(PostViewActions.OpenDetails(post, actionId))
            if (postOrigin?.trackForTeaserExperiment == true && post.popularReply() != null) {
                firebase.reportEvent("open_post_pdp_popular_reply")
            }
        }
    }

    override fun openInfo() {
        post?.let { post ->
            notifyPostActions.notify(PostViewActions.OpenInfo(post))
        }
    }

    // Announces a reply intent for this post with no target reply, so listeners can focus the
    // reply input.
    override fun requestFocusOnReplyInput() {
        post?.let { post ->
            postUpdateUseCase.notifyReplyIntent(post.id, null)
        }
    }

    // A null origin counts as neither list nor details here, so tapping a placeholder image does
    // nothing. Photo taps open the gallery at the tapped index with the unresized image URLs.
    override fun onImagesClick(
        imageData: GalleryImageData,
        index: Int,
    ) {
        val isListScreen = postOrigin?.isDetailsScreen == false
        when (imageData) {
            is GalleryImageData.Default -> {
                if (isListScreen) {
                    openDetails(PostDetailAction.ViewPost)
                }
            }
            is GalleryImageData.Photos -> {
                notifyPostActions.notify(PostViewActions.OpenPictureGallery(imageData.imageUrls.map { it.url }, index))
            }
        }
    }

    // Business and Org authors are muted by shadowId and neighbours by id. A public-feed author
    // throws IllegalStateException before any request starts. On success the mute-change
    // notification carries the author's id, not the shadowId.
    override fun muteUser() {
        post?.let { value ->
            val idToMute =
                when (val author = value.author) {
                    is PostAuthor.Business -> author.shadowId
                    is PostAuthor.Org -> author.shadowId
                    is PostAuthor.Neighbour -> author.id
                    is PostAuthor.PublicFeed -> error("Should not really mute a public author")
                }
            neighbourInteractor.mutePostAuthor(idToMute)
                .subscribe(
                    {
                        when (value.author) {
                            is PostAuthor.Business -> postUpdateUseCase.notifyPlaceMuteStatusChanged(
                                PostUpdate.MutedPlace(
                                    value.author.id,
                                    PlaceType.BUSINESS,
                                    isMuted = true,
                                ),
                            )
                            is PostAuthor.Org -> postUpdateUseCase.notifyPlaceMuteStatusChanged(
                                PostUpdate.MutedPlace(
                                    value.author.id,
                                    PlaceType.ORGANIZATION,
                                    isMuted = true,
                                ),
                            )
                            is PostAuthor.Neighbour -> postUpdateUseCase.notifyUserMuteStatusChanged(
                                PostUpdate.MutedUser(value.author.id, isMuted = true),
                            )
                            else -> Unit
                        }
                    },
                    { processError(it) },
                )
                .let { addSubscription(it) }
        }
    }

    // Shows a confirmation only after the recommendation request succeeds.
    override fun giveRecommendation(place: EmbeddedPlace) {
        post?.let {
            recommendUseCase.recommendAndFetch(place, it.id)
                .subscribe(
                    { notifyPostActions.notify(PostViewActions.DisplayRecommendConfirmation) },
                    { processError(it) },
                )
                .let { addSubscription(it) }
        }
    }

    override fun removeRecommendation(place: EmbeddedPlace) {
        post?.let {
            recommendUseCase.removeRecommendationAndFetch(place, it.id)
                .subscribe(
                    {},
                    { processError(it) },
                )
                .let { addSubscription(it) }
        }
    }

    // Hands the post to the view to confirm a poll date, with the same open-details flag as
    // editing.
    override fun confirmPollDate(openDetailsAfter: Boolean) {
        post?.let {
            notifyPostActions.notify(PostViewActions.ConfirmPollDate(it, openDetailsAfter))
        }
    }

    // True only when the post has a group and the origin says explicitly that this is not a group
    // feed. A null origin yields false, so the post then renders as an ordinary author post.
    private fun PostValue?.isGroup(): Boolean = this?.group != null && postOrigin?.isGroupFeed == false

    // Looks up a localized category only for event, poll, give and sell posts that carry a
    // categoryId, using the resolved locale. A null lookup result leaves the previous value in
    // place; every other post clears the category.
    private fun getPostCategoryString(postValue: PostValue) {
        val categoryId = postValue.categoryId
        if (categoryId != null &&
            postValue.subCategory in
            listOf(
                ContentSubCategory.CATEGORY_EVENT,
                ContentSubCategory.CATEGORY_POLL,
                ContentSubCategory.CATEGORY_OFFER_GIVE,
                ContentSubCategory.CATEGORY_OFFER_SELL,
            )
        ) {
            getPostCategoryUseCase.getPostCategory(resolveLocale(), categoryId)
                .subscribe(
                    { category -> category?.let { this.category = it } },
                    { error -> processError(error) },
                ).let { addSubscription(it) }
        } else {
            category = null
        }
    }

    override fun disableNotifications() {
        post?.let {
            changePostNotificationUseCase.disable(it)
                .subscribe(
                    {
                        // do nothing
                    },
                    { processError(it) },
                )
                .let { addSubscription(it) }
        }
    }

    // Needs all three checks: the XMAS_2023 theme, a topic equal to that theme's input, and a main
    // category other than offers. A null post gives false.
    private fun shouldShowChristmas(post: PostValue?): Boolean {
        return (
            post?.let {
                it.feedTheme == FeedTheme.XMAS_2023 &&
                    it.topic == FeedTheme.XMAS_2023.input &&
                    it.mainCategory != ContentCategory.CATEGORY_OFFER
            }
        ) ?: false
    }

    // Works from the ids passed in and does not require a stored post.
    override fun deleteThankYouReply(
        postId: String,
        replyId: String,
    ) {
        replyInteractor.replyDelete(postId, replyId)
            .subscribe(
                {},
                { processError(it) },
            )
            .let { addSubscription(it) }
    }

    // The reply count excludes thanks-message replies. The reaction bar is hidden for marketplace
    // and closed posts. isLastSubComponent is true only on a non-details screen for an open post
    // with no reply teaser and no all-recommendations section; a null origin gives false.
    private fun PostValue.toPostActionData(): PostActionData =
        PostActionData(
            shouldShow = !fromPublicFeed,
            myReaction = this.parseThanks(),
            userReactions = this.parseUserReactionButtons(),
            popUpReactionsData =
                this.validReactionTypes.toReactionPopUpItemData(
                    userReaction,
                ),
            replyCount = replies.filterNot { it.isThanksMessage }.size,
            totalReactions = reactionsCount.total(),
            reply = this.parseReply(),
            bookMark = this.parseBookMark(),
            isDetails = postOrigin?.isDetailsScreen == true,
            isPrivate = !isPublic,
            verticalIconLayout = !isMarketplace,
            showReactionBar = !isMarketplace && !isClosed,
            isLastSubComponent =
                postOrigin?.run {
                    isDetailsScreen.not() && this@toPostActionData.isClosed.not() &&
                        this@toPostActionData.shouldShowReplyTeaser().not() && this@toPostActionData.shouldShowAllRecommendations().not()
                } ?: false,
        )

    // Decides between group and author from the post itself; onAvatarClick lets the caller decide
    // instead.
    override fun onAuthorTitleClick() {
        if (post.isGroup()) {
            openGroupDetails()
        } else {
            openUserProfile()
        }
    }

    // Makes one button per reaction type in the count map, visible only when its count is above
    // zero, and appends a NewReaction button that knows whether any were hidden. Example: {LOVE:
    // 3, WOW: 0} gives LOVE shown with "3", WOW hidden with "1" from maxOf, and NewReaction(true,
    // 2).
    private fun PostValue.parseUserReactionButtons(): ImmutableList<ReactionButton> {
        return this.reactionsCount.reactionsWithCount.entries.map {
            ReactionButton.UserReaction(
                icon = it.key.toIcon24(),
                shouldShow = it.value > 0,
                contentDescription = "",
                isMyReaction = userReaction == it.key,
                count = maxOf(it.value, 1).toString(),
                reactionType = it.key,
            )
        }.let { reactions ->
            val isAnyHidden = reactions.any { it.shouldShow.not() }
            reactions + ReactionButton.NewReaction(isAnyHidden, reactions.size)
        }.toImmutableList()
    }

    override fun onAvatarClick(isGroup: Boolean) {
        if (isGroup) {
            openGroupDetails()
        } else {
            openUserProfile()
        }
    }

    // Only the flag changes. toPostContentData carries it over, so it survives later post
    // refreshes.
    override fun onShowMoreClicked() {
        postContentData = postContentData.copy(showMoreClicked = true)
    }

    // On a list screen the tap opens details. On the details screen, or with no origin, an event
    // or poll post opens its embedded POI's profile if it has one and otherwise copies the
    // location text. Other posts do nothing. openDetails returns Unit, so the elvis branch runs
    // only when the origin check fails.
    override fun onLocationClicked() {
        postOrigin?.takeIf { it.isDetailsScreen.not() }?.run {
            openDetails(PostDetailAction.ViewPost)
        } ?: run {
            post?.run {
                if (this.isEventOrPoll) {
                    val embedPoi = this.embeddedValues.filterIsInstance<EmbeddedEventPoi>().firstOrNull()
                    if (embedPoi != null) {
                        notifyPostActions.notify(
                            PostViewActions.OpenPoiProfile(
                                embedPoi.id,
                                embedPoi.placeType,
                                embedPoi.categoryValue?.tier1,
                            ),
                        )
                    } else {
                        notifyPostActions.notify(PostViewActions.CopyLocation(this.locationText))
                    }
                }
            }
        }
    }

    // Builds the experiment teaser: the reply clipped to two lines plus a header with the author
    // name and time.
    private fun ReplyValue.showExperimentTeaser() =
        PostReplyTeaserData.Experiment(
            replyData =
                PostReplyData(
                    replyId = id,
                    clickable = true,
                    replyBody = body,
                    replyAuthor = author,
                    updatedAt = updatedAt,
                    links = links.toImmutableList(),
                    embeddedUsers = embeddedValues.filterIsInstance<EmbeddedUser>().toImmutableList(),
                    avatarImageUrl = author.avatarUrl,
                    avatarPlaceHolder = author.placeholder(),
                    maxLines = 2,
                ),
            headerTeaserData =
                PostHeaderTeaserData(
                    authorName = author.fullName(),
                    updatedAt = updatedAt,
                ),
        )

    // Requires an explicit list-screen origin and at least one reply, which may be a thanks
    // message. showLegacyTeaser relies on the non-empty check.
    private fun PostValue.shouldShowReplyTeaser(): Boolean =
        fromPublicFeed.not() && postOrigin?.isDetailsScreen == false && replies.isNotEmpty()

    // Only events and polls have a location. An embedded POI's name takes precedence over the
    // free-text location.
    private fun PostValue.toEventLocationData(): EventLocationData? {
        if (isEventOrPoll.not()) {
            return null
        }
        val isDetailsScreen = postOrigin?.isDetailsScreen ?: false
        val embedPoi = this.embeddedValues.filterIsInstance<EmbeddedEventPoi>().firstOrNull()
        val locationText = embedPoi?.name ?: locationText

        return EventLocationData(
            isDetailsScreen,
            locationText,
        )
    }

    // The post counts as edited whenever lastEditAt is set. showMoreClicked comes from the
    // previous content data and defaults to false.
    private fun PostValue.toPostContentData(tempPostContentData: PostContentData?): PostContentData =
        PostContentData(
            isDetails = postOrigin?.isDetailsScreen == true,
            isEdited = lastEditAt?.let { true } ?: false,
            showMoreClicked = tempPostContentData?.showMoreClicked ?: false,
            body = body,
            embeddedUsers = embeddedValues.filterIsInstance<EmbeddedUser>(),
            links = links,
        )

    override fun reportSimpleClick(clickEvent: ClickEvent) {
        firebase.reportClick(clickEvent)
    }

    // Marketplace posts get no reaction button. Otherwise the label and icon follow the user's
    // reaction, with the generic thanks pair when there is none, and the button is disabled on
    // closed posts.
    private fun PostValue.parseThanks(): Reaction {
        return if (isMarketplace) {
            Reaction.None
        } else {
            val pair =
                when (userReaction) {
                    null -> R.string.thanks to R.drawable.ic_thanks
                    ReactionType.THANK_YOU -> R.string.reaction_thanks to R.drawable.ic_thanked_24
                    ReactionType.LOVE -> R.string.reaction_love to R.drawable.ic_fabulous_24
                    ReactionType.GOOD_IDEA -> R.string.reaction_good_idea to R.drawable.ic_good_idea_24
                    ReactionType.BRAVO -> R.string.reaction_bravo to R.drawable.ic_bravo_24
                    ReactionType.AGREE -> R.string.reaction_agree to R.drawable.ic_agree_24
                    ReactionType.SUPPORT -> R.string.reaction_support to R.drawable.ic_support_24
                    ReactionType.HAHA -> R.string.reaction_haha to R.drawable.ic_haha_24
                    ReactionType.WOW -> R.string.reaction_wow to R.drawable.ic_wow_24
                    ReactionType.SAD -> R.string.reaction_sad to R.drawable.ic_sad_24
                }
            Reaction.Shown(
                isEnabled = isClosed.not(),
                isSelected = userReaction != null,
                text = pair.first,
                icon = pair.second,
            )
        }
    }

    private fun PostValue.parseBookMark(): BookMark {
        return BookMark(isSelected = isBookmarked)
    }

    // Marketplace posts get no reply button; other posts show it, enabled according to
    // isReplyingEnabled.
    private fun PostValue.parseReply(): Reply {
        return if (isMarketplace) Reply.None else Reply.Shown(isReplyingEnabled)
    }

    // Group posts outside a group feed show the group title with the author as subtitle. For
    // authors without a recommendation count, line1 holds timestamp, category and neighbourhood
    // and line2 is empty. Recommendable authors get the org label and a plural count on line1, and
    // timestamp and neighbourhood on line2. listOfNotNull drops missing parts.
    private fun PostValue.toPostAuthorData() =
        PostAuthorData(
            title = if (this.isGroup()) group?.title ?: "" else this.author.toTitle(),
            subtitle = if (this.isGroup()) this.author.toTitle() else null,
            line1 =
                when (val recommendationCount = this.author.recommendationCount()) {
                    null ->
                        listOfNotNull(
                            timestamp()?.let { PostAuthorLineItem.Timestamp(it) },
                            categoryText()?.let { PostAuthorLineItem.Resource(it) },
                            author.hood?.title?.let { PostAuthorLineItem.Text(it) },
                        )
                    else ->
                        listOfNotNull(
                            author.orgLabel()?.let { PostAuthorLineItem.Resource(it) },
                            PostAuthorLineItem.PluralResource(
                                R.plurals.recommendations_count,
                                recommendationCount,
                                recommendationCount,
                            ),
                        )
                },
            line2 =
                if (this.author.recommendationCount() != null) {
                    listOfNotNull(
                        timestamp()?.let { PostAuthorLineItem.Timestamp(it) },
                        author.hood?.title?.let { PostAuthorLineItem.Text(it) },
                    )
                } else {
                    emptyList()
                },
            showChristmasGarland = shouldShowChristmas(this),
            avatarImageUrl =
                ResizeService.buildResizedAvatarUrl(
                    (48 * displayMetrics.density).toInt(),
                    this.author.avatarUrl,
                    this.author.avatarUrlTransformValue,
                ),
            avatarPlaceHolder = this.author.placeholder(),
            groupImageUrl = if (this.isGroup()) this.group?.images?.firstOrNull()?.url ?: "" else null,
            badges = this.author.badges(),
        )

    // Returns null for a blank subject, so no title row is shown.
    private fun PostValue.toPostBodyTitleData(): String? {
        return subject.takeIf { it.isNotBlank() }
    }

    // The first image uses the full window aspect size and every later image half of each
    // dimension, by integer division. Example: 1080x810 gives 1080x810 first and 540x405 for the
    // rest. The original URL and transform are used together only when both are present; otherwise
    // the plain URL is resized with no transform.
    private fun List<ImageValue>.toResizedUrls(): List<ImageWithDimen> =
        mapIndexed { index, image ->
            val imageLength: Int = if (index == 0) 1 else 2
            val thumbnailDimen =
                aspectRatio.copy(
                    width = aspectRatio.width / imageLength,
                    height = aspectRatio.height / imageLength,
                )
            ImageWithDimen(
                resizedUrl =
                    ResizeService().toResizeUrl(
                        if (image.transformValue != null) image.originalUrl ?: image.url else image.url,
                        thumbnailDimen.width,
                        thumbnailDimen.height,
                        if (image.originalUrl != null) image.transformValue else null,
                    ),
                url = image.url,
                thumbnailDimen,
            )
        }

    // With no images, the category's placeholder drawable is shown at the full aspect size.
    private fun List<ImageValue>.toResizedUrlsOrDefault(defaultRes: Int): GalleryImageData {
        val images = this.toResizedUrls()
        return if (images.isNotEmpty()) {
            GalleryImageData.Photos(images)
        } else {
            GalleryImageData.Default(defaultRes, aspectRatio)
        }
    }

    // Polls and events always get a gallery, falling back to a placeholder; an event also shows
    // its start day and an uppercased month when a start date exists. Marketplace posts get a
    // placeholder too. Other posts get a gallery only when they have images.
    private fun PostValue.toPostGalleryData(): GalleryData {
        return when (this.subCategory) {
            ContentSubCategory.CATEGORY_POLL -> {
                GalleryData.Poll(
                    images.toResizedUrlsOrDefault(R.drawable.pic_poll),
                    postOrigin?.isDetailsScreen ?: false,
                    isYours = isYours,
                )
            }
            ContentSubCategory.CATEGORY_EVENT -> {
                val isDetailsScreen = postOrigin?.isDetailsScreen ?: false

                val date =
                    this.startDate?.let {
                        Pair(
                            DayDateFormat.format(it),
                            MonthDateFormat.format(it).uppercase(),
                        )
                    }
                GalleryData.Event(
                    images.toResizedUrlsOrDefault(R.drawable.pic_event),
                    isDetailsScreen,
                    isYours,
                    date,
                    this.hasFinished(),
                )
            }

            else -> {
                if (this.isMarketplace) {
                    val isGive = subCategory == ContentSubCategory.CATEGORY_OFFER_GIVE
                    val isSold = outcome == 1
                    // The price slot shows for sell posts with a positive price and for every
                    // giveaway. A null price counts as 0, so a sell post without a price shows
                    // none.
                    val shouldShowPrice = (subCategory == ContentSubCategory.CATEGORY_OFFER_SELL && (price ?: 0) > 0) || isGive

                    GalleryData.Market(
                        imageData = images.toResizedUrlsOrDefault(R.drawable.ic_mkt_placeholder_icon),
                        isDetails = postOrigin?.isDetailsScreen ?: false,
                        isYours = isYours,
                        marketStatus =
                            when {
                                isSold && subCategory == ContentSubCategory.CATEGORY_OFFER_SELL -> {
                                    MarketStatus.SOLD
                                }
                                isSold && subCategory == ContentSubCategory.CATEGORY_OFFER_GIVE -> {
                                    MarketStatus.GONE
                                }
                                outcome == 2 -> MarketStatus.RESERVED
                                else -> null
                            },
                        price = price,
                        shouldShowPricePlaceholder = shouldShowPrice,
                        isGiveaway = isGive,
                    )
                } else {
                    if (this.images.isNotEmpty()) {
                        GalleryData.Post(
                            GalleryImageData.Photos(this.images.toResizedUrls()),
                            postOrigin?.isDetailsScreen ?: false,
                            isYours,
                            subCategory = this.subCategory,
                        )
                    } else {
                        GalleryData.None
                    }
                }
            }
        }
    }

    // Repeats the condition in toPostAllRecommendationsData; both must stay in step so
    // isLastSubComponent matches whether that section is actually shown.
    private fun PostValue.shouldShowAllRecommendations(): Boolean {
        // This requires a non-public-feed post, a search or recommendation subcategory, and at
        // least one place embedded in the replies.
        return fromPublicFeed.not() &&
            (
                subCategory == ContentSubCategory.CATEGORY_RECOMMEND_SEARCH ||
                    subCategory == ContentSubCategory.CATEGORY_SEARCH_RECOMMENDATIONS ||
                    subCategory == ContentSubCategory.CATEGORY_SEARCH_HELP
            ) &&
            this.allRepliesEmbeddedPlaces().isNotEmpty()
    }

    private fun PostValue.toPostAllRecommendationsData(isDetailsScreen: Boolean): PostAllRecommendationsData? {
        val replies = this.allRepliesEmbeddedPlaces()
        return if (
            fromPublicFeed.not() &&
            (
                subCategory == ContentSubCategory.CATEGORY_RECOMMEND_SEARCH ||
                    subCategory == ContentSubCategory.CATEGORY_SEARCH_RECOMMENDATIONS ||
                    subCategory == ContentSubCategory.CATEGORY_SEARCH_HELP
            ) && replies.isNotEmpty()
        ) {
            PostAllRecommendationsData(id, replies, isDetailsScreen)
        } else {
            null
        }
    }

    // && binds tighter than ||, so the banner is hidden for open posts and for marketplace posts
    // whose outcome is not 3. Any other closed post shows it. Public-feed authors get no author
    // name.
    private fun PostValue.toPostClosedData(): PostClosedViewData? =
        if (!this.isClosed || this.isMarketplace && outcome != 3) {
            null
        } else {
            val isReserved = outcome == 3
            val authorFullName = this.author.fullName()
            val updatedAt = this.updatedAt
            PostClosedViewData(
                lockedByAdmin = isReserved,
                authorName =
                    authorFullName.takeIf {
                        this.author !is PostAuthor.PublicFeed
                    },
                updatedAt = updatedAt,
            )
        }

    private fun PostValue.toPostReplyTeaserData(): PostReplyTeaserData? {
        return if (shouldShowReplyTeaser().not()) {
            null
        } else {
            // In the experiment, the popular reply is preferred and the legacy teaser is the
            // fallback when none qualifies.
            if (inReplyTeaserExperiment) {
                val popularReply = popularReply()
                if (popularReply != null) {
                    popularReply.showExperimentTeaser()
                } else {
                    showLegacyTeaser(this)
                }
            } else {
                showLegacyTeaser(this)
            }
        }
    }

    private fun showLegacyTeaser(postValue: PostValue): PostReplyTeaserData.Legacy {
        // last() would throw on an empty list, but the only caller checks shouldShowReplyTeaser
        // first, which requires replies.
        val latestReply = postValue.replies.last()
        return PostReplyTeaserData.Legacy(
            latestReply.author.fullName(),
            latestReply.author.avatarUrl,
            latestReply.author.placeholder(),
            latestReply.updatedAt,
        )
    }

    private fun PostValue.toRsvpData(): RsvpButtonsData? {
        // Buttons exist only for unfinished event or poll posts outside the public feed, so the
        // last two arguments are always false in this branch. Counts come from the participant
        // lists, and the two flags say whether the user is in yes or maybe.
        return if (isEventOrPoll && hasFinished().not() && fromPublicFeed.not()) {
            RsvpButtonsData(
                this@PostPresenterImpl.postOrigin?.isDetailsScreen ?: false,
                isYours,
                this.replies.size,
                this.participantsYes.size,
                this.participantsMaybe.size,
                this.participantsYes.any { it.id == this@PostPresenterImpl.profileId },
                this.participantsMaybe.any { it.id == this@PostPresenterImpl.profileId },
                hasFinished(),
                fromPublicFeed,
            )
        } else {
            null
        }
    }

    private fun PostValue.toRsvpListData(): RsvpListData? {
        return if (isEventOrPoll) {
            RsvpListData(fromPublicFeed, participantsYes, participantsMaybe, id)
        } else {
            null
        }
    }

    private fun PostValue.toEventsDatesData(): EventDatesData? {
        return if (isEventOrPoll) {
            EventDatesData(
                hasFinished = hasFinished(),
                isDetails = this@PostPresenterImpl.postOrigin?.isDetailsScreen ?: false,
                eventDates = EventDates.fromPostValue(this),
            )
        } else {
            null
        }
    }

    private fun PostValue.toPollOptionsData(): PollOptionsData? {
        return if (isEventOrPoll) {
            PollOptionsData(
                timeOptions = timeOptions,
                fromPublicFeed = fromPublicFeed,
            )
        } else {
            null
        }
    }

    private fun PostValue.toMarketActionData(): MarketActionData? {
        // Built only on the details screen; a null origin returns null. The subcategory is not
        // checked here.
        if (postOrigin?.isDetailsScreen != true) return null

        val isGive = subCategory == ContentSubCategory.CATEGORY_OFFER_GIVE

        return MarketActionData(
            isYours = isYours,
            status =
                when (outcome) {
                    -1, 0 -> {
                        MarketItemStatus.AVAILABLE
                    }
                    1 -> {
                        MarketItemStatus.SOLD
                    }
                    2 -> {
                        MarketItemStatus.RESERVED
                    }
                    else -> {
                        firebase.report(Exception("Unknown outcome for a market post: $outcome"))
                        MarketItemStatus.AVAILABLE
                    }
                },
            idForPm = author.idForPM(),
            shouldShowContactSeller = shouldShowMarketContactSeller(),
            embeddedPost = this.toEmbeddedPost(),
            soldRes = if (isGive) R.string.mark_gone else R.string.mark_sold,
            contactRes = if (isGive) R.string.contact_giver else R.string.contact_seller,
        )
    }

    // Shows the contact button only on give or sell posts the user does not own, and never for
    // public-feed or Org authors.
    private fun PostValue.shouldShowMarketContactSeller(): Boolean {
        return subCategory in
            arrayOf(
                ContentSubCategory.CATEGORY_OFFER_GIVE,
                ContentSubCategory.CATEGORY_OFFER_SELL,
            ) && isYours.not() && this.author !is PostAuthor.PublicFeed && this.author !is PostAuthor.Org
    }

    @DrawableRes
    private fun PostAuthor.placeholder(): Int {
        // Neighbours get a placeholder derived from salutation and id. Public-feed authors use a
        // fixed first argument and "0" when the id is empty.
        return when (this) {
            is PostAuthor.Business -> R.drawable.ic_local_biz_placeholder
            is PostAuthor.Neighbour -> getRandomResId(this.salutationId, this.id)
            is PostAuthor.Org -> R.drawable.ic_org_placeholder
            is PostAuthor.PublicFeed -> getRandomResId(2, this.id.ifEmpty { "0" })
        }
    }

    private fun PostAuthor.toTitle() = fullName()

    @StringRes
    private fun PostAuthor.orgLabel(): Int? {
        return when (this) {
            is PostAuthor.Business -> R.string.business_post_label
            is PostAuthor.Org -> R.string.post_organization_label
            else -> null
        }
    }

    // Marketplace posts show no timestamp in the author line.
    private fun PostValue.timestamp(): Date? = if (this.isMarketplace) null else this.createdAt

    // Marketplace, event and poll posts show no category label in the author line.
    @StringRes
    private fun PostValue.categoryText(): Int? = if (this.isMarketplace || this.isEventOrPoll) null else mainCategory.getCategoryStringRes()

    // Null for authors that are not RecommendablePostAuthor; toPostAuthorData uses this to choose
    // between the two author-line layouts.
    private fun PostAuthor.recommendationCount(): Int? = (this as? RecommendablePostAuthor)?.recommendationCount

    // Ignores new actions while one is still running; the result is delayed a little
    private fun subscribeWithSpamProtection(single: Single<PostValue>) {
        // A call arriving while a request is running is dropped, not queued.
        if (actionInFlight.not()) {
            actionInFlight = true
            single
                .delay(300L, TimeUnit.MILLISECONDS, schedulers.computation)
                .observeOn(schedulers.ui)
                .doOnTerminate { actionInFlight = false }
                .subscribe(
                    {},
                    { processError(it) },
                )
                .let { addSubscription(it) }
        }
    }

    override fun contactSellerClicked() {
        // Runs only when market action data exists, which means a details-screen post; it sends
        // three analytics signals before asking the view to open the seller chat.
        marketActionData?.run {
            firebase.reportEvent("an_marketplace_search_contact_seller")
            firebase.reportClick(ClickEvent.CONTACT_SELLER)
            firebase.reportEvent("contact_to_seller_clicks")

            notifyPostActions.notify(PostViewActions.ContactSeller(idForPm, embeddedPost))
        }
    }

    // Marking sold or given closes the post. On success a Braze event reports "gone" for giveaways
    // and "sold" for everything else.
    override fun markSoldOrGiven() {
        post?.let { postValue: PostValue ->
            interactor.close(postValue.id)
                .subscribe(
                    {
                        val subCategory = postValue.subCategory
                        val event =
                            if (subCategory == ContentSubCategory.CATEGORY_OFFER_GIVE) {
                                "MARKETPLACE_item_gone"
                            } else {
                                "MARKETPLACE_item_sold"
                            }
                        brazeWrapper.reportCustomEvent(event)
                    },
                    { processError(it) },
                )
                .let { addSubscription(it) }
        }
    }

    override fun markReserved() {
        post?.let { value: PostValue ->
            interactor.reserve(value.id)
                .subscribe(
                    {},
                    { processError(it) },
                )
                .let { addSubscription(it) }
        }
    }

    override fun checkPollOption(
        pollOptionId: String,
        isChecked: Boolean,
        optionView: PollOptionView,
    ) {
        // The option is disabled as soon as the vote request starts; doFinally re-enables it after
        // success, error or disposal.
        post?.let {
            interactor.votePoll(it.id, pollOptionId, isChecked)
                .doOnSubscribe { optionView.setEnabled(false) }
                .doFinally { optionView.setEnabled(true) }
                .subscribe(
                    {},
                    { processError(it) },
                )
                .let { addSubscription(it) }
        }
    }

    // Updates only the going and maybe flags; does nothing while rsvpData is null.
    private fun displayRsvpStatus(rsvp: RSVP) {
        rsvpData = rsvpData?.copy(
            isMaybeGoing = rsvp == RSVP.MAYBE,
            isGoing = rsvp == RSVP.YES,
        )
    }

    // Ignored while an RSVP request runs. Tapping the current status withdraws it; any other
    // choice switches to it. Example: a YES user tapping YES removes participation, while tapping
    // MAYBE sends MAYBE.
    override fun onClickRsvp(rsvp: RSVP) {
        if (isSubscribed) return
        post?.run {
            if (rsvp == this@PostPresenterImpl.status) {
                removeParticipation(this.id)
            } else {
                participateInEvent(rsvp, this.id)
            }
        }
    }

    override fun clickOnViewAttendees(
        rsvp: RSVP,
        postId: String,
    ) {
        // Fetches the post fresh by id instead of using the stored one, and opens a list only for
        // YES or MAYBE.
        interactor.getPost(postId)
            .subscribe(
                {
                    when (rsvp) {
                        RSVP.YES -> openNeighboursList(it.participantsYes, R.string.rsvp_attending)
                        RSVP.MAYBE -> openNeighboursList(it.participantsMaybe, R.string.rsvp_maybe_attending)
                        else -> Unit
                    }
                },
                {
                    processError(it)
                },
            )
            .let { addSubscription(it) }
    }

    // The counts change optimistically when the request starts and roll back on error. doFinally
    // clears the gate after success, error or disposal.
    private fun removeParticipation(postId: String) {
        interactor.removeParticipation(postId)
            .doOnSubscribe { onRemoveSubscribed() }
            .doOnError { onRsvpError() }
            .doFinally { isSubscribed = false }
            .subscribe(
                {},
                { processError(it) },
            ).let { addSubscription(it) }
    }

    private fun onRemoveSubscribed() {
        isSubscribed = true
        displayRsvpStatus(RSVP.UNDEFINED)
        // status still reflects the stored post, so this decrements the bucket the user is
        // leaving. Example: status YES with yesCount 5 becomes 4.
        decrementCount(status)
    }

    private fun participateInEvent(
        rsvp: RSVP,
        postId: String,
    ) {
        // The snackbar for the chosen RSVP is shown only after the request succeeds.
        interactor.participateInEvent(postId, rsvp)
            .doOnSubscribe { onRsvpParticipateSubscribed(rsvp) }
            .doOnError { onRsvpError() }
            .doOnSuccess {
                notifyPostActions.notify(PostViewActions.ShowSnackRsvp(rsvp))
            }
            .doFinally { isSubscribed = false }
            .subscribe(
                {},
                { processError(it) },
            ).let { addSubscription(it) }
    }

    private fun onRsvpParticipateSubscribed(rsvp: RSVP) {
        isSubscribed = true
        displayRsvpStatus(rsvp)
        // Decrements the old bucket before incrementing the new one. Example: a MAYBE user
        // choosing YES takes maybe from 3 to 2 and yes from 4 to 5; an UNDEFINED user only gains
        // the increment. A NO choice changes only the flags and the decrement.
        decrementCount(status)

        if (listOf(RSVP.YES, RSVP.MAYBE).contains(rsvp)) {
            firebase.reportEvent("confirm_event")
        }
        when (rsvp) {
            RSVP.YES -> {
                rsvpData = rsvpData?.copy(yesCount = rsvpData?.yesCount?.plus(1) ?: 0)
                post?.run {
                    val author = this.author
                    // Only a YES to a Business author's event prompts the user to send that
                    // business a private message.
                    if (author is PostAuthor.Business) {
                        notifyPostActions.notify(PostViewActions.AskUserForPM(author.name, author.shadowId, this))
                    }
                }
            }
            RSVP.MAYBE -> {
                rsvpData = rsvpData?.copy(maybeCount = rsvpData?.maybeCount?.plus(1) ?: 0)
            }
            else -> {}
        }
    }

    // UNDEFINED and NO have no visible counter, so nothing changes for them.
    private fun decrementCount(rsvp: RSVP) {
        when (rsvp) {
            RSVP.YES -> rsvpData = rsvpData?.copy(yesCount = rsvpData?.yesCount?.minus(1) ?: 0)
            RSVP.MAYBE -> rsvpData = rsvpData?.copy(maybeCount = rsvpData?.maybeCount?.minus(1) ?: 0)
            else -> {}
        }
    }

    // Runs before processError, because doOnError sits upstream of the subscriber. It restores the
    // flags from status and the counts from the stored post's participant lists, which the
    // optimistic updates never touched.
    private fun onRsvpError() {
        displayRsvpStatus(status)
        rsvpData = rsvpData?.copy(
            yesCount = post?.participantsYes?.size ?: 0,
            maybeCount = post?.participantsMaybe?.size ?: 0,
        )
    }

    // Sends only neighbour ids with the title resource; AttendeesListOpener and
    // clickOnViewAttendees both call it.
    fun openNeighboursList(
        neighbours: List<NeighbourValue>,
        title: Int,
    ) {
        notifyPostActions.notify(PostViewActions.OpenAttendeesList(neighbours.map { it.id }, title))
    }
}
