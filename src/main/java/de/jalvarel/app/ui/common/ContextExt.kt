/*
 * Routes incoming URLs to the matching app screen or to an outside app, and gathers small Context
 * helpers used across the UI. handleUrlInternallyIfPossible is the entry point. It sends foreign
 * or restricted links to openUrlExternally and verification links to email confirmation. With no
 * stored token, it saves the link and shows the welcome screen. Otherwise it passes the link to
 * handleInternalLinks, which picks the feed, profile, search or places handler by path prefix, and
 * those handlers call Navigator. For external opening, setOpenInBrowser first pins the intent to a
 * browser, and the intent is started only if some activity resolves it.
 */
package de.jalvarel.app.ui.common

import android.Manifest
import android.app.Activity
import android.app.ActivityManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.pm.ResolveInfo
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Build
import android.text.style.ForegroundColorSpan

import androidx.browser.customtabs.CustomTabColorSchemeParams
import androidx.browser.customtabs.CustomTabsIntent
import androidx.core.content.ContextCompat

import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import com.google.firebase.crashlytics.FirebaseCrashlytics

import de.jalvarel.app.App
import de.jalvarel.app.R
import de.jalvarel.app.business.eventsfeed.EventDayData
import de.jalvarel.app.business.exception.LandingScreen
import de.jalvarel.app.business.firebase.EventLocation
import de.jalvarel.app.business.model.FeedTheme
import de.jalvarel.app.business.model.PlaceCategory
import de.jalvarel.app.business.model.PlaceType
import de.jalvarel.app.ui.common.i18n.getProfileIdOrNull
import de.jalvarel.app.ui.common.i18n.isSameSite
import de.jalvarel.app.ui.contentcreator.ContentCreatorActivity
import de.jalvarel.app.ui.invitations.InvitationsActivity
import de.jalvarel.app.ui.main.MainActivity
import de.jalvarel.app.ui.navigation.Navigator
import de.jalvarel.app.ui.navigation.navigateUpToMainActivity
import de.jalvarel.app.ui.privateconversation.chatroom.PrivateConversationActivity
import de.jalvarel.app.ui.settings.logIfConsent
import de.jalvarel.app.ui.settings.recordExceptionIfConsent
import de.jalvarel.app.ui.settings.SettingsStorageImpl
import de.jalvarel.app.ui.welcome.WelcomeActivity

/**
 * Resolves the string resource and opens it with the same browser-pinning logic as any external
 * URL.
 */
fun Context.openUrlFromRes(resId: Int) {
    openUrlExternally(getString(resId))
}

/**
 * The when order matters: the external check runs first, so a verification link on a foreign site
 * still leaves the app, and verification links are handled before the token check so they work
 * without a session.
 */
fun Context.handleUrlInternallyIfPossible(url: String) {
    val settings = SettingsStorageImpl(this)
    val urlPath = Uri.parse(url).path

    when {
        shouldOpenUrlExternally(url, settings.landingScreen) -> {
            openUrlExternally(url)
        }
        urlPath?.startsWith("/verify") == true -> {
            Navigator.getInstance().goToEmailConfirmation(this, url)
        }
        // With no token, the URL is stored in settings.deepLink before the welcome screen starts,
        // so the link is not dropped while the user is sent to the welcome screen.
        !settings.isTokenAvailable -> {
            settings.deepLink = url
            startActivity(
                Intent(
                    this,
                    WelcomeActivity::class.java
                )
            )
        }
        else -> handleInternalLinks(url)
    }
}

// Foreign sites always open externally; users without access may only follow verification links inside the app.
private fun Context.shouldOpenUrlExternally(url: String, landingScreen: Int): Boolean {
    // Path is read separately from the same-site check. A null path makes the second clause false,
    // so such URLs stay internal if they are on the same site.
    val path = Uri.parse(url).path
    // Because && binds tighter than ||, this reads as "not same site, or (no access and not a
    // verify path)". For a same-site "/feed" link and a user without access, the result is true.
    return !isSameSite(this, url) || LandingScreen.isUserWithoutAccess(landingScreen) && path?.startsWith("/verify") == false
}

/**
 * Builds a plain VIEW intent. If no activity can handle it, the call returns without doing
 * anything.
 */
fun Context.openUrlExternally(url: String) {
    val intent = Intent(Intent.ACTION_VIEW).apply {
        data = Uri.parse(url)
    }

    // Must run before resolveActivity so that the check tests the pinned browser component, when
    // one was set, rather than any handler.
    setOpenInBrowser(intent)

    if (packageManager.resolveActivity(
            intent,
            PackageManager.MATCH_DEFAULT_ONLY
        ) != null
    ) {
        // startActivity can still throw after a successful resolve. The exception is caught and
        // only logged and recorded, subject to consent, so the caller never sees the failure.
        try {
            startActivity(intent)
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().logIfConsent(this, "Cannot open URL: $url")
            FirebaseCrashlytics.getInstance().recordExceptionIfConsent(this, e)
        }
    }
}

/**
 * Asks whether any activity handles SENDTO with a bare "mailto:" URI, which is what mail clients
 * declare. An empty result list means no mail app is available.
 */
fun Context.isEmailAppAvailable(): Boolean {
    val intent = Intent(Intent.ACTION_SENDTO).apply {
        data = Uri.parse("mailto:")
    }
    // From API 33 the flags go through ResolveInfoFlags. Older releases only have the int
    // overload, which is deprecated on newer ones.
    val resolutions = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        packageManager.queryIntentActivities(intent, PackageManager.ResolveInfoFlags.of(0))
    } else {
        @Suppress("DEPRECATION")
        packageManager.queryIntentActivities(intent, 0)
    }
    return resolutions.isNotEmpty()
}

/**
 * Opens the mail app's main screen rather than a compose screen, using the app-email category.
 */
fun Context.openEmailApp(doAfterSuccess: () -> Unit, onError: () -> Unit) {
    val intent = Intent(Intent.ACTION_MAIN)
    intent.addCategory(Intent.CATEGORY_APP_EMAIL)
    // NEW_TASK plus CLEAR_TASK starts the mail app in a fresh task of its own, so it is not
    // stacked on this app's back stack.
    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
    try {
        startActivity(intent)
        // Runs only if startActivity returned without throwing. On failure, onError runs before
        // the exception is recorded.
        doAfterSuccess()
    } catch (e: Exception) {
        onError()
        FirebaseCrashlytics.getInstance().recordExceptionIfConsent(this, e)
    }
}

/**
 * Uses a Custom Tab with the green3 toolbar colour when isCustomTabSupported allows it. Both an
 * unsupported setup and a failed launch fall back to openUrlExternally.
 */
fun Context.openInCustomTab(url: String) {
    if (isCustomTabSupported(this)) {
        val customTabsIntent = CustomTabsIntent.Builder()
            .setDefaultColorSchemeParams(
                CustomTabColorSchemeParams.Builder()
                    .setToolbarColor(getColor(R.color.green3))
                    .build()
            )
            .build()

        try {
            customTabsIntent.launchUrl(this, Uri.parse(url))
        } catch (e: Exception) {
            // The fallback runs before the exception is recorded, so the user still gets the page
            // if recording fails.
            openUrlExternally(url)
            FirebaseCrashlytics.getInstance().recordExceptionIfConsent(this, e)
        }
    } else {
        openUrlExternally(url)
    }
}

/**
 * DIAL only fills in the dialer and needs no call permission. A null number becomes an empty "tel"
 * part. Nothing starts when no dialer resolves.
 */
fun Context.openPhone(number: String?) {
    val intent = Intent(Intent.ACTION_DIAL, Uri.fromParts("tel", number ?: "", null))
    if (packageManager.resolveActivity(intent, PackageManager.MATCH_DEFAULT_ONLY) != null) {
        startActivity(intent)
    }
}

/**
 * Null subject or body leaves that extra out entirely instead of sending an empty value.
 */
fun Context.sendMail(email: String, subject: String? = null, body: String? = null) {
    val emailIntent = Intent(Intent.ACTION_SENDTO).apply {
        data = Uri.parse("mailto:")
    }
    // EXTRA_EMAIL must be a string array, even for a single address.
    val intent = Intent(Intent.ACTION_SEND).apply {
        putExtra(Intent.EXTRA_EMAIL, arrayOf(email))
        subject?.let {
            putExtra(Intent.EXTRA_SUBJECT, it)
        }
        body?.let {
            putExtra(Intent.EXTRA_TEXT, it)
        }
        // The SENDTO "mailto:" selector limits the chooser to mail apps, while the outer SEND
        // intent still carries the extras.
        selector = emailIntent
    }
    // The chooser is given an empty title. This startActivity is not guarded, unlike the
    // external-URL path.
    startActivity(Intent.createChooser(intent, ""))
}

/**
 * Branches are tested top to bottom with startsWith, so the first matching prefix wins. Unmatched
 * paths go to the browser.
 */
private fun Context.handleInternalLinks(url: String) {
    val uriData = Uri.parse(url)
    // A null path becomes "", which matches no branch and so ends in openUrlExternally.
    val path = uriData.path ?: ""
    when {
        // Tested first, so a ".zip" download under any app path, for example "/feed/x.zip", goes
        // to the browser.
        path.endsWith(".zip") -> {
            openUrlExternally(url)
        }
        path.startsWith("/invite") -> {
            val intent = InvitationsActivity.createIntent(this).navigateUpToMainActivity()
            startActivity(intent)
        }
        path.startsWith("/neighbors") -> {
            Navigator.getInstance().goToHoodNeighbours(this, navigateToMainOnBack = true, showBottomBar = true)
        }
        path.startsWith("/neighborhood") -> {
            startActivity(MainActivity.createIntent(this, 4))
        }
        path.startsWith("/feed") -> {
            handleFeedLinks(url, uriData, path)
        }
        path.startsWith("/profile") -> {
            handleProfileLinks(path)
        }
        path.startsWith("/webview/profile") -> {
            // Strips the "/webview" prefix so the profile handler sees the same form:
            // "/webview/profile/42" becomes "/profile/42".
            handleProfileLinks(path.substringAfter("/webview"))
        }
        path.startsWith("/search") -> {
            handleSearchLinks(uriData, path)
        }
        path.startsWith("/places") -> {
            handlePlacesLinks(uriData, path)
        }
        path.startsWith("/public_feed") -> {
            // A post opens only when the id taken after "public_feed/" parses as an Int. Any other
            // value, or no value, shows MainActivity with index 0.
            val postId = path.idFromIntentDataUri("public_feed/")
            if (postId?.toIntOrNull() != null) {
                Navigator.getInstance().goToPostDetails(this, id = postId, isPublicFeed = true, navigateToMainOnBack = true, deepLink = url)
            } else {
                startActivity(MainActivity.createIntent(this, 0))
            }
        }
        path.startsWith("/messages") -> {
            // Same rule as public posts: a numeric id after "messages/" opens that conversation,
            // and anything else opens MainActivity with index 2.
            val chatId = path.idFromIntentDataUri("messages/")
            if (chatId?.toIntOrNull() != null) {
                startActivity(PrivateConversationActivity.createIntent(this, userId = chatId).navigateUpToMainActivity())
            } else {
                startActivity(MainActivity.createIntent(this, 2))
            }
        }
        path.startsWith("/groups") -> {
            val groupId = path.idFromIntentDataUri("groups/")
            if (groupId?.toIntOrNull() != null) {
                Navigator.getInstance().goToGroup(this, groupId = groupId, navigateToMainOnBack = true, showBottomBar = true)
            } else {
                // Without a numeric group id, the filter, search and sort query parameters go to
                // the groups list as they are, null when absent.
                val category = uriData.getQueryParameter("filter")
                val search = uriData.getQueryParameter("search")
                val sortOption = uriData.getQueryParameter("sort")
                Navigator.getInstance().goToGroupsList(this, filter = category, query = search, sort = sortOption, navigateToMainOnBack = true, showBottomBar = true)
            }
        }
        path.startsWith("/sponsor") -> {
            // True if "create" appears anywhere in the path, for example "/sponsor/create".
            val hasOpenCreate = path.contains("create")
            Navigator.getInstance().goToForderer(this, navigateToMainOnBack = true, hasOpenCreate)
        }
        path.startsWith("/calendar") -> {
            // The empty missingDelimiterValue means a bare "/calendar" parses "" to null, so the
            // calendar opens with no date and preselect false.
            val eventDayData = path.substringAfter("/calendar/", "").toDeepLinkEventDayData()
            Navigator.getInstance()
                .goToEventsCalendar(this, eventDayData?.eventDayData, eventDayData?.preselectDay ?: false, navigateToMainOnBack = true, showBottomBar = true)
        }
        path.startsWith("/verify") -> {
            Navigator.getInstance().goToEmailConfirmation(this, url)
        }
        else -> openUrlExternally(url)
    }
}

/**
 * Specific "/feed/..." prefixes are tested first. After them, an openCreator query parameter wins
 * on any feed path. Only then is the path read as a post id.
 */
fun Context.handleFeedLinks(url: String, uriData: Uri, path: String) {
    when {
        path.startsWith("/feed/events") -> {
            // With no trailing slash, substringAfter returns the whole path. "/feed/events" has no
            // "-", so parsing yields null and the plain events feed opens.
            val eventDayData = path.substringAfter("/feed/events/").toDeepLinkEventDayData()
            if (eventDayData != null) {
                Navigator.getInstance().goToEventsCalendar(
                    this,
                    eventDayData.eventDayData,
                    eventDayData.preselectDay,
                    navigateToMainOnBack = true,
                    showBottomBar = true
                )
            } else {
                Navigator.getInstance().goToEventsFeed(this, navigateToMainOnBack = true, showBottomBar = true)
            }
        }
        path.startsWith("/feed/christmas") -> {
            Navigator.getInstance().goToThemedFeed(this, FeedTheme.XMAS_2023, navigateToMainOnBack = true, showBottomBar = true)
        }
        path.startsWith("/feed/climate-and-environment") -> {
            Navigator.getInstance().goToThemedFeed(this, FeedTheme.CLIMATE_ENVIRONMENT_2021, navigateToMainOnBack = true, showBottomBar = true)
        }
        path.startsWith("/feed/ukraine-help") -> {
            Navigator.getInstance().goToThemedFeed(this, FeedTheme.UKRAINE_HELP, navigateToMainOnBack = true, showBottomBar = true)
        }
        // MainActivity is started with index 1, and the free flag and category are passed as
        // extras. The free flag defaults to false, and a missing category is put as null.
        path.startsWith("/feed/marketplace") -> {
            val intent = MainActivity.createIntent(this, 1)
            val isFree = uriData.getBooleanQueryParameter("free", false)
            val category = uriData.getQueryParameter("category")
            intent.putExtra("MARKETPLACE_FREE_QUERY", isFree)
            intent.putExtra("MARKETPLACE_CATEGORY_QUERY", category)
            startActivity(intent)
        }
        // Matches on the query parameter alone, so "/feed?openCreator=true" opens the content
        // creator instead of the feed.
        uriData.getBooleanQueryParameter("openCreator", false) -> {
            startActivity(ContentCreatorActivity.createIntent(this, EventLocation.DeepLink).navigateUpToMainActivity())
        }
        else -> {
            // The last resort: a numeric id after "feed/" opens that post, and otherwise
            // MainActivity opens with index 0.
            val postId = path.idFromIntentDataUri("feed/")
            if (postId?.toIntOrNull() != null) {
                Navigator.getInstance().goToPostDetails(this, id = postId, navigateToMainOnBack = true, deepLink = url)
            } else {
                startActivity(MainActivity.createIntent(this, 0))
            }
        }
    }
}

/**
 * Unknown settings sub-paths, and "/profile/settings" itself, fall through to the general settings
 * screen.
 */
fun Context.handleSettingsLinks(path: String) {
    when {
        path.startsWith("/profile/settings/hoods") -> {
            Navigator.getInstance().goToHoodHood(this, navigateToMainOnBack = true)
        }
        path.startsWith("/profile/settings/blocked") -> {
            Navigator.getInstance().goToMutedEntities(this, navigateToMainOnBack = true)
        }
        // Both "email" and "notification_preferences" open the notification preferences screen.
        // Only the latter also passes the full path on.
        path.startsWith("/profile/settings/email") -> {
            Navigator.getInstance().goToNotificationPreferencesSettings(this, navigateToMainOnBack = true)
        }
        path.startsWith("/profile/settings/notification_preferences") -> {
            Navigator.getInstance().goToNotificationPreferencesSettings(this, navigateToMainOnBack = true, path)
        }
        else -> {
            Navigator.getInstance().goToSettings(this, navigateToMainOnBack = true)
        }
    }
}

/**
 * Named sections are tested before id parsing, so "/profile/settings" or "/profile/account" is
 * never treated as a profile id.
 */
fun Context.handleProfileLinks(path: String) {
    when {
        path.startsWith("/profile/settings") -> handleSettingsLinks(path)
        path.startsWith("/profile/privacy") -> Navigator.getInstance().goToPrivacySettings(this, navigateToMainOnBack = true)
        path.startsWith("/profile/account") -> Navigator.getInstance().goToAccount(this, navigateToMainOnBack = true)
        // The id after "profile/" must parse as an Int. It is extracted a second time inside the
        // branch.
        path.idFromIntentDataUri("profile/")?.toIntOrNull() != null -> {
            val profileId = path.idFromIntentDataUri("profile/")
            Navigator.getInstance().goToProfile(this, profileId, true)
        }
        else -> {
            // A "/profile" path with no usable id falls back to getProfileIdOrNull, and to
            // MainActivity index 0 when that returns null.
            val id = getProfileIdOrNull()
            if (id != null) {
                Navigator.getInstance().goToProfile(this, id, true)
            } else {
                startActivity(MainActivity.createIntent(this, 0))
            }
        }
    }
}

/**
 * Each place kind follows one pattern: a numeric id opens that place's profile, a non-empty filter
 * opens a filtered list, and otherwise the full list opens. Businesses also accept a search
 * parameter.
 */
fun Context.handlePlacesLinks(uriData: Uri, path: String) {
    when {
        path.startsWith("/places/organizations") -> {
            val organizationId = path.idFromIntentDataUri("organizations/")
            // The contains check requires the slash, so "/places/organizations" alone, or with
            // only a query string, goes to the list branch.
            if (path.contains("organizations/") && organizationId?.toIntOrNull() != null) {
                Navigator.getInstance().goToPoiProfile(
                    this,
                    organizationId,
                    PlaceType.ORGANIZATION,
                    PlaceCategory.ORGANIZATION,
                    navigateToMainOnBack = true,
                    showBottomBar = true
                )
            } else {
                // isNullOrEmpty treats "?filter=" the same as no filter, so the unfiltered list
                // opens.
                val category = uriData.getQueryParameter("filter")
                if (category.isNullOrEmpty()) {
                    Navigator.getInstance().goToPoiList(
                        this,
                        PlaceCategory.ORGANIZATION,
                        navigateToMainOnBack = true,
                        showBottomBar = true
                    )
                } else {
                    Navigator.getInstance().goToPoiListFilter(
                        this,
                        PlaceCategory.ORGANIZATION,
                        uriData.getQueryParameter("filter")!!,
                        navigateToMainOnBack = true,
                        showBottomBar = true
                    )
                }
            }
        }
        path.startsWith("/places/special", ignoreCase = false) -> {
            val specialPlaceId = path.idFromIntentDataUri("special/")
            if (path.contains("special/") && specialPlaceId?.toIntOrNull() != null) {
                // Special places open with the UNCLAIMED type and no category, unlike
                // organizations and businesses.
                Navigator.getInstance().goToPoiProfile(
                    this,
                    specialPlaceId,
                    PlaceType.UNCLAIMED,
                    null,
                    navigateToMainOnBack = true,
                    showBottomBar = true
                )
            } else {
                val category = uriData.getQueryParameter("filter")
                if (category.isNullOrEmpty()) {
                    Navigator.getInstance().goToPoiList(
                        this,
                        PlaceCategory.SPECIAL_PLACE,
                        navigateToMainOnBack = true,
                        showBottomBar = true
                    )
                } else {
                    Navigator.getInstance().goToPoiListFilter(
                        this,
                        PlaceCategory.SPECIAL_PLACE,
                        uriData.getQueryParameter("filter")!!,
                        navigateToMainOnBack = true,
                        showBottomBar = true
                    )
                }
            }
        }
        // Must come before the "/places/businesses" branch, because "/places/businesses-overview"
        // also starts with that shorter prefix.
        path.startsWith("/places/businesses-overview") -> {
            Navigator.getInstance().goToBusinessOverView(this, navigateToMainOnBack = true, showBottomBar = true)
        }
        path.startsWith("/places/businesses") -> {
            val businessId = path.idFromIntentDataUri("businesses/")
            if (path.contains("businesses/") && businessId?.toIntOrNull() != null) {
                Navigator.getInstance().goToPoiProfile(
                    this,
                    businessId,
                    PlaceType.BUSINESS,
                    PlaceCategory.BUSINESS,
                    navigateToMainOnBack = true,
                    showBottomBar = true
                )
            } else {
                // For businesses the filter takes precedence over search. When both are present,
                // only the filter is used.
                val category = uriData.getQueryParameter("filter")
                if (!category.isNullOrEmpty()) {
                    Navigator.getInstance().goToPoiListFilter(
                        this,
                        PlaceCategory.BUSINESS,
                        uriData.getQueryParameter("filter")!!,
                        navigateToMainOnBack = true,
                        showBottomBar = true
                    )
                } else {
                    val search = uriData.getQueryParameter("search")
                    if (!search.isNullOrEmpty()) {
                        Navigator.getInstance().goToPoiListSearch(
                            this,
                            PlaceCategory.BUSINESS,
                            uriData.getQueryParameter("search")!!,
                            navigateToMainOnBack = true,
                            showBottomBar = true
                        )
                    } else {
                        Navigator.getInstance().goToPoiList(
                            this,
                            PlaceCategory.BUSINESS,
                            navigateToMainOnBack = true,
                            showBottomBar = true
                        )
                    }
                }
            }
        }
        else -> startActivity(MainActivity.createIntent(this, 0))
    }
}

/**
 * A missing "q" becomes an empty query. The path is matched with contains, in this order, and the
 * first section name found wins. With no match, the multi-search screen opens.
 */
fun Context.handleSearchLinks(uriData: Uri, path: String) {
    val query = uriData.getQueryParameter("q") ?: ""
    when {
        path.contains("/neighbors") -> Navigator.getInstance().goToSearchUsers(this, query, navigateToMainOnBack = true)
        path.contains("/groups") -> Navigator.getInstance().goToGroupsList(this, query = query, navigateToMainOnBack = true, showBottomBar = true)
        path.contains("/businesses") -> Navigator.getInstance().goToPoiListSearch(this, PlaceCategory.BUSINESS, query, navigateToMainOnBack = true, showBottomBar = true)
        path.contains("/organizations") -> Navigator.getInstance().goToPoiListSearch(this, PlaceCategory.ORGANIZATION, query, navigateToMainOnBack = true, showBottomBar = true)
        path.contains("/places") -> Navigator.getInstance().goToPoiListSearch(this, PlaceCategory.SPECIAL_PLACE, query, navigateToMainOnBack = true, showBottomBar = true)
        path.contains("/feed") -> Navigator.getInstance().goToSearchPosts(this, query, navigateToMainOnBack = true)
        path.contains("/marketplace") -> Navigator.getInstance().goToSearchMarketplace(this, query, navigateToMainOnBack = true)
        else -> Navigator.getInstance().goToMultiSearch(this, query)
    }
}

// Parses "year-month[-day]"; the day is preselected only when it is given.
private fun String?.toDeepLinkEventDayData(): DeeplinkEventDayData? {
    // A null receiver yields null parts. Size 0 or 1, for example "" or a value without "-",
    // returns null.
    val dateParts = this?.split("-")
    if ((dateParts?.size ?: 0) > 1) {
        val year = dateParts?.get(0)?.toIntOrNull()
        val month = dateParts?.get(1)?.toIntOrNull()
        // A third part that is not numeric gives null here, so it counts as absent: day 1 is used
        // and preselect is false. Parts after the third are ignored.
        val day = if ((dateParts?.size ?: 0) > 2) dateParts?.get(2)?.toIntOrNull() else null
        // Both year and month must be numeric, and the month must be between 1 and 12. Otherwise
        // no date is returned and callers fall back to their defaults.
        return if (year != null && month != null && month in 1..12) {
            DeeplinkEventDayData(
                EventDayData(year, month, day ?: 1),
                day != null
            )
        } else {
            null
        }
    } else {
        return null
    }
}

private fun Context.setOpenInBrowser(intent: Intent) {
    val browseIntent = Intent(Intent.ACTION_VIEW, Uri.parse("https://"))
    val browseResolution = packageManager.resolveActivity(browseIntent, PackageManager.MATCH_DEFAULT_ONLY)
    if (browseResolution != null) {
        // When the probe resolves to the system resolver, there is no single default to pin, so
        // the first listed browser is chosen instead.
        if (noDefaultBrowser(browseResolution)) {
            FirebaseCrashlytics.getInstance().logIfConsent(this, "User has no default browser")
            setIntentComponentFromFirstBrowserInList(intent, browseIntent)
        } else {
            setIntentComponentFromResolved(this, intent, browseResolution)
        }
    }
}

/**
 * Turns the resolved default browser into an explicit component, made of its package name and
 * activity class name, so the URL bypasses other link handlers.
 */
private fun setIntentComponentFromResolved(context: Context, intent: Intent, browseResolution: ResolveInfo) {
    FirebaseCrashlytics.getInstance().logIfConsent(context, "Open with default browser: ${browseResolution.activityInfo.name}")
    intent.component = ComponentName(
        browseResolution.activityInfo.applicationInfo.packageName,
        browseResolution.activityInfo.name
    )
}

/**
 * Uses the order returned by queryIntentActivities. An empty list leaves the intent implicit.
 */
private fun Context.setIntentComponentFromFirstBrowserInList(intent: Intent, browseIntent: Intent) {
    val resolutionList = packageManager.queryIntentActivities(browseIntent, PackageManager.MATCH_DEFAULT_ONLY)
    resolutionList.firstOrNull()?.let {
        FirebaseCrashlytics.getInstance().logIfConsent(this, "Open with selected browser: ${it.activityInfo.name}")
        intent.component = ComponentName(
            it.activityInfo.applicationInfo.packageName,
            it.activityInfo.name
        )
    }
}

// Without a default browser the system chooser is what resolves the intent.
private fun noDefaultBrowser(browseResolution: ResolveInfo?) =
    browseResolution?.activityInfo?.name?.contains("ResolverActivity") == true

/**
 * Reports the system's low-RAM device flag, not a measure of CPU or GPU.
 */
fun Context.isLowEndHardware(): Boolean {
    val activityManager = getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
    return activityManager.isLowRamDevice
}

fun Context.foregroundColorSpan(colorId: Int) =
    ForegroundColorSpan(getColor(colorId))

fun Context.dimen(dimenId: Int): Float {
    return resources.getDimension(dimenId)
}

fun Context.drawable(drawableId: Int): Drawable? {
    return ContextCompat.getDrawable(this, drawableId)
}

/**
 * Contexts that are not Activities always report false.
 */
fun Context.isFinishing(): Boolean = this is Activity && this.isFinishing

/**
 * False when the application context is not App, or when its inBackground is not true.
 */
fun Context.appInBG(): Boolean = (applicationContext as? App)?.inBackground == true

/**
 * Only SUCCESS counts. Any other result, such as one that needs an update or is disabled, is
 * treated as unavailable.
 */
fun Context.isGooglePlayServicesAvailable(): Boolean {
    val googleApiAvailability = GoogleApiAvailability.getInstance()
    return googleApiAvailability.isGooglePlayServicesAvailable(this) == ConnectionResult.SUCCESS
}

fun Context.isNotificationPermissionGranted(): Boolean {
    // Below API 33 there is no runtime notification permission, so notifications are treated as
    // allowed.
    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) return true

    return isPermissionGranted(Manifest.permission.POST_NOTIFICATIONS)
}

private fun Context.isPermissionGranted(permission: String): Boolean {
    return ContextCompat.checkSelfPermission(
        this,
        permission
    ) == PackageManager.PERMISSION_GRANTED

}

/**
 * Static-style entry points for callers that name the class, e.g. ContextExt.openUrlExternally(context, url).
 */
object ContextExt {
    @JvmStatic
    fun openUrlExternally(context: Context, url: String) = context.openUrlExternally(url)

    @JvmStatic
    fun handleUrlInternallyIfPossible(context: Context, url: String) = context.handleUrlInternallyIfPossible(url)

    @JvmStatic
    fun openEmailApp(context: Context, doAfterSuccess: () -> Unit, onError: () -> Unit) =
        context.openEmailApp(doAfterSuccess, onError)

    @JvmStatic
    fun openPhone(context: Context, number: String?) = context.openPhone(number)

    /**
     * JvmOverloads generates versions without subject and body for Java callers, which then get
     * the same null defaults.
     */
    @JvmStatic
    @JvmOverloads
    fun sendMail(context: Context, email: String, subject: String? = null, body: String? = null) =
        context.sendMail(email, subject, body)

    @JvmStatic
    fun drawable(context: Context, drawableId: Int): Drawable? = context.drawable(drawableId)

    @JvmStatic
    fun isLowEndHardware(context: Context): Boolean = context.isLowEndHardware()

    @JvmStatic
    fun isGooglePlayServicesAvailable(context: Context): Boolean = context.isGooglePlayServicesAvailable()

    @JvmStatic
    fun isNotificationPermissionGranted(context: Context): Boolean = context.isNotificationPermissionGranted()
}
