/*
 * Converts post responses from the API into PostValue models and related view values. The entry
 * points take either a single post with its linked entities or a news feed result. They pull the
 * profile, muted ids, hood set and recommendations from the cache and pass each post through
 * HoodMessageDto.toPostValue. That function resolves the author, replies, participants, reached
 * hoods, time options, reactions and bookmarks by matching ids against the linked lists that
 * arrive with the post. If mapping one post throws, the error is reported and that post becomes
 * null, so list builders drop it rather than failing the whole feed.
 */
package de.jalvarel.app.business.post

import com.linkedin.urls.detection.UrlDetector
import com.linkedin.urls.detection.UrlDetectorOptions

import de.jalvarel.app.api.model.HoodDetailOutput
import de.jalvarel.app.api.model.HoodGroupObject
import de.jalvarel.app.api.model.HoodMessageDto
import de.jalvarel.app.api.model.HoodMessageObjectTimeOptions
import de.jalvarel.app.api.model.HoodMessageWithLinkedEntitiesDto
import de.jalvarel.app.api.model.NeighbourResult
import de.jalvarel.app.api.model.NewsFeedResult
import de.jalvarel.app.api.model.Organization
import de.jalvarel.app.api.model.businessprofile.BusinessProfileResponseData
import de.jalvarel.app.api.model.livedata.ReactionsDto
import de.jalvarel.app.api.model.livedata.UserData
import de.jalvarel.app.api.model.place.PoiProfile
import de.jalvarel.app.business.Cache
import de.jalvarel.app.business.FirebaseInteractor
import de.jalvarel.app.business.calendarEvents.EventCalendarListItem
import de.jalvarel.app.business.common.safeDetect
import de.jalvarel.app.business.exception.ParsingException
import de.jalvarel.app.business.groups.GroupMapper
import de.jalvarel.app.business.hood.toHoodValue
import de.jalvarel.app.business.model.BusinessCategory
import de.jalvarel.app.business.model.ContentCategory
import de.jalvarel.app.business.model.ContentSubCategory
import de.jalvarel.app.business.model.FeedTheme
import de.jalvarel.app.business.model.HoodValue
import de.jalvarel.app.business.model.NeighbourValue
import de.jalvarel.app.business.model.OrganizationCategory
import de.jalvarel.app.business.model.PlaceCategoryValue
import de.jalvarel.app.business.model.PostAuthor
import de.jalvarel.app.business.model.PostValue
import de.jalvarel.app.business.model.ReactionType
import de.jalvarel.app.business.model.ReactionsCount
import de.jalvarel.app.business.model.ReplyValue
import de.jalvarel.app.business.model.TimeOptionValue
import de.jalvarel.app.business.model.toCategoryLabelValueList
import de.jalvarel.app.business.model.toPhotoTransformValue
import de.jalvarel.app.business.neighbour.NeighbourMapper
import de.jalvarel.app.business.pictures.toValue
import de.jalvarel.app.business.reply.ReplyMapper
import de.jalvarel.app.business.reply.toEmbeddedValueList
import de.jalvarel.app.business.settings.SettingsStorage

object PostMapper {

  /**
   * A post without images yields an empty list rather than null.
   */
  fun copyImages(hoodMessage: HoodMessageDto) =
    hoodMessage.images?.let { list -> list.toValue() } ?: emptyList()
}

/**
 * Unwraps the nullable linked-entity lists to empty lists and forwards everything else. The group
 * and unclaimed-profile lists stay nullable because the inner mapper handles null for them.
 * showSponsoredOnHeader keeps its default of false.
 */
fun HoodMessageWithLinkedEntitiesDto.toPostValue(
    firebaseInteractor: FirebaseInteractor,
    profileId: String,
    profileHoodId: String?,
    mutedUserIds: List<String>,
    mutedHoodMessageIds: List<String>,
    hoodSet: Set<HoodValue>,
    recommendedList: RecommendedIdLists,
    fromPublicFeed: Boolean,
    feedTheme: FeedTheme?,
    websiteUrl: String,
    validReactionTypes: List<ReactionType>,
    inReplyTeaserExperiment: Boolean
): PostValue? {
    return hoodMessage.toPostValue(
        firebaseInteractor = firebaseInteractor,
        linkedUsers         = linkedUsers ?: emptyList(),
        linkedHoods         = linkedHoods ?: emptyList(),
        profileId           = profileId,
        profileHoodId       = profileHoodId,
        mutedUserIds        = mutedUserIds,
        mutedHoodMessageIds = mutedHoodMessageIds,
        hoodSet             = hoodSet,
        recommendedList     = recommendedList,
        linkedHoodGroups    = linkedHoodGroups,
        linkedUnclaimedProfiles = linkedUnclaimedProfiles,
        orgsList = linkedOrgs ?: emptyList(),
        businessList = linkedBusinesses ?: emptyList(),
        fromPublicFeed      = fromPublicFeed,
        userData            = liveData,
        feedTheme           = feedTheme,
        websiteUrl          = websiteUrl,
        validReactionTypes  = validReactionTypes,
        inReplyTeaserExperiment = inReplyTeaserExperiment
    )
}

/**
 * Every failure inside the body is caught at the end. A missing neighbour author raises
 * ParsingException from getAuthor, and a time option without a start date or id fails one of the
 * !! checks. Both cases end in a report and a null result instead of a thrown error.
 */
@Suppress("LongParameterList")
fun HoodMessageDto.toPostValue(
    firebaseInteractor: FirebaseInteractor,
    linkedUsers: List<NeighbourResult>,
    linkedHoods: List<HoodDetailOutput>,
    profileId: String,
    profileHoodId: String?,
    mutedUserIds: List<String>,
    mutedHoodMessageIds: List<String>,
    hoodSet: Set<HoodValue>,
    recommendedList: RecommendedIdLists,
    linkedHoodGroups: List<HoodGroupObject>?,
    linkedUnclaimedProfiles: List<PoiProfile>?,
    orgsList: List<Organization>,
    businessList: List<BusinessProfileResponseData>,
    showSponsoredOnHeader: Boolean = false,
    fromPublicFeed: Boolean = false,
    userData: UserData? = null,
    feedTheme: FeedTheme?,
    websiteUrl: String,
    validReactionTypes: List<ReactionType>,
    inReplyTeaserExperiment: Boolean
): PostValue? =
    try {

        // Counters and bookmark ids come from the live data, keyed by this post's id. Without live
        // data the post shows zero bookmarks and is not bookmarked.
        val bookmarkCount = userData?.counter?.hoodMessageCounterData?.get(id)?.bookmark ?: 0
        val isBookmarked = userData?.hoodMessage?.bookmarkMessageIds?.contains(id) ?: false

        // Absent fields get defaults: category, type, exchange type and main category fall back to
        // 1, outcome to -1 and timestamps to 0. For public feed posts, the author lookup receives
        // the post's own hoodId instead of the viewer's hood. isReplied and isRepliedByOthers read
        // the raw reply list, before copyReplies removes deleted replies. A price of zero or below
        // becomes null; otherwise it is divided by 100, so 2500 gives 25. isClosed is true only
        // for outcome 1 or 3.
        PostValue(
            id                      = id,
            subject                   = subject ?: "",
            body                    = body ?: "",
            author                  = getAuthorUser(
                linkedUsers    = linkedUsers,
                linkedHoods    = linkedHoods,
                profileId      = profileId,
                profileHoodId  = if (fromPublicFeed) hoodId else profileHoodId,
                mutedUserIds   = mutedUserIds,
                orgsList       = orgsList,
                businessList   = businessList,
                fromPublicFeed = fromPublicFeed
            ),
            group                       = linkedHoodGroups?.firstOrNull { it.id == this.hoodGroupId }?.let {
                // The group is the first linked group whose id matches hoodGroupId. No match, or
                // no linked groups, leaves it null.
                GroupMapper.from(it)
            },
            visibilityType                   = when {
                // houseGroup is checked first, so a house-group post that also has reached hoods
                // still gets 2.
                houseGroup == true          -> 2
                // A missing or empty reachedHoodIds gives 1, and any reached hood gives 0.
                reachedHoodIds.isNullOrEmpty() -> 1
                else                       -> 0
            },
            updatedAt               = updatedAt,
            createdAt               = createdAt,
            lastEditAt            = lastEditAt,
            category                = hoodMessageCategoryId ?: 1,
            type                    = hoodMessageTypeId ?: 1,
            layoutType              = getLayoutType(),
            isClosed               = outcome == 1 || outcome == 3,
            isPublic                = isPublic ?: false,
            fromPublicFeed          = fromPublicFeed,
            replies                 = copyReplies(
                replyMessages        = replyMessages ?: emptyList(),
                linkedNeighbours     = linkedUsers,
                linkedHoods          = linkedHoods,
                profileId            = profileId,
                profileHood          = profileHoodId,
                mutedUserIds         = mutedUserIds,
                recommendedList      = recommendedList,
                hoodSet              = hoodSet,
                linkedUnclaimedProfiles = linkedUnclaimedProfiles ?: emptyList(),
                orgsList             = orgsList,
                businessList         = businessList,
                userData             = userData,
                validReactionTypes   = validReactionTypes
            ),
            userReaction            = userData.userReaction(id),
            isReplied           = replyMessages?.find { it.userId == profileId } != null,
            isRepliedByOthers        = replyMessages?.find { it.userId != profileId } != null,
            updatedTimestamp          = contentUpdatedTimestamp ?: 0L,
            startTimeTimeStamp      = startTimeTimeStamp ?: 0L,
            reachedHoods            = copyReachedHoods(hoodId, reachedHoodIds ?: emptyList(), linkedHoods),
            images                  = PostMapper.copyImages(this),
            locationText                = locationText ?: "",
            startDate               = startDate,
            startTime               = startTime,
            stopDate                = stopDate,
            stopTime                = stopTime,
            exchangeType            = exchangeType ?: 1,
            timeOptions             = createTimeOptions(profileId, profileHoodId, linkedUsers, linkedHoods, mutedUserIds),
            participantsYes            = copyNeighbours(
                thankingUserIds = participantsYes ?: emptyList(),
                neighbourResultList  = linkedUsers,
                hoodsList       = linkedHoods,
                profileId       = profileId,
                profileHoodId   = profileHoodId,
                mutedUserIds    = mutedUserIds
            ),
            participantsMaybe       = copyNeighbours(
                thankingUserIds = participantsMaybe ?: emptyList(),
                neighbourResultList  = linkedUsers,
                hoodsList       = linkedHoods,
                profileId       = profileId,
                profileHoodId   = profileHoodId,
                mutedUserIds    = mutedUserIds
            ),
            participantsNo          = copyNeighbours(
                thankingUserIds = participantsNo ?: emptyList(),
                neighbourResultList  = linkedUsers,
                hoodsList       = linkedHoods,
                profileId       = profileId,
                profileHoodId   = profileHoodId,
                mutedUserIds    = mutedUserIds
            ),
            isYours              = userId == profileId,
            embeddedValues                = embeddables?.let {
                // Embedded items are resolved against the same unclaimed profiles, businesses,
                // orgs, recommendations, hoods and muted ids as the post. A post without
                // embeddables gets an empty list.
                it.toEmbeddedValueList(
                    linkedUnclaimedProfiles ?: emptyList(),
                    businessList,
                    orgsList,
                    recommendedList,
                    hoodSet,
                    mutedUserIds
                )
            } ?: emptyList(),
            mainCategory            = ContentCategory.mapToCategory(mainCategoryId ?: 1),
            subCategory             = ContentSubCategory.mapToCategory (mainCategoryId ?: 1, subCategoryId),
            organizationId   = organizationProfileId,
            showSponsoredOnHeader   = showSponsoredOnHeader,
            isBookmarked              = isBookmarked,
            price            = priceInCents?.takeIf {it > 0}?.div(100),
            categoryId              = this.categoryId,
            bookmarkCount           = bookmarkCount,
            reactionsCount               = userData?.counter?.hoodMessageCounterData?.get(id).reactionsCount(),
            outcome                 = outcome ?: -1,
            isMuted          = mutedHoodMessageIds.contains(id),
            isFollowing            = followingUserIds?.contains(profileId) ?: false,
            topic                   = topic,
            feedTheme               = feedTheme,
            websiteUrl              = websiteUrl,
            validReactionTypes      = validReactionTypes,
            inReplyTeaserExperiment = inReplyTeaserExperiment,
            links                    = UrlDetector(body ?: "", UrlDetectorOptions.Default).safeDetect().map { it.originalUrl }
        )
    } catch (e: Exception) {
        // Reporting happens per post, so one bad post in a feed produces one report and is then
        // skipped by the list builders.
        firebaseInteractor.report(e)
        null
    }

/**
 * Each time option is mapped with the same viewer context as the post, and a null option list
 * becomes an empty one.
 */
private fun HoodMessageDto.createTimeOptions(
    profileId: String,
    profileHoodId: String?,
    linkedUsers: List<NeighbourResult>,
    linkedHoods: List<HoodDetailOutput>,
    mutedUsers: List<String>
): List<TimeOptionValue> {
    return timeOptions?.map {
        it.toTimeOptionsValue(
            profileId,
            profileHoodId,
            linkedUsers,
            linkedHoods,
            mutedUsers
        )
    }.orEmpty()
}

/**
 * isChecked is true when the viewer's id is among voteUsers. startDate and id are required: a
 * missing one throws, and the caller's catch turns that into a null post.
 */
private fun HoodMessageObjectTimeOptions.toTimeOptionsValue(
    profileId: String,
    profileHoodId: String?,
    neighbourResultList: List<NeighbourResult>,
    hoodsList: List<HoodDetailOutput>,
    mutedUsers: List<String>
): TimeOptionValue =
    TimeOptionValue(
        startDate = startDate!!,
        startTime = startTime,
        stopDate = stopDate,
        stopTime = stopTime,
        isChecked = voteUsers?.contains(profileId) ?: false,
        id = id!!,
        voteUsers = copyNeighbours(
            thankingUserIds = voteUsers.orEmpty(),
            neighbourResultList = neighbourResultList,
            hoodsList = hoodsList,
            profileId = profileId,
            profileHoodId = profileHoodId,
            mutedUserIds = mutedUsers
        )
    )

/**
 * Finds the linked user whose id equals the given userId and maps it, marking it as in the
 * viewer's hood when the two hood ids are equal. If there is no match it throws ParsingException,
 * which toPostValue catches.
 */
@Suppress("ThrowsCount")
@Throws(ParsingException::class)
fun getAuthor(
    userId: String?,
    linkedUsers: List<NeighbourResult>,
    hoodsList: List<HoodDetailOutput>,
    profileId: String?,
    profileHoodId: String?,
    mutedUserIds: List<String>
) = linkedUsers.find { it.id == userId }?.let {
    NeighbourMapper.from(
        result        = it,
        hoodsList     = hoodsList,
        profileId     = profileId,
        isInYourHood  = profileHoodId == it.hoodId,
        mutedUserIds  = mutedUserIds
    )
} ?: throw ParsingException("Missing Author in post")

/**
 * Chooses the author kind in a fixed order: a business profile id first, then an organization
 * profile id, then the public feed flag, and only otherwise the posting neighbour. Only the
 * neighbour branch can throw. The business and org branches still build an author when neither the
 * profile record nor a linked user is found, giving it an empty name and shadow id.
 */
@Throws(ParsingException::class)
fun HoodMessageDto.getAuthorUser(
    linkedUsers: List<NeighbourResult>,
    linkedHoods: List<HoodDetailOutput>,
    profileId: String?,
    profileHoodId: String?,
    mutedUserIds: List<String>,
    orgsList: List<Organization>,
    businessList: List<BusinessProfileResponseData>,
    fromPublicFeed: Boolean = false
) = if (businessProfileId != null) {
    // The business record and the linked user whose businessId matches are looked up
    // independently. Name, avatar and avatar transform come from the record when it exists,
    // otherwise from that user. The hood comes from the record's locationHoodId, or from the
    // user's hood when there is no record.
    businessList.find { it.id == businessProfileId }.let { business ->
        val user = linkedUsers.find { it.businessId == businessProfileId }
        val authorHood = linkedHoods.find {
            if (business != null) it.id == business.locationHoodId
            else it.id == user?.hoodId
        }
        // isSponsor is true only when the record's badges contain commercial_supporter. Muting is
        // checked against the linked user's id, which is also kept as shadowId.
        PostAuthor.Business(
            id              = businessProfileId,
            name             = business?.title ?: user?.firstname ?: "",
            avatarUrl                 = if (business != null) business.logo else user?.photoUrl,
            avatarUrlTransformValue     = if (business != null) business.logoTransformParams?.toPhotoTransformValue() else user?.photoTransformParams?.toPhotoTransformValue(),
            hood                    = authorHood?.toHoodValue(),
            shadowId             = user?.id ?: "",
            isSponsor              = business?.badges?.contains("commercial_supporter") ?: false,
            recommendationCount    = business?.recommendationsCount ?: 0,
            repName             = business?.contactName,
            repAvatarUrl             = business?.contactPhoto,
            repAvatarUrlTransformValue  = business?.contactTransformParams?.toPhotoTransformValue(),
            categoryValue = PlaceCategoryValue.Business(
                    tier2Category = BusinessCategory.fromString(business?.tier2),
                    categories = business?.categoriesLabels?.toCategoryLabelValueList(),
                    subcategories = business?.subcategoriesLabels?.toCategoryLabelValueList()
                ),
            isMuted                 = mutedUserIds.contains(user?.id ?: "")
        )
    }
} else if (organizationProfileId != null) {
    // Follows the business branch for organizations: the record is used first, then the linked
    // user whose organizationId matches. The organization_supporter badge drives isOrgSupporter.
    orgsList.find { it.id == organizationProfileId }.let { org ->
        val user = linkedUsers.find { it.organizationId == organizationProfileId }
        val authorHood = linkedHoods.find {
            if (org != null) it.id == org.hoodId
            else it.id == user?.hoodId
        }
        PostAuthor.Org(
            id              = organizationProfileId,
            name             = org?.title ?: user?.firstname ?: "",
            avatarUrl                 = if (org != null) org.logo else user?.photoUrl,
            avatarUrlTransformValue     = if (org != null) org.logoTransformParams?.toPhotoTransformValue() else user?.photoTransformParams?.toPhotoTransformValue(),
            hood                    = authorHood?.toHoodValue(),
            isOrgSupporter              = org?.badges?.contains("organization_supporter") ?: false,
            recommendationCount    = org?.recommendationsCount ?:0,
            shadowId             = user?.id ?: "",
            categoryValue    = PlaceCategoryValue.Organization(
                tier2Category = OrganizationCategory.fromString(org?.tier2)
            ),
            isMuted                 = mutedUserIds.contains(user?.id ?: "")
        )
    }
} else if (fromPublicFeed) {
    // For public feed posts, toPostValue passes the post's own hoodId in as profileHoodId, so this
    // is the hood the post belongs to. It is null when that hood is not in linkedHoods.
    val authorHood = linkedHoods.find { it.id == profileHoodId }
    PostAuthor.PublicFeed(
        hood                = authorHood?.toHoodValue()
    )
} else getAuthor(
    userId = this.userId,
    linkedUsers = linkedUsers,
    hoodsList = linkedHoods,
    profileId = profileId,
    profileHoodId = profileHoodId,
    mutedUserIds = mutedUserIds
).let {
    // Wraps the neighbour that getAuthor returns. Reaching this branch means a non-null author was
    // found, because getAuthor throws otherwise.
    PostAuthor.Neighbour(
        neighbourValue = it
    )
}

/**
 * Drops replies whose isDeleted is true; null counts as not deleted. The remaining replies keep
 * their order and are mapped with the post's context. Any exception while mapping a reply
 * propagates to toPostValue's catch, which makes the whole post null.
 */
@Throws(ParsingException::class)
private fun copyReplies(
    replyMessages: List<HoodMessageDto>,
    linkedNeighbours: List<NeighbourResult>,
    linkedHoods: List<HoodDetailOutput>,
    profileId: String,
    profileHood: String?,
    mutedUserIds: List<String>,
    recommendedList: RecommendedIdLists,
    hoodSet: Set<HoodValue>,
    linkedUnclaimedProfiles: List<PoiProfile>,
    orgsList: List<Organization>,
    businessList: List<BusinessProfileResponseData>,
    userData: UserData?,
    validReactionTypes: List<ReactionType>
): List<ReplyValue> = replyMessages.filterNot { it.isDeleted == true }.map {
    ReplyMapper.from(
        it,
        linkedNeighbours,
        linkedHoods,
        profileId,
        profileHood,
        mutedUserIds,
        recommendedList,
        hoodSet,
        linkedUnclaimedProfiles,
        orgsList,
        businessList,
        userData,
        validReactionTypes
    )
}

/**
 * Builds the list with the post's own hood first, followed by each reached hood in reachedHoodIds
 * order. Ids missing from linkedHoods are skipped, and repeated ids are kept. For example, hoodId
 * a with reached ids [b, a] gives [a, b, a].
 */
private fun copyReachedHoods(
    hoodId: String?,
    reachedHoodIds: List<String>,
    linkedHoods: List<HoodDetailOutput>
): List<HoodValue> {
    val mainHood = linkedHoods.filter { it.id == hoodId }.map{ it.toHoodValue() }.toMutableList()
    val hoods = reachedHoodIds.flatMap {  reachedHoodId ->
        linkedHoods.filter { reachedHoodId == it.id }.map { it.toHoodValue() }
    }
    mainHood.addAll(hoods)
    return mainHood
}

/**
 * Keeps the order of the given user ids and emits one value for each linked user with a matching
 * id. Ids without a linked user are dropped, so ids [u1, u2] with only u2 linked give one entry.
 * Each neighbour is flagged as in the viewer's hood when its hoodId equals profileHoodId.
 */
@SuppressWarnings("ReturnCount")
private fun copyNeighbours(
    thankingUserIds: List<String>,
    neighbourResultList: List<NeighbourResult>,
    hoodsList: List<HoodDetailOutput>,
    profileId: String,
    profileHoodId: String?,
    mutedUserIds: List<String>
): List<NeighbourValue> {

    val neighbourList = mutableListOf<NeighbourValue>()
    thankingUserIds.forEach { userId ->
        val pairList = neighbourResultList.filter { userId == it.id }
        pairList.forEach { neighbour ->
            neighbourList.add(
                NeighbourMapper.from(
                    result = neighbour,
                    hoodsList =  hoodsList,
                    profileId = profileId,
                    isInYourHood = profileHoodId == neighbour.hoodId,
                    mutedUserIds = mutedUserIds
                )
            )
        }
    }
    return neighbourList
}

/**
 * Checks before mapping whether an author can be resolved, using the same branch order as
 * getAuthorUser. It is stricter for businesses and organizations: both the profile record and a
 * linked user tied to it must be present. A public feed post with no business or org id always
 * passes.
 */
fun HoodMessageDto.isAuthorAvailable(
    linkedUsers: List<NeighbourResult>,
    orgsList: List<Organization>,
    businessList: List<BusinessProfileResponseData>,
    fromPublicFeed: Boolean = false
): Boolean {
    return if (businessProfileId != null) {
        businessList.find { it.id == businessProfileId }?.let { business ->
            linkedUsers.find { it.businessId == business.id } != null
        } ?: false
    } else if (organizationProfileId != null) {
        orgsList.find { it.id == organizationProfileId }?.let { org ->
            linkedUsers.find { it.organizationId == org.id } != null
        } ?: false
    } else if (!fromPublicFeed) {
        linkedUsers.find { it.id ==  userId } != null
    } else true
}

/**
 * Builds feed posts in server order, skipping posts whose author is not available and posts whose
 * mapping returns null. isAuthorAvailable is called with its default fromPublicFeed of false, so a
 * neighbour post needs its user in linkedUsers. Cache values are read once before the loop and
 * shared by all posts. Without a cached profile the function throws NoSuchElementException.
 */
@Suppress("ThrowsCount")
fun NewsFeedResult.toList(
    firebaseInteractor: FirebaseInteractor,
    cache: Cache,
    settingsStorage: SettingsStorage,
    validReactionTypes: List<ReactionType>,
    inReplyTeaserExperiment: Boolean
): List<PostValue> {
    val profile = cache.profile ?: throw NoSuchElementException()
    val mutedUsers = cache.mutedUsers
    val recommendedList = RecommendedIdLists(cache)
    val mutedHoodMessages: List<String> = cache.mutedHoodMessageIds
    val hoodSet = cache.hoodSet
    val listPost = mutableListOf<PostValue>()
    hoodMessages.forEach { hoodMessage ->
        if (hoodMessage.isAuthorAvailable(
                linkedUsers = linkedUsers,
                orgsList = linkedOrgs,
                businessList = linkedBusinesses
            )
        ) {

            // Feed posts are mapped with showSponsoredOnHeader set to true.
            hoodMessage.toPostValue(
                firebaseInteractor = firebaseInteractor,
                linkedUsers        = linkedUsers,
                linkedHoods        = linkedHoods,
                profileId          = profile.id,
                profileHoodId      = profile.hood?.id,
                mutedUserIds       = mutedUsers,
                mutedHoodMessageIds = mutedHoodMessages,
                hoodSet            = hoodSet,
                recommendedList    = recommendedList,
                linkedHoodGroups   = linkedHoodGroups,
                linkedUnclaimedProfiles = linkedUnclaimedProfiles,
                orgsList = linkedOrgs,
                showSponsoredOnHeader = true,
                businessList = linkedBusinesses,
                userData            = liveData,
                feedTheme           = settingsStorage.feedTheme,
                websiteUrl           = settingsStorage.webSiteUrl,
                validReactionTypes  = validReactionTypes,
                inReplyTeaserExperiment = inReplyTeaserExperiment
            )?.let { listPost.add(it) }
        }
    }

    return listPost
}

/**
 * Maps a single post with the cached profile as the viewer. It throws a plain Exception when no
 * profile is cached, and this happens before toPostValue's catch can handle it.
 */
fun HoodMessageWithLinkedEntitiesDto.toPostValue(
    firebaseInteractor: FirebaseInteractor,
    cache: Cache,
    settingsStorage: SettingsStorage,
    validReactionTypes: List<ReactionType>,
    inReplyTeaserExperiment: Boolean
): PostValue? {
    val profile = cache.profile ?: throw Exception("Profile is null in cache")
    return this.hoodMessage.toPostValue(
        firebaseInteractor  = firebaseInteractor,
        linkedUsers         = linkedUsers ?: emptyList(),
        linkedHoods         = linkedHoods ?: emptyList(),
        profileId           = profile.id,
        profileHoodId       = profile.hood?.id,
        mutedUserIds        = cache.mutedUsers,
        mutedHoodMessageIds = cache.mutedHoodMessageIds,
        hoodSet             = cache.hoodSet,
        recommendedList     = RecommendedIdLists(cache),
        linkedHoodGroups    = linkedHoodGroups,
        linkedUnclaimedProfiles = linkedUnclaimedProfiles,
        orgsList            = linkedOrgs ?: emptyList(),
        businessList        = linkedBusinesses ?: emptyList(),
        userData            = liveData,
        feedTheme           = settingsStorage.feedTheme,
        websiteUrl           = settingsStorage.webSiteUrl,
        validReactionTypes  = validReactionTypes,
        inReplyTeaserExperiment = inReplyTeaserExperiment
    )
}

/**
 * Does the same mapping as toList but without the author pre-check. Posts whose neighbour author
 * cannot be resolved fail inside toPostValue, are reported and left out. Business and org posts
 * with a missing record are kept, because their author is still built from fallbacks.
 */
@Suppress("ThrowsCount")
fun NewsFeedResult.toPostValueList(
    firebaseInteractor: FirebaseInteractor,
    cache: Cache,
    settingsStorage: SettingsStorage,
    validReactionTypes: List<ReactionType>,
    inReplyTeaserExperiment: Boolean
): List<PostValue> {
    val profile = cache.profile ?: throw NoSuchElementException()
    val mutedUsers = cache.mutedUsers
    val recommendedList = RecommendedIdLists(cache)
    val mutedHoodMessages: List<String> = cache.mutedHoodMessageIds
    val hoodSet = cache.hoodSet
    val listPost = mutableListOf<PostValue>()
    hoodMessages.forEach { hoodMessage ->
        hoodMessage.toPostValue(
            firebaseInteractor = firebaseInteractor,
            linkedUsers        = linkedUsers,
            linkedHoods        = linkedHoods,
            profileId          = profile.id,
            profileHoodId      = profile.hood?.id,
            mutedUserIds       = mutedUsers,
            mutedHoodMessageIds = mutedHoodMessages,
            hoodSet            = hoodSet,
            recommendedList    = recommendedList,
            linkedHoodGroups   = linkedHoodGroups,
            linkedUnclaimedProfiles = linkedUnclaimedProfiles,
            orgsList = linkedOrgs,
            showSponsoredOnHeader = true,
            businessList = linkedBusinesses,
            userData            = liveData,
            feedTheme           = settingsStorage.feedTheme,
            websiteUrl           = settingsStorage.webSiteUrl,
            validReactionTypes  = validReactionTypes,
            inReplyTeaserExperiment = inReplyTeaserExperiment
        )?.let { listPost.add(it) }
    }

    return listPost
}

/**
 * Only the first image, if there is one, becomes the calendar item's picture.
 */
fun HoodMessageDto.toEventCalendarListItem() =
    EventCalendarListItem(
        postId = id,
        subject = subject ?: "",
        location = locationText ?: "",
        image = images?.firstOrNull()?.toValue(),
        startDate = startDate,
        startTime = startTime
    )

/**
 * Type 14 combined with the search-things subcategory maps to layout 1010. Any other post uses its
 * own type id, which defaults to 1.
 */
fun HoodMessageDto.getLayoutType() =
    if (hoodMessageTypeId == 14 &&
        subCategoryId == ContentSubCategory.CATEGORY_SEARCH_THINGS.id)
        1010
    else hoodMessageTypeId ?: 1

/**
 * Null counters give an empty map rather than a map of zeros. Present counters always give all
 * nine reaction types, with each missing count set to 0.
 */
fun ReactionsDto?.reactionsCount(): ReactionsCount {
    return this?.let{
        ReactionsCount(
            buildMap {
                put(ReactionType.THANK_YOU, thankYou ?: 0)
                put(ReactionType.AGREE, agree ?: 0)
                put(ReactionType.SUPPORT, support ?: 0)
                put(ReactionType.LOVE, love ?: 0)
                put(ReactionType.GOOD_IDEA, goodIdea ?: 0)
                put(ReactionType.BRAVO, bravo ?: 0)
                put(ReactionType.HAHA, haha ?: 0)
                put(ReactionType.WOW, wow ?: 0)
                put(ReactionType.SAD, sad ?: 0)
            }
        )
    } ?: ReactionsCount(emptyMap())
}

/**
 * Returns the reaction for the first list that contains the id, checking the lists in this fixed
 * order. For example, a post id found in both the thank-you and love lists reports THANK_YOU. Null
 * live data, or no match, gives null.
 */
fun UserData?.userReaction(id: String) =
    when {
        this?.hoodMessage?.thankYouMessageIds?.contains(id) == true -> ReactionType.THANK_YOU
        this?.hoodMessage?.loveMessageIds?.contains(id) == true -> ReactionType.LOVE
        this?.hoodMessage?.goodIdeaMessageIds?.contains(id) == true -> ReactionType.GOOD_IDEA
        this?.hoodMessage?.bravoMessageIds?.contains(id) == true -> ReactionType.BRAVO
        this?.hoodMessage?.agreeMessageIds?.contains(id) == true -> ReactionType.AGREE
        this?.hoodMessage?.supportMessageIds?.contains(id) == true -> ReactionType.SUPPORT
        this?.hoodMessage?.hahaMessageIds?.contains(id) == true -> ReactionType.HAHA
        this?.hoodMessage?.wowMessageIds?.contains(id) == true -> ReactionType.WOW
        this?.hoodMessage?.sadMessageIds?.contains(id) == true -> ReactionType.SAD
        else -> null
    }
