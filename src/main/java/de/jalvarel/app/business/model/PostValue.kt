/*
 * Defines the immutable post record used as a list item, with derived flags for replying,
 * marketplace, event or poll, and poll votes. Helpers reshape it for embedding, thanks and post
 * screens. Two reaction helpers sum or filter counts, and places embedded in replies are merged,
 * deduplicated and ordered for display.
 */
package de.jalvarel.app.business.model

import java.util.Date

/**
 * Adds every count in the map; an empty map gives 0.
 */
fun ReactionsCount.total() = reactionsWithCount.values.sum()

/**
 * Drops entries whose count is zero; when sort is true the rest are ordered by descending count
 * and rebuilt into an insertion-ordered map, so {A=2, B=0, C=5} becomes {C=5, A=2}, with ties
 * keeping their original order because the sort is stable.
 */
fun ReactionsCount.filterCounts(sort: Boolean): Map<ReactionType, Int> {
    val result = reactionsWithCount.filterValues { it != 0 }

    return if (sort) result.entries.sortedByDescending { it.value }.associate {
        it.key to it.value
    }
    else result
}

/**
 * Date fields default to the moment of construction; as a data class, its generated equality is
 * what areContentsTheSame compares.
 */
data class PostValue(
    val subject: String = "",
    val body: String = "",
    val author: PostAuthor,
    val group: GroupValue? = null,
    val visibilityType: Int = 1,
    val updatedAt: Date = Date(),
    val createdAt: Date = Date(),
    val lastEditAt: Date? = null,
    private val category: Int = 1,
    val type: Int = 1,
    val layoutType: Int = 1,
    val isClosed: Boolean = false,
    val isPublic: Boolean = false,
    val fromPublicFeed: Boolean = false,
    val replies: List<ReplyValue> = emptyList(),
    val userReaction: ReactionType? = null,
    private val isReplied: Boolean = false,
    private val isRepliedByOthers: Boolean = false,
    val id: String,
    val updatedTimestamp: Long = 0,
    val startTimeTimeStamp: Long = 0,
    val reachedHoods: List<HoodValue> = emptyList(),
    val images: List<ImageValue> = emptyList(),
    val locationText: String = "",
    val startDate: Date? = null,
    val startTime: Date? = null,
    val stopDate: Date? = null,
    val stopTime: Date? = null,
    val exchangeType: Int = 1,
    val timeOptions: List<TimeOptionValue> = emptyList(),
    val participantsYes: List<NeighbourValue> = emptyList(),
    val participantsMaybe: List<NeighbourValue> = emptyList(),
    val participantsNo: List<NeighbourValue> = emptyList(),
    val isYours: Boolean = false,
    val embeddedValues: List<EmbeddedValue> = emptyList(),
    val mainCategory: ContentCategory = ContentCategory.CATEGORY_MESSAGE,
    val subCategory: ContentSubCategory = ContentSubCategory.CATEGORY_MESSAGE_OTHER,
    private val organizationId: String? = null,
    private val businessId: String? = null,
    val showSponsoredOnHeader: Boolean = true,
    val isBookmarked: Boolean = false,
    val price: Int? = null,
    val categoryId: Int? = null,
    val bookmarkCount: Int = 0,
    val reactionsCount: ReactionsCount = ReactionsCount(emptyMap()),
    val outcome: Int = -1,
    val isMuted: Boolean = false,
    val isFollowing: Boolean = false,
    val topic: String? = null,
    val feedTheme: FeedTheme? = null,
    val websiteUrl: String = "",
    val validReactionTypes: List<ReactionType> = emptyList(),
    val inReplyTeaserExperiment: Boolean = false,
    val links: List<String> = emptyList()
) : PostItem() {

    // Only an open post that did not come from the public feed and is not a marketplace item
    // accepts replies.
    val isReplyingEnabled get() = !isClosed && !fromPublicFeed && !isMarketplace

    fun toEmbeddedPost() = EmbeddedPost(
        id = id,
        subject = subject,
        body = body,
        images = images
    )

    val isMarketplace get() =
        type == 14 && subCategory in arrayOf(
            ContentSubCategory.CATEGORY_OFFER_GIVE,
            ContentSubCategory.CATEGORY_OFFER_SELL
        )

    val isEventOrPoll get() =
        subCategory in arrayOf(ContentSubCategory.CATEGORY_POLL, ContentSubCategory.CATEGORY_EVENT)

    // Sponsors and organisation supporters first, then most recommended, then by name
    fun allRepliesEmbeddedPlaces() =
        replies.asSequence()
            .map(ReplyValue::embeddedValues)
            .flatten()
            .distinct()
            .filterIsInstance<EmbeddedPlace>()
            .toList()
            .sortedWith(compareBy(
                { if (it.isSponsor || it.isOrgSupporter) 0 else 1 },
                { Int.MAX_VALUE - it.recommendedCount },
                EmbeddedPlace::name))

    // True only for type 13 with at least one time option that has voters; an empty timeOptions
    // list gives false.
    val isPollWithVotes: Boolean
        get() = type == 13 && (timeOptions.any { it.voteUsers.isNotEmpty() })

    fun forThanks(): ParcelablePostForThanks {
        return ParcelablePostForThanks(id, isYours, author, replies.map(ReplyValue::toSimpleValue))
    }

    // Arguments are positional, so their order must follow the ParcelablePostValue constructor;
    // the adjacent Date parameters would still compile if swapped.
    fun forPosts(): ParcelablePostValue {
        return ParcelablePostValue(subject, timeOptions, images, categoryId, embeddedValues, id,
            group, visibilityType, body, topic, isPublic, locationText, type, startDate, startTime,
            stopDate, stopTime)
    }
}
