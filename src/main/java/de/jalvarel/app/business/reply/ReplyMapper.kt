/*
 * Builds a reply model from a hood message returned by the API. The author is resolved from the
 * linked users, hoods, organizations and businesses. Reaction state comes from the live user data,
 * embedded items come from the linked profiles, and links come from the message body.
 */
package de.jalvarel.app.business.reply

import com.linkedin.urls.detection.UrlDetector
import com.linkedin.urls.detection.UrlDetectorOptions
import de.jalvarel.app.api.model.HoodDetailOutput
import de.jalvarel.app.api.model.HoodMessageDto
import de.jalvarel.app.api.model.NeighbourResult
import de.jalvarel.app.api.model.Organization
import de.jalvarel.app.api.model.businessprofile.BusinessProfileResponseData
import de.jalvarel.app.api.model.livedata.UserData
import de.jalvarel.app.api.model.place.PoiProfile
import de.jalvarel.app.business.common.safeDetect
import de.jalvarel.app.business.exception.ParsingException
import de.jalvarel.app.business.model.HoodValue
import de.jalvarel.app.business.model.ReactionType
import de.jalvarel.app.business.model.ReplyValue
import de.jalvarel.app.business.post.PostMapper
import de.jalvarel.app.business.post.getAuthorUser
import de.jalvarel.app.business.post.reactionsCount
import de.jalvarel.app.business.post.userReaction
import de.jalvarel.app.business.post.RecommendedIdLists

/**
 * Holds no state, so the same inputs always map to the same ReplyValue.
 */
object ReplyMapper {
    /**
     * A null body becomes an empty string, both for the stored text and for URL detection, and
     * links keeps each detected URL's originalUrl. The reaction count is looked up by message id
     * in the user data's counters, and reactionsCount() is still called when userData or the entry
     * is null. isYours compares the message's userId with profileId. Missing embeddables give an
     * empty list, and a null isEdited counts as false.
     */
    @Throws(ParsingException::class)
    fun from(
        hoodMessageObject: HoodMessageDto,
        linkedUsers: List<NeighbourResult>,
        linkedHoods: List<HoodDetailOutput>,
        profileId: String,
        profileHoodId: String?,
        mutedUserIds: List<String>,
        recommendedIds: RecommendedIdLists,
        hoodSet: Set<HoodValue>,
        linkedUnclaimedProfiles: List<PoiProfile>,
        orgsList: List<Organization>,
        businessList: List<BusinessProfileResponseData>,
        userData: UserData?,
        validReactionTypes: List<ReactionType>,
    ): ReplyValue = ReplyValue(
        author = hoodMessageObject.getAuthorUser(
            linkedUsers,
            linkedHoods,
            profileId,
            profileHoodId,
            mutedUserIds,
            orgsList,
            businessList
        ),
        updatedAt = hoodMessageObject.updatedAt,
        body = hoodMessageObject.body.orEmpty(),
        images = PostMapper.copyImages(hoodMessageObject),
        id = hoodMessageObject.id,
        userReaction = userData.userReaction(hoodMessageObject.id),
        reactionsCount = userData?.counter?.hoodMessageCounterData?.get(hoodMessageObject.id).reactionsCount(),
        isYours = hoodMessageObject.userId == profileId,
        isThanksMessage = hoodMessageObject.hoodMessageTypeId == 16,
        deletionReason = hoodMessageObject.deletionReason,
        embeddedValues = hoodMessageObject.embeddables?.toEmbeddedValueList(
            linkedUnclaimedProfiles,
            businessList,
            orgsList,
            recommendedIds,
            hoodSet,
            mutedUserIds
        ).orEmpty(),
        edited = hoodMessageObject.isEdited ?: false,
        parentPostId = hoodMessageObject.parentPostId,
        validReactionTypes = validReactionTypes,
        links = UrlDetector(hoodMessageObject.body.orEmpty(), UrlDetectorOptions.Default).safeDetect().map { it.originalUrl }
    )
}
