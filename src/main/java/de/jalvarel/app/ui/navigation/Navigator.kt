/*
 * Declares one navigation entry point per destination, each taking a Context, or an Activity in
 * one case, plus the ids, queries, model values and flags it needs. Callers get an implementation
 * from the companion getInstance. Where defaults are given they belong to this interface, since
 * Kotlin forbids overriding methods from declaring their own, so every implementation sees the
 * same defaults.
 */
package de.jalvarel.app.ui.navigation

import android.app.Activity
import android.content.Context

import com.bluelinelabs.conductor.Controller

import de.jalvarel.app.business.eventsfeed.EventDayData
import de.jalvarel.app.business.firebase.EventLocation
import de.jalvarel.app.business.model.EmailVerificationModalValue
import de.jalvarel.app.business.model.EmbeddedPlace
import de.jalvarel.app.business.model.FeedTheme
import de.jalvarel.app.business.model.ParcelablePostForThanks
import de.jalvarel.app.business.model.PlaceCategory
import de.jalvarel.app.business.model.PlaceType
import de.jalvarel.app.business.model.PostAuthor
import de.jalvarel.app.business.model.PostValue
import de.jalvarel.app.business.model.ReactionsCount
import de.jalvarel.app.business.model.TagWithContext
import de.jalvarel.app.ui.post.details.PostDetailAction

import java.util.Date

interface Navigator {
    companion object {
        /**
         * Constructs a new NavigatorImpl on every call rather than returning a cached one, so two
         * calls yield distinct objects.
         */
        fun getInstance(): Navigator = NavigatorImpl()
    }

    fun goToEmailVerificationController(
        context: Context,
        emailVerificationModalValue: EmailVerificationModalValue
    )

    fun goToRegistration(context: Context)

    fun goToChristmasCc(
        context: Context,
        sourceLocation: EventLocation
    )

    fun goToCc(
        context: Context,
        sourceLocation: EventLocation
    )

    fun goToCcOffer(
        context: Context,
        sourceLocation: EventLocation
    )

    /**
     * date is nullable with a default yet precedes the required sourceLocation, so a call that
     * omits date must pass sourceLocation by name, for example goToCcEvent(context, sourceLocation
     * = location).
     */
    fun goToCcEvent(
        context: Context,
        date: Date? = null,
        sourceLocation: EventLocation
    )

    fun goToPrivacyPolicy(context: Context)

    /**
     * navigateToMainOnBack has no default here, unlike the search methods below, so every caller
     * must choose it; the same holds for goToAccount and goToMutedEntities.
     */
    fun goToPrivacySettings(context: Context, navigateToMainOnBack: Boolean)

    /**
     * tier1 and query are required, while both flags default to false, so
     * goToPoiListSearch(context, category, text) passes false for back behaviour and bottom bar.
     */
    fun goToPoiListSearch(
        context: Context,
        tier1: PlaceCategory,
        query: String,
        navigateToMainOnBack: Boolean = false,
        showBottomBar: Boolean = false
    )

    fun goToSearchUsers(
        context: Context,
        query: String,
        navigateToMainOnBack: Boolean = false
    )

    fun goToSearchPosts(
        context: Context,
        query: String,
        navigateToMainOnBack: Boolean = false
    )

    fun goToSearchMarketplace(
        context: Context,
        query: String,
        navigateToMainOnBack: Boolean = false
    )

    /**
     * Unlike the single-type searches above, query is nullable and defaults to null, so the multi
     * search can be opened with no query at all.
     */
    fun goToMultiSearch(
        context: Context,
        query: String? = null,
        navigateToMainOnBack: Boolean = false
    )

    fun goToTagSearch(
        context: Context,
        tag: TagWithContext
    )

    fun goToEmailConfirmation(context: Context, url: String)

    fun goToVerificationMethods(context: Context)

    fun goToLogin(context: Context, email: String = "")

    fun goToInvitations(
        context: Context
    )

    fun goToInvite(context: Context, id: String, type: Int)

    fun goToChat(context: Context, chatId: String)

    /**
     * Only id is required besides the context: actionId falls back to PostDetailAction.ViewPost,
     * embeddedPlace and deepLink default to null and both Boolean flags to false.
     */
    fun goToPostDetails(
        context: Context,
        id: String,
        embeddedPlace: EmbeddedPlace? = null,
        isPublicFeed: Boolean = false,
        actionId: PostDetailAction = PostDetailAction.ViewPost,
        navigateToMainOnBack: Boolean = false,
        deepLink: String? = null
    )

    fun goToPostInfo(context: Context, post: PostValue)

    fun goToPublicPostInfo(context: Context)

    fun goToReport(
        context: Context,
        postId: String,
        postAuthor: PostAuthor
    )

    fun goToProfile(
        context: Context,
        profileId: String,
        navigateToMainOnBack: Boolean = false
    )

    fun goToProfileDirectly(
        context: Context,
        profileId: String
    )

    fun goToGiveThanks(
        context: Context,
        postValue: ParcelablePostForThanks,
        isEdit: Boolean = false
    )

    fun goToLaunch(context: Context)

    fun goToPictureGallery(context: Context, images: List<String>, index: Int = 0)

    fun goToAccount(context: Context, navigateToMainOnBack: Boolean)

    fun goToSettings(context: Context, navigateToMainOnBack: Boolean = false)

    fun goToNotificationPreferencesSettings(
        context: Context,
        navigateToMainOnBack: Boolean = false,
        path: String? = null
    )

    /**
     * openDetailsAfter has no default here or in goToConfirmPollDate, so callers state it on each
     * call.
     */
    fun goToEditPost(
        context: Context,
        postValue: PostValue,
        openDetailsAfter: Boolean
    )

    fun goToConfirmPollDate(
        context: Context,
        post: PostValue,
        openDetailsAfter: Boolean
    )

    fun goToMutedEntities(context: Context, navigateToMainOnBack: Boolean)

    fun goToPartnerSearch(context: Context, targetController: Controller?)

    fun goToTerms(context: Context)

    fun goToBookmarks(context: Context, navigateToMainOnBack: Boolean = false, showMarketplaceFirst: Boolean = false)

    fun goToReactingUsersFromPost(context: Context, postId: String, reactionsCount: ReactionsCount)

    fun goToSimpleNeighbourList(context: Context, userIds: List<String>, title: Int)

    fun goToPoiList(
        context: Context,
        tier1: PlaceCategory,
        navigateToMainOnBack: Boolean,
        showBottomBar: Boolean
    )

    fun goToPoiListFilter(
        context: Context,
        tier1: PlaceCategory,
        filter: String?,
        navigateToMainOnBack: Boolean,
        showBottomBar: Boolean
    )

    /**
     * The only method taking an Activity instead of a Context, so a plain application Context
     * cannot be passed.
     */
    fun goToRecommendPlace(
        activity: Activity,
        fromAllRecButton: Boolean = false
    )

    fun goToReportGuestbookEntry(
        context: Context,
        id: String,
        placeType: PlaceType,
        entryId: String,
        authorId: String
    )

    fun goToReportPoi(
        context: Context,
        id: String,
        placeType: PlaceType
    )

    /**
     * placeCategory is nullable, matching the optional category of NavigateToPoiProfile, while id
     * and placeType are required.
     */
    fun goToPoiProfile(
        context: Context,
        id: String,
        placeType: PlaceType,
        placeCategory: PlaceCategory?,
        navigateToMainOnBack: Boolean = false,
        showBottomBar: Boolean = false
    )

    fun goToGroup(
        context: Context,
        groupId: String,
        navigateToMainOnBack: Boolean = false,
        showBottomBar: Boolean = false
    )

    /**
     * All three list criteria are nullable and default to null, so goToGroupsList(context) is
     * valid with no query, filter or sort.
     */
    fun goToGroupsList(
        context: Context,
        query: String? = null,
        filter: String? = null,
        sort: String? = null,
        navigateToMainOnBack: Boolean = false,
        showBottomBar: Boolean = false
    )

    fun goToBusinessOverView(
        context: Context,
        navigateToMainOnBack: Boolean,
        showBottomBar: Boolean
    )

    fun goToHoodHood(
        context: Context,
        navigateToMainOnBack: Boolean
    )

    fun goToHoodNeighbours(
        context: Context,
        navigateToMainOnBack: Boolean,
        showBottomBar: Boolean
    )

    fun goToRecommendationsList(
        context: Context,
        embeddedValues: List<EmbeddedPlace>,
        postId: String
    )

    fun goToBusinessFeed(context: Context)

    fun goToForderer(context: Context, navigateToMainOnBack: Boolean = false, openDeeplinkController: Boolean = false)

    fun goToOwnFeed(
        context: Context,
        navigateToMainOnBack: Boolean = false,
        showBottomBar: Boolean = false
    )

    /**
     * Both flags are required here, unlike goToOwnFeed just above, where they default to false.
     */
    fun goToThemedFeed(
        context: Context,
        feedTheme: FeedTheme,
        navigateToMainOnBack: Boolean,
        showBottomBar: Boolean
    )

    /**
     * Every argument after context has a default, eventDayData null and the three flags false, so
     * goToEventsCalendar(context) is valid.
     */
    fun goToEventsCalendar(
        context: Context,
        eventDayData: EventDayData? = null,
        preselectDay: Boolean = false,
        showBottomBar: Boolean = false,
        navigateToMainOnBack: Boolean = false
    )

    fun goToEventsFeed(
        context: Context,
        navigateToMainOnBack: Boolean,
        showBottomBar: Boolean
    )

    /**
     * email is a required non-null String here and in goToForgotPasswordEmailEntry, unlike
     * goToLogin, where it may be left out.
     */
    fun goToRequestPasswordOrLoginLink(context: Context, email: String)

    fun goToForgotPasswordEmailEntry(context: Context, email: String)

    fun goToAccountDeleted(context: Context)
}
