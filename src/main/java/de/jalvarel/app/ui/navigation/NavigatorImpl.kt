/*
 * Implements Navigator by turning each requested screen change into either a pushed Conductor
 * controller or a started activity. Controller-backed screens go through
 * pushControllerOrStandAlone. It pushes into a MainActivity or ControllerHostActivity reachable
 * from the given context, and otherwise starts a standalone ControllerHostActivity intent. The
 * paired provider objects build the controller and the intent lazily, so only the one that is used
 * gets created. The remaining screens always start their own activity. Many standalone intents
 * also carry the up-to-main boolean extra written by navigateUpToMainActivity, and some carry a
 * bottom-bar flag set through ControllerHostActivity.showBottomBar.
 */
package de.jalvarel.app.ui.navigation

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent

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
import de.jalvarel.app.ui.account.delete.AccountDeletedActivity
import de.jalvarel.app.ui.common.ControllerHost
import de.jalvarel.app.ui.common.InfoActivity
import de.jalvarel.app.ui.common.controllerhost.ControllerHostActivity
import de.jalvarel.app.ui.contentcreator.ContentCreatorActivity
import de.jalvarel.app.ui.forderer.FordererActivity
import de.jalvarel.app.ui.info.JalvarelPrivacyPolicyActivity
import de.jalvarel.app.ui.info.JalvarelTermsActivity
import de.jalvarel.app.ui.invitations.InvitationsActivity
import de.jalvarel.app.ui.login.ForgotPasswordEmailEntryActivity
import de.jalvarel.app.ui.login.LoginActivity
import de.jalvarel.app.ui.login.RequestPasswordOrLoginLinkActivity
import de.jalvarel.app.ui.main.LaunchActivity
import de.jalvarel.app.ui.main.MainActivity
import de.jalvarel.app.ui.neighbour.SimpleNeighbourListActivity
import de.jalvarel.app.ui.onboarding.emailverification.EmailConfirmationActivity
import de.jalvarel.app.ui.onboarding.signup.SignUpActivity
import de.jalvarel.app.ui.onboarding.verification.VerificationMethodsActivity
import de.jalvarel.app.ui.pictures.browser.PictureBrowserActivity
import de.jalvarel.app.ui.poi.search.PoiSearchActivity
import de.jalvarel.app.ui.post.details.PostDetailAction
import de.jalvarel.app.ui.privateconversation.chatroom.PrivateConversationActivity
import de.jalvarel.app.ui.publish.event.PublishEventActivity
import de.jalvarel.app.ui.report.redesign.ComplaintActivity

import java.util.Date

/**
 * Stores in the [Intent] whether navigating up from the started Activity should lead back to the main activity.
 */
fun Intent.navigateUpToMainActivity(navigate: Boolean = true) = apply {
    // putExtra replaces any earlier value under this key, so an intent marked twice keeps only the
    // last flag. apply returns the same Intent, which lets the provider classes chain the call
    // after their factory method.
    putExtra("EXTRA_NAV_UP_TO_MAIN_ACTIVITY", navigate)
}

/**
 * An extension compiles to a static method that takes its receiver as the first parameter, so
 * without this JvmName both functions would share the JVM signature (Intent, boolean). Java
 * callers use navigateUpToMainActivityOf and must pass the flag, because this overload has no
 * default.
 */
@JvmName("navigateUpToMainActivityOf")
fun navigateUpToMainActivity(intent: Intent, navigate: Boolean) = intent.navigateUpToMainActivity(navigate)

/**
 * Holds no fields; every method works only from its arguments, so one instance can serve any
 * number of callers and screens.
 */
class NavigatorImpl : Navigator {
    // The registration, login, legal, launch, account-deleted and password screens up to
    // goToRequestPasswordOrLoginLink each start their own activity from the given context and are
    // never pushed into a controller host.
    override fun goToRegistration(context: Context) =
        context.startActivity(SignUpActivity.createIntent(context))

    override fun goToLogin(context: Context, email: String) =
        context.startActivity(LoginActivity.createIntent(context, email))

    override fun goToTerms(context: Context) =
        context.startActivity(JalvarelTermsActivity.getIntent(context))

    override fun goToPrivacyPolicy(context: Context) =
        context.startActivity(JalvarelPrivacyPolicyActivity.getIntent(context))

    override fun goToLaunch(context: Context) =
        context.startActivity(LaunchActivity.createIntent(context))

    // Built as a plain explicit Intent with no extras, while its neighbours obtain theirs from a
    // factory on the target activity.
    override fun goToAccountDeleted(context: Context) =
        context.startActivity(Intent(context, AccountDeletedActivity::class.java))

    override fun goToForgotPasswordEmailEntry(context: Context, email: String) =
        context.startActivity(ForgotPasswordEmailEntryActivity.createIntent(context, email))

    override fun goToRequestPasswordOrLoginLink(context: Context, email: String) =
        context.startActivity(RequestPasswordOrLoginLinkActivity.createIntent(context, email))

    // Pushes GoToPostDetailsController when the context leads to MainActivity or
    // ControllerHostActivity. The trailing lambda is the intent provider, so getPostDetailIntent
    // runs only on the standalone path. deepLink reaches only that intent, not the pushed
    // controller.
    override fun goToPostDetails(
        context: Context,
        id: String,
        embeddedPlace: EmbeddedPlace?,
        isPublicFeed: Boolean,
        actionId: PostDetailAction,
        navigateToMainOnBack: Boolean,
        deepLink: String?
    ) = pushControllerOrStandAlone(
        context,
        GoToPostDetailsController(id, actionId, embeddedPlace, isPublicFeed)
    ) {
        // The intent from getPostDetailIntent is wrapped a second time here. The outer
        // navigateUpToMainActivity call receives navigateToMainOnBack again, and
        // showBottomBar is applied again with false.
        navigateUpToMainActivity(
            ControllerHostActivity.showBottomBar(
                getPostDetailIntent(
                    context,
                    id,
                    embeddedPlace,
                    isPublicFeed,
                    actionId,
                    navigateToMainOnBack,
                    deepLink
                ),
                false
            ),
            navigateToMainOnBack
        )
    }

    // Builds the standalone post-details intent in three steps: the post-details intent from
    // ControllerHostActivity, then the up-to-main extra from navigateToMainOnBack, then the bottom
    // bar switched off. It has no override modifier and is public, so other code can obtain the
    // same intent without starting it.
    fun getPostDetailIntent(
        context: Context,
        id: String,
        embeddedPlace: EmbeddedPlace?,
        isPublicFeed: Boolean,
        actionId: PostDetailAction,
        navigateToMainOnBack: Boolean,
        deepLink: String?
    ): Intent = ControllerHostActivity.showBottomBar(navigateUpToMainActivity(ControllerHostActivity.createIntentForPostDetails(
        context,
        id,
        embeddedPlace,
        isPublicFeed,
        actionId,
        deepLink
    ), navigateToMainOnBack), false)

    // Example: from MainActivity this adds a ProfileController for profileId. From an activity
    // that is neither MainActivity nor ControllerHostActivity, nor wraps one directly, it starts
    // ControllerHostActivity with the profile intent carrying navigateToMainOnBack.
    override fun goToProfile(
        context: Context,
        profileId: String,
        navigateToMainOnBack: Boolean
    ) = pushControllerOrStandAlone(
        context,
        NavigatorImplGoToProfileController(profileId),
        NavigatorImplGoToProfileIntent(context, profileId, navigateToMainOnBack)
    )

    /**
     * Provider objects such as NavigatorImplGoToSettingsController are passed without arguments. They must
     * themselves be callable as () -> Controller or () -> Intent to fit
     * pushControllerOrStandAlone.
     */
    override fun goToSettings(context: Context, navigateToMainOnBack: Boolean) =
        pushControllerOrStandAlone(
            context, NavigatorImplGoToSettingsController, NavigatorImplGoToSettingsIntent(
                context, navigateToMainOnBack
            )
        )

    override fun goToAccount(context: Context, navigateToMainOnBack: Boolean) =
        pushControllerOrStandAlone(
            context,
            NavigatorImplGoToAccountController,
            NavigatorImplGoToAccountIntent(context, navigateToMainOnBack)
        )

    override fun goToHoodHood(context: Context, navigateToMainOnBack: Boolean) =
        pushControllerOrStandAlone(
            context,
            NavigatorImplGoToHoodHoodController,
            NavigatorImplGoToHoodHoodIntent(context, navigateToMainOnBack)
        )

    override fun goToMutedEntities(context: Context, navigateToMainOnBack: Boolean) =
        pushControllerOrStandAlone(
            context,
            GoToMutedEntitiesController,
            GoToMutedEntitiesIntent(context, navigateToMainOnBack)
        )

    override fun goToPrivacySettings(context: Context, navigateToMainOnBack: Boolean) =
        pushControllerOrStandAlone(
            context,
            NavigatorImplGoToPrivacySettingsController,
            NavigatorImplGoToPrivacySettingsIntent(context, navigateToMainOnBack)
        )

    // Always starts ControllerHostActivity, even when a host is available for pushing. It sets no
    // navigate-up extra, unlike the standalone path of goToProfile.
    override fun goToProfileDirectly(
        context: Context,
        profileId: String
    ) = context.startActivity(
        ControllerHostActivity.createIntentForProfile(
            context,
            profileId
        )
    )

    // The whole PostValue goes to both providers; which one is invoked depends only on what the
    // context turns out to be.
    override fun goToPostInfo(context: Context, post: PostValue) =
        pushControllerOrStandAlone(
            context,
            GoToPostInfoController(post),
            GoToPostInfoIntent(context, post)
        )

    // The picture browser always opens as its own activity, receiving the image list and the start
    // index unchanged.
    override fun goToPictureGallery(context: Context, images: List<String>, index: Int) =
        context.startActivity(
            PictureBrowserActivity.createIntent(
                context,
                images,
                index
            )
        )

    // Always starts PublishEventActivity in confirm-poll-date mode and forwards openDetailsAfter
    // for that activity to act on.
    override fun goToConfirmPollDate(context: Context, post: PostValue, openDetailsAfter: Boolean) =
        context.startActivity(
            PublishEventActivity.getIntentForConfirmPollDate(
                context,
                post,
                openDetailsAfter
            )
        )

    // Types 2 and 13 hand the full PostValue to PublishEventActivity, while types 1 and 14 hand
    // over only postValue.id. Any other type, for example 3, throws IllegalArgumentException while
    // the when is evaluated, so startActivity is never reached.
    override fun goToEditPost(context: Context, postValue: PostValue, openDetailsAfter: Boolean) {
        // Types 1 and 14 are edited in the content creator, 2 and 13 in the event publisher
        context.startActivity(
            when (postValue.type) {
                1 -> ContentCreatorActivity.createEditIntent(
                    context,
                    postValue.id,
                    openDetailsAfter
                )
                2, 13 -> PublishEventActivity.getIntentForEdit(
                    context,
                    postValue,
                    openDetailsAfter
                )
                14 -> ContentCreatorActivity.createEditIntent(
                    context,
                    postValue.id,
                    openDetailsAfter
                )
                else -> throw IllegalArgumentException("Unknown post type ${postValue.type}")
            }
        )
    }

    // id and type are forwarded unchanged to both providers; neither is validated here.
    override fun goToInvite(context: Context, id: String, type: Int) =
        pushControllerOrStandAlone(
            context,
            GoToInviteController(id, type),
            GoToInviteIntent(context, id, type)
        )

    // Always opens ComplaintActivity as its own activity, with a report intent built from postId.
    override fun goToReport(context: Context, postId: String, postAuthor: PostAuthor) =
        context.startActivity(ComplaintActivity.reportHoodMessage(context, postId))

    override fun goToSimpleNeighbourList(context: Context, userIds: List<String>, title: Int) =
        context.startActivity(
            SimpleNeighbourListActivity.createIntent(
                context,
                userIds,
                title
            )
        )

    // This method takes no navigateToMainOnBack, so on the standalone path the reactions intent
    // carries no up-to-main extra.
    override fun goToReactingUsersFromPost(
        context: Context,
        postId: String,
        reactionsCount: ReactionsCount
    ) = pushControllerOrStandAlone(
        context,
        NavigatorImplGoToReactingUsersFromPostController(postId, reactionsCount),
        NavigatorImplGoToReactingUsersFromPostIntent(context, postId, reactionsCount)
    )

    // Here and in every other method that takes showBottomBar, that flag and navigateToMainOnBack
    // reach only the intent provider. They shape only the standalone path; a controller pushed
    // into an existing host never receives them.
    override fun goToHoodNeighbours(
        context: Context,
        navigateToMainOnBack: Boolean,
        showBottomBar: Boolean
    ) = pushControllerOrStandAlone(
        context,
        NavigatorImplGoToHoodNeighboursController,
        NavigatorImplGoToHoodNeighboursIntent(context, navigateToMainOnBack, showBottomBar)
    )

    // Tag search takes no navigation flags at all; the tag is the only payload on either path.
    override fun goToTagSearch(context: Context, tag: TagWithContext) = pushControllerOrStandAlone(
        context,
        NavigatorImplGoToTagSearchController(tag),
        NavigatorImplGoToTagSearchIntent(context, tag)
    )

    override fun goToVerificationMethods(context: Context) =
        context.startActivity(VerificationMethodsActivity.createIntent(context))

    override fun goToPublicPostInfo(context: Context) =
        context.startActivity(InfoActivity.publicPostsIntent(context))

    // Takes an Activity rather than a Context because the search is started for a result with
    // request code 1123. If the activity is a ControllerHost with a top controller, that
    // controller starts it and so receives the result. Otherwise the activity itself starts it.
    override fun goToRecommendPlace(activity: Activity, fromAllRecButton: Boolean) {
        val intent = PoiSearchActivity.createIntent(activity, fromAllRecButton)
        val host = activity as? ControllerHost
        // The null branch covers both an activity that is not a ControllerHost, where as? yields
        // null, and a host with no controller on top. getTopController is read once for this check
        // and again for the call.
        when (host?.getTopController()) {
            null -> activity.startActivityForResult(intent, 1123)
            else -> host?.getTopController()?.startActivityForResult(intent, 1123)
        }
    }

    // placeCategory may be null and is forwarded as is to both providers, together with the id and
    // place type.
    override fun goToPoiProfile(
        context: Context,
        id: String,
        placeType: PlaceType,
        placeCategory: PlaceCategory?,
        navigateToMainOnBack: Boolean,
        showBottomBar: Boolean
    ) = pushControllerOrStandAlone(
        context,
        GoToPoiProfileController(id, placeType, placeCategory),
        GoToPoiProfileIntent(context, id, placeType, placeCategory, navigateToMainOnBack, showBottomBar)
    )

    // Only UNCLAIMED and BUSINESS produce a complaint intent, keyed by entryId. ORGANIZATION and
    // GOOGLE throw IllegalArgumentException before startActivity runs. The when has no else
    // branch, so a new PlaceType value must be handled here before the code compiles.
    override fun goToReportGuestbookEntry(
        context: Context,
        id: String,
        placeType: PlaceType,
        entryId: String,
        authorId: String
    ) = context.startActivity(
        when (placeType) {
            PlaceType.UNCLAIMED -> ComplaintActivity.reportUnclaimedProfileMessage(context, entryId)
            PlaceType.BUSINESS -> ComplaintActivity.reportBusinessProfileMessage(context, entryId)
            PlaceType.ORGANIZATION -> throw IllegalArgumentException("PlaceType cannot be Organization")
            PlaceType.GOOGLE -> throw IllegalArgumentException("PlaceType cannot be Google")
        }
    )

    // Unlike the guestbook variant, ORGANIZATION can be reported here by profile id. Only GOOGLE
    // throws, again before any activity starts.
    override fun goToReportPoi(context: Context, id: String, placeType: PlaceType) =
        context.startActivity(
            when (placeType) {
                PlaceType.UNCLAIMED -> ComplaintActivity.reportUnclaimedProfile(
                    context,
                    id
                )
                PlaceType.BUSINESS -> ComplaintActivity.reportBusinessProfile(context, id)
                PlaceType.ORGANIZATION -> ComplaintActivity.reportOrganizationProfile(
                    context,
                    id
                )
                PlaceType.GOOGLE -> throw IllegalArgumentException("PlaceType cannot be Google")
            }
        )

    override fun goToPoiList(
        context: Context,
        tier1: PlaceCategory,
        navigateToMainOnBack: Boolean,
        showBottomBar: Boolean
    ) = pushControllerOrStandAlone(
        context,
        GoToPoiListController(tier1),
        GoToPoiListIntent(context, tier1, navigateToMainOnBack, showBottomBar)
    )

    override fun goToBusinessOverView(
        context: Context,
        navigateToMainOnBack: Boolean,
        showBottomBar: Boolean
    ) = pushControllerOrStandAlone(
        context,
        NavigatorImplGoToBusinessOverViewController,
        NavigatorImplGoToBusinessOverViewIntent(context, navigateToMainOnBack, showBottomBar)
    )

    override fun goToPoiListSearch(
        context: Context,
        tier1: PlaceCategory,
        query: String,
        navigateToMainOnBack: Boolean,
        showBottomBar: Boolean
    ) = pushControllerOrStandAlone(
        context,
        GoToPoiListSearchController(tier1, query),
        GoToPoiListSearchIntent(context, tier1, query, navigateToMainOnBack, showBottomBar)
    )

    // filter may be null and is handed unchanged to both providers, alongside the tier1 category.
    override fun goToPoiListFilter(
        context: Context,
        tier1: PlaceCategory,
        filter: String?,
        navigateToMainOnBack: Boolean,
        showBottomBar: Boolean
    ) = pushControllerOrStandAlone(
        context,
        GoToPoiListFilterController(tier1, filter),
        GoToPoiListFilterIntent(context, tier1, filter, navigateToMainOnBack, showBottomBar)
    )

    override fun goToGroup(
        context: Context,
        groupId: String,
        navigateToMainOnBack: Boolean,
        showBottomBar: Boolean
    ) = pushControllerOrStandAlone(
        context,
        NavigatorImplGoToGroupController(groupId),
        NavigatorImplGoToGroupIntent(context, groupId, navigateToMainOnBack, showBottomBar)
    )

    // query, filter and sort may each be null; all three go to both providers in the same order.
    override fun goToGroupsList(
        context: Context,
        query: String?,
        filter: String?,
        sort: String?,
        navigateToMainOnBack: Boolean,
        showBottomBar: Boolean
    ) = pushControllerOrStandAlone(
        context,
        NavigatorImplGoToGroupsListController(query, filter, sort),
        NavigatorImplGoToGroupsListIntent(context, query, filter, sort, navigateToMainOnBack, showBottomBar)
    )

    // Private conversations always open as their own activity, identified only by chatId.
    override fun goToChat(context: Context, chatId: String) =
        context.startActivity(
            PrivateConversationActivity.createIntent(
                context,
                chatId
            )
        )

    override fun goToEventsFeed(
        context: Context,
        navigateToMainOnBack: Boolean,
        showBottomBar: Boolean
    ) = pushControllerOrStandAlone(
        context,
        NavigatorImplGoToEventsFeedController,
        NavigatorImplGoToEventsFeedIntent(context, navigateToMainOnBack, showBottomBar)
    )

    // No branching happens here: feedTheme is carried into the controller provider, which picks
    // the feed controller itself.
    override fun goToThemedFeed(
        context: Context,
        feedTheme: FeedTheme,
        navigateToMainOnBack: Boolean,
        showBottomBar: Boolean
    ) = pushControllerOrStandAlone(
        context,
        NavigatorImplGoToThemedFeedController(feedTheme),
        NavigatorImplGoToThemedFeedIntent(context, feedTheme, navigateToMainOnBack, showBottomBar)
    )

    override fun goToOwnFeed(
        context: Context,
        navigateToMainOnBack: Boolean,
        showBottomBar: Boolean
    ) = pushControllerOrStandAlone(
        context,
        GoToOwnFeedController,
        GoToOwnFeedIntent(context, navigateToMainOnBack, showBottomBar)
    )

    // Takes no flags, so the standalone intent is whatever the provider builds from the context
    // alone.
    override fun goToBusinessFeed(context: Context) = pushControllerOrStandAlone(
        context,
        NavigatorImplGoToBusinessFeedController,
        NavigatorImplGoToBusinessFeedIntent(context)
    )

    override fun goToCc(context: Context, sourceLocation: EventLocation) =
        context.startActivity(ContentCreatorActivity.createIntent(context, sourceLocation))

    // Opens the content creator with FeedTheme.XMAS_2023 fixed as the theme, plus the caller's
    // source location.
    override fun goToChristmasCc(context: Context, sourceLocation: EventLocation) =
        context.startActivity(
            ContentCreatorActivity.createThemedFeedIntent(
                context,
                FeedTheme.XMAS_2023,
                sourceLocation
            )
        )

    // Starts PublishEventActivity with the optional date as the third argument and null for the
    // second and fourth.
    override fun goToCcEvent(context: Context, date: Date?, sourceLocation: EventLocation) =
        context.startActivity(PublishEventActivity.getIntent(context, null, date, null))

    override fun goToCcOffer(context: Context, sourceLocation: EventLocation) =
        context.startActivity(ContentCreatorActivity.createOfferIntent(context, sourceLocation))

    // targetController, which may be null, reaches only the pushed controller. The standalone
    // intent is built from the context alone.
    override fun goToPartnerSearch(context: Context, targetController: Controller?) =
        pushControllerOrStandAlone(
            context, GoToPartnerSearchController(targetController), GoToPartnerSearchIntent(
                context
            )
        )

    override fun goToRecommendationsList(
        context: Context,
        embeddedValues: List<EmbeddedPlace>,
        postId: String
    ) = pushControllerOrStandAlone(
        context,
        NavigatorImplGoToRecommendationsListController(embeddedValues, postId),
        NavigatorImplGoToRecommendationsListIntent(context, embeddedValues, postId)
    )

    // isEdit travels with the post to both providers, so the same screen serves creating and
    // editing thanks.
    override fun goToGiveThanks(
        context: Context,
        postValue: ParcelablePostForThanks,
        isEdit: Boolean
    ) = pushControllerOrStandAlone(
        context,
        NavigatorImplGoToGiveThanksController(postValue, isEdit),
        NavigatorImplGoToGiveThanksIntent(context, postValue, isEdit)
    )

    override fun goToInvitations(context: Context) =
        context.startActivity(Intent(context, InvitationsActivity::class.java))

    // On the standalone path, the three query searches always show the bottom bar, because their
    // intent providers fix it to true. navigateToMainOnBack still comes from the caller.
    override fun goToSearchUsers(context: Context, query: String, navigateToMainOnBack: Boolean) =
        pushControllerOrStandAlone(
            context,
            NavigatorImplGoToSearchUsersController(query),
            NavigatorImplGoToSearchUsersIntent(context, query, navigateToMainOnBack)
        )

    override fun goToSearchPosts(
        context: Context,
        query: String,
        navigateToMainOnBack: Boolean
    ) = pushControllerOrStandAlone(
        context,
        NavigatorImplGoToSearchPostsController(query),
        NavigatorImplGoToSearchPostsIntent(context, query, navigateToMainOnBack)
    )

    override fun goToSearchMarketplace(
        context: Context,
        query: String,
        navigateToMainOnBack: Boolean
    ) = pushControllerOrStandAlone(
        context,
        NavigatorImplGoToSearchMarketplaceController(query),
        NavigatorImplGoToSearchMarketplaceIntent(context, query, navigateToMainOnBack)
    )

    // Unlike the single-type searches, query may be null here and is forwarded as is.
    override fun goToMultiSearch(context: Context, query: String?, navigateToMainOnBack: Boolean) =
        pushControllerOrStandAlone(
            context,
            GoToMultiSearchController(query),
            GoToMultiSearchIntent(context, query, navigateToMainOnBack)
        )

    // The modal value is the only payload; this screen takes no up-to-main or bottom-bar flag.
    override fun goToEmailVerificationController(
        context: Context,
        emailVerificationModalValue: EmailVerificationModalValue
    ) = pushControllerOrStandAlone(
        context,
        NavigatorImplGoToEmailVerificationController(emailVerificationModalValue),
        NavigatorImplGoToEmailVerificationIntent(context, emailVerificationModalValue)
    )

    // showBottomBar comes before navigateToMainOnBack in this signature, but the intent provider
    // takes navigateToMainOnBack first. Both are Booleans, so a swap at the call would still
    // compile.
    override fun goToEventsCalendar(
        context: Context,
        eventDayData: EventDayData?,
        preselectDay: Boolean,
        showBottomBar: Boolean,
        navigateToMainOnBack: Boolean
    ) = pushControllerOrStandAlone(
        context,
        NavigatorImplGoToEventsCalendarController(eventDayData, preselectDay),
        NavigatorImplGoToEventsCalendarIntent(context, eventDayData, preselectDay, navigateToMainOnBack, showBottomBar)
    )

    // Always starts FordererActivity directly and sets the up-to-main extra through the
    // non-extension overload.
    override fun goToForderer(context: Context, navigateToMainOnBack: Boolean, openDeeplinkController: Boolean) {
        context.startActivity(navigateUpToMainActivity(
            FordererActivity.createIntent(context, openDeeplinkController),
            navigateToMainOnBack))
    }

    // path may be null. The intent provider takes path before navigateToMainOnBack, while the
    // controller provider receives only path.
    override fun goToNotificationPreferencesSettings(
        context: Context,
        navigateToMainOnBack: Boolean,
        path: String?
    ) = pushControllerOrStandAlone(
        context,
        GoToNotificationPreferencesController(path),
        GoToNotificationPreferencesIntent(context, path, navigateToMainOnBack)
    )

    /**
     * NavigatorImplGoToBookmarksIntent takes showMarketplaceFirst before navigateToMainOnBack. Keep that
     * order, because a swap of these two Booleans would not be caught by the compiler.
     */
    override fun goToBookmarks(
        context: Context,
        navigateToMainOnBack: Boolean,
        showMarketplaceFirst: Boolean,
    ) = pushControllerOrStandAlone(
        context,
        NavigatorImplGoToBookmarksController(showMarketplaceFirst),
        NavigatorImplGoToBookmarksIntent(context, showMarketplaceFirst, navigateToMainOnBack)
    )

    override fun goToEmailConfirmation(
        context: Context,
        url: String
    ) = context.startActivity(
        EmailConfirmationActivity.createIntentForEmailConfirmation(
            context,
            url
        )
    )

    // Tries the two push targets in a fixed order, MainActivity first and ControllerHostActivity
    // second, and starts the intent only if both decline. && short-circuits, so the host check is
    // skipped once MainActivity has taken the controller. Exactly one provider is invoked per
    // call.
    private fun pushControllerOrStandAlone(
        context: Context,
        controllerProvider: () -> Controller,
        intentProvider: () -> Intent
    ) {
        if (!pushControllerIfContextIsMainActivity(context, controllerProvider)
            && !pushControllerIfContextIsControllerHost(context, controllerProvider)
        ) {
            // Reached only when the context is neither host nor a wrapper directly around one. The
            // intent is started from that same context.
            context.startActivity(intentProvider())
        }
    }

    // Recognises a MainActivity itself, or a ContextWrapper whose baseContext is one. It unwraps a
    // single level only, so a wrapper around a wrapper around MainActivity yields false. The
    // MainActivity branch must come first, because an Activity is itself a ContextWrapper and
    // would otherwise be tested only through its base context.
    private fun pushControllerIfContextIsMainActivity(
        context: Context,
        controllerProvider: () -> Controller
    ): Boolean {
        when (context) {
            is MainActivity -> {
                context.addController(controllerProvider())
                return true
            }
            is ContextWrapper -> if (context.baseContext is MainActivity) {
                (context.baseContext as MainActivity).addController(controllerProvider())
                return true
            }
            else -> Unit
        }
        // Any other context, such as a non-wrapper Context or a wrapper around a different
        // activity, ends here without invoking the provider.
        return false
    }

    // Mirrors the MainActivity check for ControllerHostActivity, but calls pushController instead
    // of addController. The same one-level unwrap applies, and the same branch order is needed.
    private fun pushControllerIfContextIsControllerHost(
        context: Context,
        controllerProvider: () -> Controller
    ): Boolean {
        when (context) {
            is ControllerHostActivity -> {
                context.pushController(controllerProvider())
                return true
            }
            is ContextWrapper -> if (context.baseContext is ControllerHostActivity) {
                (context.baseContext as ControllerHostActivity).pushController(controllerProvider())
                return true
            }
            else -> Unit
        }
        return false
    }
}
