/*
 * Checks the mapping of a hood message into a post value against fixed neighbours, a fixed hood
 * list and a viewer who is "me" in hood h1. The post helper fills every mapper argument but the
 * users and the muted lists, and each test asserts what the mapper reads from the message, from
 * the linked users and from the viewer. An author who is not among the linked users is handled in
 * two ways: the post mapper reports it and returns null, while the reply mapper throws.
 */
package de.jalvarel.app.business.post

import android.app.Application
import de.jalvarel.app.api.model.CityOutput
import de.jalvarel.app.api.model.HoodDetailOutput
import de.jalvarel.app.api.model.HoodMessageDto
import de.jalvarel.app.api.model.NeighbourResult
import de.jalvarel.app.business.FirebaseInteractor
import de.jalvarel.app.business.exception.ParsingException
import de.jalvarel.app.business.model.PostAuthor
import de.jalvarel.app.business.model.PostValue
import de.jalvarel.app.business.model.ReactionType
import de.jalvarel.app.business.reply.ReplyMapper
import java.lang.reflect.Proxy
import java.util.Date
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PostMapperTest {

    /**
     * JUnit makes a new test instance for each test, so this list starts empty every time; the
     * missing-author test expects exactly one entry.
     */
    private val reported = mutableListOf<Throwable>()

    // Only report() is read by the mappers; every other call is ignored.
    private val firebase = Proxy.newProxyInstance(
        FirebaseInteractor::class.java.classLoader, arrayOf(FirebaseInteractor::class.java)
    ) { _, method, args ->
        if (method.name == "report") reported += args[0] as Throwable
        null
    } as FirebaseInteractor

    /**
     * Matches the profileId "me" and profileHoodId "h1" that post() passes, so messages with
     * userId "me" read as the viewer's own.
     */
    private val me = NeighbourResult(id = "me", firstname = "Mia", hoodId = "h1")
    /**
     * The author lives in h2 rather than the viewer's h1, which is why the first test expects
     * isInYourHood to be false.
     */
    private val author = NeighbourResult(id = "u2", firstname = "Ben", lastname = "B", hoodId = "h2", badges = listOf("is_super_neighbour"))
    private val hoods = listOf(hood("h1"), hood("h2"), hood("h3"))

    /**
     * Builds a hood whose title follows its id; every other field has the same fixed value for all
     * hoods.
     */
    private fun hood(id: String) = HoodDetailOutput.builder().setId(id).setTitle("Hood $id")
        .setCenter(listOf(13.4, 52.5)).setCity(CityOutput()).setUsersCount(10).setEligibleUsersCount(5).build()

    /**
     * Returns null when the mapper leaves the message out, as the missing-author test expects; the
     * viewer, the hoods and the reaction types stay fixed.
     */
    private fun post(
        message: HoodMessageDto,
        users: List<NeighbourResult> = listOf(me, author),
        mutedUsers: List<String> = emptyList(),
        mutedPosts: List<String> = emptyList(),
    ): PostValue? = message.toPostValue(
        firebaseInteractor = firebase,
        linkedUsers = users,
        linkedHoods = hoods,
        profileId = "me",
        profileHoodId = "h1",
        mutedUserIds = mutedUsers,
        mutedHoodMessageIds = mutedPosts,
        hoodSet = emptySet(),
        recommendedList = RecommendedIdLists(emptyList(), emptyList(), emptyList()),
        linkedHoodGroups = null,
        linkedUnclaimedProfiles = null,
        orgsList = emptyList(),
        businessList = emptyList(),
        feedTheme = null,
        websiteUrl = "https://site.example",
        validReactionTypes = listOf(ReactionType.AGREE),
        inReplyTeaserExperiment = true
    )

    /**
     * The default body holds a link on the host of the websiteUrl that post() passes, and the
     * tests expect that link, without the following word, in links.
     */
    private fun message(id: String = "m1", userId: String? = "u2", body: String? = "See https://site.example/x now") =
        HoodMessageDto(id = id, createdAt = Date(1000), updatedAt = Date(2000), userId = userId, body = body, subject = "Hi")

    @Test
    fun `a neighbour's post keeps its author, state and links`() {
        // Both muted lists name this author and this message, so the author and the post are both
        // expected to read as muted.
        val value = post(
            message().copy(
                outcome = 3, priceInCents = 1999, hoodId = "h2", reachedHoodIds = listOf("h3", "hx", "h2"),
                followingUserIds = listOf("me"), houseGroup = true
            ),
            mutedUsers = listOf("u2"), mutedPosts = listOf("m1")
        )!!
        val neighbour = value.author as PostAuthor.Neighbour
        assertEquals("u2", neighbour.id)
        assertFalse(neighbour.isInYourHood)
        assertTrue(neighbour.isMuted && neighbour.isBen)
        assertEquals("Hi", value.subject)
        assertTrue(value.isClosed)
        // 1999 cents is expected as a price of 19, so the 99 cents are not kept.
        assertEquals(19, value.price)
        assertEquals(2, value.visibilityType)
        // The post's own hood h2 comes first, followed by the reached ids in their order; "hx" is
        // not in the hood list and is left out, and the second h2 stays in.
        assertEquals(listOf("h2", "h3", "h2"), value.reachedHoods.map { it.id })
        assertTrue(value.isMuted && value.isFollowing)
        assertFalse(value.isYours)
        assertEquals(listOf("https://site.example/x"), value.links)
        assertEquals(listOf(ReactionType.AGREE), value.validReactionTypes)
        assertTrue(value.inReplyTeaserExperiment)
    }

    @Test
    fun `a free open post in the own hood without reached hoods is visible in the hood only`() {
        // A price of 0 cents is expected to give no price at all, and a post without reached hoods
        // gets visibility type 1 instead of 2.
        val value = post(message(userId = "me").copy(outcome = 2, priceInCents = 0))!!
        assertFalse(value.isClosed)
        assertNull(value.price)
        assertEquals(1, value.visibilityType)
        assertTrue(value.isYours)
    }

    @Test
    fun `deleted replies are dropped and replies tell own from others`() {
        // The three replies are one of the viewer's, edited and of type id 16 with a parent; one
        // deleted; and one of the author's with no body.
        val replies = listOf(
            message(id = "r1", userId = "me").copy(hoodMessageTypeId = 16, isEdited = true, parentPostId = "m1"),
            message(id = "r2", userId = "u2").copy(isDeleted = true),
            message(id = "r3", userId = "u2", body = null),
        )
        val value = post(message().copy(replyMessages = replies))!!
        // The deleted r2 is dropped and the others keep their order.
        assertEquals(listOf("r1", "r3"), value.replies.map { it.id })
        val own = value.replies[0]
        assertTrue(own.isYours && own.isThanksMessage && own.edited)
        assertEquals("m1", own.parentPostId)
        // Replies get their links and reaction types from the same arguments as the post.
        assertEquals(listOf("https://site.example/x"), own.links)
        assertEquals(listOf(ReactionType.AGREE), own.validReactionTypes)
        val other = value.replies[1]
        assertFalse(other.isYours || other.isThanksMessage || other.edited)
        assertEquals("", other.body)
    }

    @Test
    fun `a business post is authored by the business even when only its linked user is known`() {
        // The business shows up only through this user's businessId, because businessList is
        // empty; the business author still takes its name and hood from this user.
        val owner = NeighbourResult(id = "shadow", firstname = "Bakery", businessId = "b1", hoodId = "h2")
        val value = post(message(userId = "shadow").copy(businessProfileId = "b1"), users = listOf(me, owner))!!
        val business = value.author as PostAuthor.Business
        assertEquals("b1", business.id)
        assertEquals("Bakery", business.name)
        // Private messages go to the linked user's id rather than to the business id.
        assertEquals("shadow", business.idForPM())
        assertEquals("h2", business.hood?.id)
        assertFalse(business.isSponsor)
    }

    @Test
    fun `a post whose author is missing is reported and left out`() {
        // A userId that no linked user has gives null, and the failure shows up only in the
        // report.
        assertNull(post(message(userId = "nobody")))
        assertTrue(reported.single() is ParsingException)
    }

    @Test
    fun `a reply whose author is missing fails the reply mapping`() {
        val error = runCatching {
            // The reply mapper is called directly with positional arguments, and the test expects
            // it to throw rather than report.
            ReplyMapper.from(
                message(userId = "nobody"), listOf(me), hoods, "me", "h1", emptyList(),
                RecommendedIdLists(emptyList(), emptyList(), emptyList()), emptySet(),
                emptyList(), emptyList(), emptyList(), null, emptyList()
            )
        }.exceptionOrNull()
        assertTrue(error is ParsingException)
    }
}
