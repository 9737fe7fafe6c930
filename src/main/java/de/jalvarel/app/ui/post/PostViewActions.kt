/*
 * Declares every post interaction as one sealed hierarchy, so a when over PostViewActions can be
 * exhaustive and each case carries just the data its handler needs. All cases but one are data
 * classes, compared by their fields; DisplayRecommendConfirmation carries no data and is a data
 * object.
 */
package de.jalvarel.app.ui.post

import androidx.annotation.StringRes
import de.jalvarel.app.business.model.EmbeddedPlace
import de.jalvarel.app.business.model.EmbeddedPost
import de.jalvarel.app.business.model.PlaceCategory
import de.jalvarel.app.business.model.PlaceType
import de.jalvarel.app.business.model.PostAuthor
import de.jalvarel.app.business.model.PostValue
import de.jalvarel.app.business.model.RSVP
import de.jalvarel.app.business.model.ReactionsCount
import de.jalvarel.app.ui.base.error.ProcessedError
import de.jalvarel.app.ui.post.details.PostDetailAction

/**
 * UI interactions of a post view, sent through NotifyPostActions and handled by
 * PostActionsHandler in the hosting activity.
 */
sealed class PostViewActions {
    data class AskUserForPM(val businessName: String, val businessShadowId: String, val post: PostValue) : PostViewActions()
    data class ConfirmPollDate(val postValue: PostValue, val openDetailsAfter: Boolean) : PostViewActions()
    data class CopyLocation(val locationText: String?) : PostViewActions()
    /**
     * A data object: every use is the same instance, equal to itself, with a readable toString.
     */
    data object DisplayRecommendConfirmation : PostViewActions()
    data class InviteToPostView(val id: String, val type: Int) : PostViewActions()
    data class OpenAttendeesList(val ids: List<String>, @StringRes val title: Int) : PostViewActions()
    data class OpenBizProfile(val bizId: String) : PostViewActions()
    data class OpenDetails(val post: PostValue, val actionId: PostDetailAction) : PostViewActions()
    data class OpenGroupProfile(val groupId: String) : PostViewActions()
    data class OpenInfo(val post: PostValue) : PostViewActions()
    data class OpenOrganization(val organizationId: String) : PostViewActions()
    /**
     * index is a position within images and is expected to lie in 0 until images.size.
     */
    data class OpenPictureGallery(val images: List<String>, val index: Int) : PostViewActions()
    /**
     * category is nullable, so a place can be opened without one.
     */
    data class OpenPoiProfile(val poiId: String, val placeType: PlaceType, val category: PlaceCategory?) : PostViewActions()
    data class OpenPublishActivityForEdit(val postValue: PostValue, val openDetailsAfter: Boolean) : PostViewActions()
    data class OpenUserProfile(val neighbourId: String) : PostViewActions()
    data class ShowReactingUsers(val postId: String, val reactionsCount: ReactionsCount) : PostViewActions()
    data class ShowSnackRsvp(val rsvp: RSVP) : PostViewActions()
    data class StartActivityReportAbuse(val id: String, val postAuthor: PostAuthor) : PostViewActions()
    data class ShowError(val processedError: ProcessedError) : PostViewActions()
    data class UrlClicked(val url: String) : PostViewActions()
    /**
     * urlPlaceholder and subject are string resource ids that carry no text themselves; postId and
     * websiteUrl are the only plain strings.
     */
    data class SharePost(
        @StringRes val urlPlaceholder: Int,
        @StringRes val subject: Int,
        val postId: String,
        val websiteUrl: String
    ) : PostViewActions()
    data class ShowAllRecommendations(val postId: String, val recommendedPlaces: List<EmbeddedPlace>) : PostViewActions()
    data class ContactSeller(val id: String, val embeddedPost: EmbeddedPost) : PostViewActions()
}
