/*
 * Turns one API private-conversation message into a business value by resolving its sender among
 * the linked users and its embeddables among the linked profiles, businesses, organisations and
 * hoods. The sender lookup runs first, so a missing sender fails before any other field is read. A
 * missing id, updatedAt or createdAtTimestamp also raises ParsingException. A null isDeleted or
 * body falls back to false or an empty string instead.
 */
package de.jalvarel.app.business.privateconversation

import de.jalvarel.app.api.model.HoodDetailOutput
import de.jalvarel.app.api.model.NeighbourResult
import de.jalvarel.app.api.model.Organization
import de.jalvarel.app.api.model.PrivateConversationMessageObject
import de.jalvarel.app.api.model.businessprofile.BusinessProfileResponseData
import de.jalvarel.app.api.model.place.PoiProfile
import de.jalvarel.app.business.exception.ParsingException
import de.jalvarel.app.business.model.HoodValue
import de.jalvarel.app.business.model.PrivateConversationMessageValue
import de.jalvarel.app.business.neighbour.NeighbourMapper
import de.jalvarel.app.business.pictures.toValue
import de.jalvarel.app.business.post.RecommendedIdLists
import de.jalvarel.app.business.reply.toEmbeddedValueList

/**
 * The mapper is stateless, so every bit of context needed to resolve linked entities is passed
 * into each call.
 */
object PrivateConversationMapper {

    /**
     * Each call maps all linked users through NeighbourMapper and then scans the result for the
     * first one whose id equals senderId. For example, senderId "u2" with linked users u1 and u2
     * picks u2. With an empty linkedUsers list the call always throws. isYours is copied from that
     * sender's isYou flag.
     */
    @Suppress("LongParameterList")
    @Throws(ParsingException::class)
    fun from(
        privateConversationMessageObject: PrivateConversationMessageObject,
        mutedUsers: List<String>,
        profileId: String?,
        profileHoodId: String?,
        recommendedProfiles: RecommendedIdLists,
        hoodSet: Set<HoodValue>,
        linkedUsers: List<NeighbourResult>,
        linkedHoods: List<HoodDetailOutput>,
        linkedBusinesses: List<BusinessProfileResponseData>,
        linkedOrgs: List<Organization>,
        linkedUnclaimedProfiles: List<PoiProfile>
    ): PrivateConversationMessageValue =
        (NeighbourMapper.from(linkedUsers, mutedUsers, profileId, profileHoodId, linkedHoods)
            .find { it.id == privateConversationMessageObject.senderId }
            ?: throw ParsingException("Missing user in response")).let { sender ->
            PrivateConversationMessageValue(
                images = privateConversationMessageObject.images.toValue(),
                embeddedValues = privateConversationMessageObject.embeddables.toEmbeddedValueList(
                    linkedUnclaimedProfiles,
                    linkedBusinesses,
                    linkedOrgs,
                    recommendedProfiles,
                    hoodSet,
                    mutedUsers
                ),
                id = privateConversationMessageObject.id ?: throw ParsingException("Missing id"),
                isYours = sender.isYou,
                isDeleted = privateConversationMessageObject.isDeleted ?: false,
                body = privateConversationMessageObject.body.orEmpty(),
                updatedAt = privateConversationMessageObject.updatedAt
                    ?: throw ParsingException("Missing updatedAt"),
                createAtTimestamp = privateConversationMessageObject.createdAtTimestamp
                    ?: throw ParsingException("Missing createdAtTimestamp"),
                user = sender
            )
        }
}
