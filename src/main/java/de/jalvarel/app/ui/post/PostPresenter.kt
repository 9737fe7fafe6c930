/*
 * Declares the contract a post view uses to read its display data and to forward user actions. A
 * caller hands in a PostValue and an optional PostOrigin through setPostValues, and the read-only
 * properties expose data for each section of the post. Nullable properties let a section be
 * absent. Content, author, action, gallery and market list item data are non-null, so every
 * implementation must supply them for each post. The remaining methods take navigation,
 * moderation, reaction, poll, RSVP, recommendation and marketplace actions from the view.
 */
package de.jalvarel.app.ui.post

import de.jalvarel.app.business.firebase.newevents.ClickEvent
import de.jalvarel.app.business.model.EmbeddedPlace
import de.jalvarel.app.business.model.EmbeddedUrl
import de.jalvarel.app.business.model.PostAuthor
import de.jalvarel.app.business.model.PostValue
import de.jalvarel.app.business.model.RSVP
import de.jalvarel.app.business.model.ReactionType
import de.jalvarel.app.ui.embedded.PostRecommendationsData
import de.jalvarel.app.ui.post.compose.MarketListItemData
import de.jalvarel.app.ui.post.compose.PostActionData
import de.jalvarel.app.ui.post.compose.PostAuthorData
import de.jalvarel.app.ui.post.details.PostDetailAction
import de.jalvarel.app.ui.post.event.EventDatesData
import de.jalvarel.app.ui.post.event.RsvpListData
import de.jalvarel.app.ui.post.givethanks.ThanksCardData
import de.jalvarel.app.ui.post.market.MarketActionData
import de.jalvarel.app.ui.post.poll.PollOptionView
import de.jalvarel.app.ui.post.poll.PollOptionsData
import de.jalvarel.app.ui.post.views.EventLocationData
import de.jalvarel.app.ui.post.views.GalleryData
import de.jalvarel.app.ui.post.views.GalleryImageData
import de.jalvarel.app.ui.post.views.PostAllRecommendationsData
import de.jalvarel.app.ui.post.views.PostClosedViewData
import de.jalvarel.app.ui.post.views.PostContentData
import de.jalvarel.app.ui.post.views.PostReplyTeaserData
import de.jalvarel.app.ui.post.views.RsvpButtonsData

import java.util.Date

@Suppress("TooManyFunctions")
interface PostPresenter {
    /**
     * The origin parameter and the postOrigin property are both nullable, so implementations must
     * cope with a post of unknown origin; PostOrigin.other() provides a neutral value when one is
     * needed.
     */
    fun setPostValues(post: PostValue, postOrigin: PostOrigin?)

    val postOrigin: PostOrigin?

    fun cleanup()

    val postRecommendationsData: PostRecommendationsData?

    val postUrlData: EmbeddedUrl?

    val postReplyTeaserData: PostReplyTeaserData?

    val postTitleViewData: String?

    val category: String?

    val rsvpData: RsvpButtonsData?

    val eventLocationData: EventLocationData?

    val eventDatesData: EventDatesData?

    val pollOptionsData: PollOptionsData?

    val postClosedData: PostClosedViewData?

    val postContentData: PostContentData

    val postAuthorData: PostAuthorData

    val postActionData: PostActionData

    val postGalleryData: GalleryData

    val thanksCardData: ThanksCardData?

    val rsvpListData: RsvpListData?

    val marketListItemData: MarketListItemData

    val marketActionData: MarketActionData?

    fun onClickRsvp(rsvp: RSVP)

    /**
     * The RSVP and the post id are passed explicitly rather than read from the values given to
     * setPostValues.
     */
    fun clickOnViewAttendees(rsvp: RSVP, postId: String)

    fun openPost()

    fun openDetails(actionId: PostDetailAction)

    fun requestFocusOnReplyInput()

    fun openInfo()

    fun hidePost()

    fun onUrlClicked(url: String)

    /**
     * Nullable, so a view must handle the case where there is no menu data to show.
     */
    val postActionsMenuData: PostActionsMenuData?

    fun unhidePost()

    fun disableNotifications()

    fun sharePost()

    fun muteUser()

    fun inviteToPost()

    fun onBookmarkClick()

    fun closePost()

    fun deletePost()

    fun reportAbuse()

    fun editPost(openDetailsAfter: Boolean)

    fun goToAllRecommendations()

    val postAllRecommendationsData: PostAllRecommendationsData?

    fun contactSellerClicked()

    fun onClickDisplayThanks()

    fun onAvatarClick(isGroup: Boolean)

    fun openUserProfile()

    fun onAuthorTitleClick()

    /**
     * The reaction type and the replace flag are passed together, so one call carries both the
     * chosen reaction and whether an existing reaction may be overridden.
     */
    fun onReactionClick(reactionType: ReactionType, replaceAnyExisting: Boolean)

    /**
     * The option view is passed along with the option id and its checked state, so the
     * implementation gets the view tied to that option.
     */
    fun checkPollOption(pollOptionId: String, isChecked: Boolean, optionView: PollOptionView)

    fun confirmPollDate(openDetailsAfter: Boolean)

    /**
     * Identifies the reply by an explicit post id and reply id instead of relying on the post set
     * through setPostValues.
     */
    fun deleteThankYouReply(postId: String, replyId: String)

    fun giveRecommendation(place: EmbeddedPlace)

    fun removeRecommendation(place: EmbeddedPlace)

    fun reportSimpleClick(clickEvent: ClickEvent)

    fun onShowMoreClicked()

    /**
     * There are two profile entry points: this one takes a raw profile id, and the next one takes
     * a reply's PostAuthor.
     */
    fun goToUserProfile(profileId: String)

    fun goToProfile(replyAuthor: PostAuthor)

    fun markSoldOrGiven()

    fun markReserved()

    /**
     * Nullable, so callers must handle a post without a known creation date.
     */
    val createdAt: Date?

    fun onImagesClick(imageData: GalleryImageData, index: Int)

    fun onLocationClicked()
}
