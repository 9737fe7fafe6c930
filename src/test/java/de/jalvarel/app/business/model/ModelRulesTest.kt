/*
 * Checks business-model rules under Robolectric with a plain Application, so no App components are
 * built: photo transform conversion, a Parcel round trip of a business author, category lookup and
 * order, subscription mapping, reply and marketplace flags, opening-hours status across midnight,
 * and the order of places embedded in replies.
 */
package de.jalvarel.app.business.model

import android.app.Application
import android.os.Parcel
import de.jalvarel.app.api.model.PhotoTransformParams
import de.jalvarel.app.api.model.Subscription
import de.jalvarel.app.business.repository.addDetails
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
class ModelRulesTest {

    /**
     * Shared by the first two tests; every field is set, which the conversion round trip needs.
     */
    private val transform = PhotoTransformValue(x = 1, y = 2, width = 30, height = 40, scale = 1.5)

    @Test
    fun `a photo transform is kept only when all of its params are present`() {
        val params = transform.toPhotoTransformParams()
        assertEquals(transform, params.toPhotoTransformValue())
        // Leaving out scale makes the conversion yield null rather than a partial value.
        assertNull(PhotoTransformParams.builder().setX(1).setY(2).setWidth(30).setHeight(40).build().toPhotoTransformValue())
    }

    @Test
    fun `a business author survives a parcel with its transforms, hood and category`() {
        val author = PostAuthor.Business(
            id = "b1", name = "Bakery", avatarUrl = "logo", avatarUrlTransformValue = transform,
            hood = HoodValue(id = "h1", title = "Mitte", center = listOf(13.4, 52.5)), recommendationCount = 3,
            shadowId = "s1", isSponsor = true, repName = "Rita", repAvatarUrl = null, repAvatarUrlTransformValue = null,
            categoryValue = PlaceCategoryValue.Business(BusinessCategory.GROCERIES), isMuted = true
        )
        val parcel = Parcel.obtain()
        author.writeToParcel(parcel, 0)
        // Rewinding to position 0 is needed before reading, or createFromParcel would start at the
        // end of the written data.
        parcel.setDataPosition(0)
        val read = PostAuthor.Business.CREATOR.createFromParcel(parcel)
        assertEquals(author, read)
        // Sponsor comes before muted in the badge list, and the count must agree with the list
        // size.
        assertEquals(listOf(Badge.SPONSOR, Badge.MUTED), read.badges())
        assertEquals(read.badges().size, read.badgeCount())
    }

    @Test
    fun `business categories are found by their wire string and other comes last when adding a place`() {
        assertEquals(BusinessCategory.FOOD_DRINK, BusinessCategory.fromString("food_drink"))
        // The lookup is case-sensitive and returns null for an unknown or null string instead of
        // throwing.
        assertNull(BusinessCategory.fromString("FOOD_DRINK"))
        assertNull(BusinessCategory.fromString(null))
        val choices = BusinessCategory.sortForAddPlace()
        // Sorting keeps every category, so only the order changes.
        assertEquals(BusinessCategory.values().size, choices.size)
        assertEquals(BusinessCategory.OTHER, choices.last())
        assertEquals("groceries", PlaceCategoryValue.Business(BusinessCategory.GROCERIES).tier2String)
    }

    @Test
    fun `a Google Play subscription maps to its SKU and is the one that counts`() {
        // Only status, provider and plan vary; the other fields are fixed, with a null token.
        fun subscription(status: String, provider: String, plan: String = "") = Subscription(
            id = 1, planName = "plan", price = 5, statusString = status, status = 0, lastPaymentDate = Date(0),
            endDate = Date(1), nextRenew = null, provider = provider, payg_plan_identifier = plan, token = null,
            cancelDate = null, createdAt = null
        ).toSubscriptionValue()

        val google = subscription("canceled", "google_play", SubscriptionSKU.YEARLY_50.sku)
        assertEquals(SubscriptionStatus.CANCELLED, google.subscriptionStatus)
        assertEquals(SubscriptionProvider.GooglePlay(SubscriptionSKU.YEARLY_50), google.provider)
        // A null token maps to an empty purchaseToken.
        assertEquals("", google.purchaseToken)
        assertEquals(SubscriptionStatus.CLOSED, subscription("paused", "chargebee").subscriptionStatus)

        val expired = subscription("closed", "google_play", SubscriptionSKU.MONTHLY_3.sku)
        // The cancelled Google Play entry is chosen over the closed one and the chargebee one,
        // even though it comes last.
        assertEquals(google, listOf(expired, subscription("active", "chargebee"), google).googleSubscription())
        assertTrue(listOf(google).matchesState("", SubscriptionStatus.CANCELLED))
        // A closed Google Play entry does not match, even when asked for CLOSED with the same
        // empty token.
        assertFalse(listOf(expired).matchesState("", SubscriptionStatus.CLOSED))
        assertEquals(SubscriptionSKU.MONTHLY_10, SubscriptionSKU.MONTHLY_10.sku.toSubscriptionSKU())
        assertEquals(SubscriptionSKU.YEARLY_50.amount, SubscriptionSKU.YEARLY_50.toEcommerceItem().price)
    }

    @Test
    fun `replies are closed to marketplace, closed and public feed posts`() {
        val author = PostAuthor.PublicFeed(hood = null)
        val post = PostValue(author = author, id = "p1")
        // A post built with defaults accepts replies; each of the following copies changes one
        // field that turns them off.
        assertTrue(post.isReplyingEnabled)
        assertFalse(post.copy(isClosed = true).isReplyingEnabled)
        assertFalse(post.copy(fromPublicFeed = true).isReplyingEnabled)
        val market = post.copy(type = 14, subCategory = ContentSubCategory.CATEGORY_OFFER_SELL)
        assertTrue(market.isMarketplace)
        assertFalse(market.isReplyingEnabled)
        // Type 14 alone is not marketplace; together with CATEGORY_OFFER_SELL it is.
        assertFalse(post.copy(type = 14).isMarketplace)
        assertTrue(post.copy(subCategory = ContentSubCategory.CATEGORY_POLL).isEventOrPoll)
    }

    @Test
    fun `a place open from the evening to midnight is closed in the morning until it opens`() {
        // Friday open 18:00 to 00:00, asked at Friday 10:00: the status is Closed with that day's
        // opening time, 18:00.
        val hours = OpeningHoursValue(null, friday = OpeningHoursDayValue(listOf("18:00" to "00:00")))
        assertEquals(
            OpeningHoursValue.Status.Closed(DaysOfTheWeek.FRIDAY, "18:00", false),
            hours.addDetails(DaysOfTheWeek.FRIDAY, "10:00").status
        )
    }

    @Test
    fun `a place open past midnight closes at the end of the next day's first range`() {
        // Friday's range ends at midnight and Saturday's first range starts at midnight, so at
        // Friday 20:00 the two join and the status reports open until Saturday 02:00.
        val hours = OpeningHoursValue(
            null,
            friday = OpeningHoursDayValue(listOf("18:00" to "00:00")),
            saturday = OpeningHoursDayValue(listOf("00:00" to "02:00", "18:00" to "00:00")),
            sunday = OpeningHoursDayValue(listOf("10:00" to "16:00"))
        )
        assertEquals(
            OpeningHoursValue.Status.Open(DaysOfTheWeek.SATURDAY, "02:00", false),
            hours.addDetails(DaysOfTheWeek.FRIDAY, "20:00").status
        )
    }

    @Test
    fun `embedded places of replies are sorted by sponsorship, recommendations and name`() {
        // Only id, name, recommendation count and sponsor flag vary between the places.
        fun place(id: String, name: String, count: Int, sponsor: Boolean = false) = EmbeddedPlace(
            id, PlaceType.BUSINESS, name, AddressData(), count, false, null, null, null, sponsor, false, false, null
        )
        fun reply(vararg places: EmbeddedPlace) = ReplyValue(
            PostAuthor.PublicFeed(hood = null), Date(0), "", emptyList(), "r", null, ReactionsCount(emptyMap()),
            false, false, null, places.toList(), false, emptyList(), null, emptyList()
        )
        val a = place("a", "Zoo", 1)
        val b = place("b", "Bakery", 5)
        val c = place("c", "Apotheke", 5)
        val d = place("d", "Deli", 0, sponsor = true)
        val post = PostValue(author = PostAuthor.PublicFeed(hood = null), id = "p", replies = listOf(reply(a, b), reply(c, d, a)))
        // Place a appears in both replies but once in the result; sponsored d leads despite 0
        // recommendations, c and b tie at 5 and go by name, Apotheke before Bakery, and a with 1
        // comes last.
        assertEquals(listOf("d", "c", "b", "a"), post.allRepliesEmbeddedPlaces().map { it.id })
    }
}
