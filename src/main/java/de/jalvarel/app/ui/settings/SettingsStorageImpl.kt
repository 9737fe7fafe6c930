/*
 * Stores app settings, session credentials, registration form fields and tracking values in
 * Android SharedPreferences behind the SettingsStorage interface. Each accessor opens one of four
 * named preference files (user, persistent, registration, tracking) on every call, reads with a
 * default, and writes through an editor committed with apply(); the object itself holds only the
 * Context, so nothing is cached here. The file a value lands in sets its lifetime: clear() wipes
 * only the user file and clearRegistrationData() only the registration file, so persistent values
 * such as the base URL, the install UUID and the update flags survive both. The token, baseUrl and
 * profileId getters throw MissingSettingException instead of falling back to a default, and
 * isLoggedIn and isTokenAvailable turn those checks into booleans.
 */
package de.jalvarel.app.ui.settings

import android.content.Context
import android.content.Context.MODE_PRIVATE
import android.net.Uri
import de.jalvarel.app.api.setup.JalvarelBaseUrl
import de.jalvarel.app.business.firebase.newevents.AnalyticsEnvironment
import de.jalvarel.app.business.model.FeedTheme
import de.jalvarel.app.business.settings.MissingSettingException
import de.jalvarel.app.business.settings.SettingsStorage
import de.jalvarel.app.ui.common.i18n.getCoreSiteUrl
import de.jalvarel.app.ui.common.i18n.getFurlyBaseUrl
import de.jalvarel.app.ui.common.i18n.isBartSet
import de.jalvarel.app.ui.common.i18n.isLisaSet
import de.jalvarel.app.ui.common.i18n.isProductionSet
import java.util.UUID

/**
 * Needs a Context only to reach SharedPreferences, so any Context of the app process works; the
 * private files are shared by every instance.
 */
class SettingsStorageImpl(private val context: Context) : SettingsStorage {

    /**
     * When the key was never written this reads Long.MAX_VALUE rather than 0, so an unset first
     * access never compares as earlier than a real timestamp.
     */
    override var firstAccessFeedTime: Long
        get() = context.getSharedPreferences(USER_PREFERENCES, MODE_PRIVATE)
                .getLong(FIRST_ACCESS_DATE, Long.MAX_VALUE)
        set(value) {
            // apply() updates the in-memory preferences at once and writes to disk in the
            // background, so a read right after this setter already sees the new value.
            context.getSharedPreferences(USER_PREFERENCES, MODE_PRIVATE).edit()
                    .putLong(FIRST_ACCESS_DATE, value)
                    .apply()
        }

    /**
     * The TRACKING file is only read in this class; the three UTM getters return an empty string
     * when their key is absent.
     */
    override val utmSource: String
        get() = context.getSharedPreferences(TRACKING, MODE_PRIVATE).getString(UTM_SOURCE, "") ?: ""

    override var hoodId: String
        get() = context.getSharedPreferences(USER_PREFERENCES, MODE_PRIVATE)
                .getString(HOOD_ID, "") ?: ""
        set(value) {
            context.getSharedPreferences(USER_PREFERENCES, MODE_PRIVATE).edit().apply {
                putString(HOOD_ID, value)
                apply()
            }
        }

    override var trackingId: String
        get() = context.getSharedPreferences(USER_PREFERENCES, MODE_PRIVATE)
                .getString(TRACKING_UUID, "") ?: ""
        set(value) {
            context.getSharedPreferences(USER_PREFERENCES, MODE_PRIVATE).edit().apply {
                putString(TRACKING_UUID, value)
                apply()
            }
        }

    /**
     * If the key is absent, the default passed here is a set holding one empty string, not an
     * empty set, so callers see a size of 1 before anything has been stored.
     */
    override var validReactionTypes: Set<String>
        get() = context.getSharedPreferences(USER_PREFERENCES, MODE_PRIVATE)
                .getStringSet(VALID_REACTION_TYPES, setOf("")) ?: emptySet()
        set(value) {
            context.getSharedPreferences(USER_PREFERENCES, MODE_PRIVATE).edit().apply {
                putStringSet(VALID_REACTION_TYPES, value)
                apply()
            }
        }

    override val utmMedium: String
        get() = context.getSharedPreferences(TRACKING, MODE_PRIVATE).getString(UTM_MEDIUM, "") ?: ""

    override val utmCampaign: String
        get() = context.getSharedPreferences(TRACKING, MODE_PRIVATE).getString(UTM_CAMPAIGN, "") ?: ""

    /**
     * The stored key is PROFILE_PIC_REJECTED, so renaming the constant's value would drop what
     * users already dismissed.
     */
    override var closedPictureTeaser: Boolean
        get() = context.getSharedPreferences(USER_PREFERENCES, MODE_PRIVATE)
                .getBoolean(PROFILE_PIC_REJECTED, false)
        set(value) {
            context.getSharedPreferences(USER_PREFERENCES, MODE_PRIVATE).edit()
                    .putBoolean(PROFILE_PIC_REJECTED, value)
                    .apply()
        }

    /**
     * Removes every field written by the *AtRegistration properties and lastNameAbbreviated in one
     * editor, leaving session and persistent data untouched.
     */
    override fun clearRegistrationData() {
        context.getSharedPreferences(REGISTRATION, MODE_PRIVATE).edit().clear().apply()
    }

    /**
     * Wipes the whole user file, which removes the token and profile ID and so makes isLoggedIn
     * false, but keeps the base URL, uid and other PERSISTENT_PREFERENCES entries.
     */
    override fun clear() {
        context.getSharedPreferences(USER_PREFERENCES, MODE_PRIVATE).edit().clear().apply()
    }

    override val isLoggedIn: Boolean
        get() {
            val preferences = context.getSharedPreferences(USER_PREFERENCES, MODE_PRIVATE)
            val persistentPrefs = context.getSharedPreferences(PERSISTENT_PREFERENCES, MODE_PRIVATE)
            // All three keys must be present; contains() checks presence only, so an empty token
            // still counts as logged in here, whereas token would throw. Only the string
            // profile-ID key is checked, not the older int key that profileId also accepts.
            return preferences.contains(TOKEN_KEY) && preferences.contains(PROFILE_ID_STRING_KEY) &&
                persistentPrefs.contains(BASE_URL_KEY)
        }

    /**
     * Passing null to putString removes the key in SharedPreferences, so storeToken(null) makes
     * both token and isLoggedIn report no session.
     */
    override fun storeToken(accessToken: String?) {
        context.getSharedPreferences(USER_PREFERENCES, MODE_PRIVATE).edit()
                .putString(TOKEN_KEY, accessToken).apply()
    }

    override val token: String
        @Throws(MissingSettingException::class)
        get() {
            val preferences = context.getSharedPreferences(USER_PREFERENCES, MODE_PRIVATE)
            // Checks presence first so an absent key and an empty stored value both end in the
            // same MissingSettingException.
            if (!preferences.contains(TOKEN_KEY)) {
                throw MissingSettingException(TOKEN_KEY, "Token key must be available after login.")
            }
            val tokenKey = preferences.getString(TOKEN_KEY, "")
            if (tokenKey.isNullOrEmpty()) {
                throw MissingSettingException(TOKEN_KEY, "Token key must be available after login.")
            }
            return tokenKey
        }

    /**
     * Turns the throwing token getter into a boolean; any MissingSettingException, whether the key
     * is absent or empty, yields false.
     */
    override val isTokenAvailable: Boolean
        get() {
            return try {
                token.isNotEmpty()
            } catch (exception: MissingSettingException) {
                false
            }
        }

    override var baseUrl: String
        @Throws(MissingSettingException::class)
        get() {
            val preferences = context.getSharedPreferences(PERSISTENT_PREFERENCES, MODE_PRIVATE)
            // Unlike the other getters this one has no silent default for an absent key: it
            // throws, matching the login check in isLoggedIn.
            if (!preferences.contains(BASE_URL_KEY)) {
                throw MissingSettingException(BASE_URL_KEY, "URL must be available after login.")
            }
            val baseUrl = preferences.getString(BASE_URL_KEY, DEFAULT_BASE_URL)
            // Unknown stored endpoints fall back to the default one; a URL on this machine (the
            // stand-in server that runs and tests start) is kept.
            val onThisMachine = Uri.parse(baseUrl).host in listOf("127.0.0.1", "localhost")
            return if (JalvarelBaseUrl.ENDPOINTS.contains(baseUrl) || onThisMachine) baseUrl!! else DEFAULT_BASE_URL
        }
        set(url) {
            context.getSharedPreferences(PERSISTENT_PREFERENCES, MODE_PRIVATE)
                    .edit()
                    .putString(BASE_URL_KEY, url)
                    .apply()
        }

    override val furlyUrl: String
        get() {
            // The URL depends only on the isBartSet() check, not on the stored baseUrl.
            return getFurlyBaseUrl(this.isBartSet())
        }

    override val webSiteUrl: String
        get() = getCoreSiteUrl(context)

    override var profileId: String
        @Throws(MissingSettingException::class)
        get() {
            val preferences = context.getSharedPreferences(USER_PREFERENCES, MODE_PRIVATE)
            return when {
                // The string key takes priority; if it exists but holds null, an empty string is
                // returned instead of throwing.
                preferences.contains(PROFILE_ID_STRING_KEY) -> preferences.getString(PROFILE_ID_STRING_KEY, "") ?: ""
                // Falls back to the older int key and converts it, e.g. a stored int 42 becomes
                // "42"; 0 is returned only if the key holds 0.
                preferences.contains(PROFILE_ID_KEY) -> preferences.getInt(PROFILE_ID_KEY, 0).toString()
                else -> throw MissingSettingException(
                    PROFILE_ID_STRING_KEY,
                    "Profile ID must be available after login."
                )
            }
        }
        set(id) {
            // Writes only the string key, so after any set the string branch above wins and the
            // old int value is no longer read.
            context.getSharedPreferences(USER_PREFERENCES, MODE_PRIVATE).edit()
                    .putString(PROFILE_ID_STRING_KEY, id).apply()
        }

    /**
     * Returns 5 when nothing has been stored.
     */
    override var landingScreen: Int
        get() = context.getSharedPreferences(USER_PREFERENCES, MODE_PRIVATE)
                .getInt(LANDING_SCREEN, 5)
        set(screenId) {
            context.getSharedPreferences(USER_PREFERENCES, MODE_PRIVATE).edit()
                    .putInt(LANDING_SCREEN, screenId).apply()
        }

    override var firstNameAtRegistration: String
        get() = context.getSharedPreferences(REGISTRATION, MODE_PRIVATE)
                .getString(FIRST_NAME, "") ?: ""
        set(value) {
            context.getSharedPreferences(REGISTRATION, MODE_PRIVATE).edit().putString(FIRST_NAME, value).apply()
        }

    override var lastNameAtRegistration: String
        get() = context.getSharedPreferences(REGISTRATION, MODE_PRIVATE)
                .getString(LAST_NAME, "") ?: ""
        set(value) {
            context.getSharedPreferences(REGISTRATION, MODE_PRIVATE).edit().putString(LAST_NAME, value).apply()
        }

    /**
     * Returns -1 when the registration form never stored a gender, distinguishing "unset" from any
     * stored value.
     */
    override var genderAtRegistration: Int
        get() = context.getSharedPreferences(REGISTRATION, MODE_PRIVATE)
                .getInt(GENDER, -1)
        set(value) {
            context.getSharedPreferences(REGISTRATION, MODE_PRIVATE).edit().putInt(GENDER, value).apply()
        }

    override var lastNameAbbreviated: Boolean
        get() = context.getSharedPreferences(REGISTRATION, MODE_PRIVATE)
                .getBoolean(LAST_NAME_ABBREVIATED, false)
        set(value) {
            context.getSharedPreferences(REGISTRATION, MODE_PRIVATE).edit().putBoolean(LAST_NAME_ABBREVIATED, value).apply()
        }

    override var zipCodeAtRegistration: String
        get() = context.getSharedPreferences(REGISTRATION, MODE_PRIVATE)
                .getString(ZIP_CODE, "") ?: ""
        set(value) {
            context.getSharedPreferences(REGISTRATION, MODE_PRIVATE).edit().putString(ZIP_CODE, value).apply()
        }

    override var cityAtRegistration: String
        get() = context.getSharedPreferences(REGISTRATION, MODE_PRIVATE)
                .getString(CITY, "") ?: ""
        set(value) {
            context.getSharedPreferences(REGISTRATION, MODE_PRIVATE).edit().putString(CITY, value).apply()
        }

    override var streetAtRegistration: String
        get() = context.getSharedPreferences(REGISTRATION, MODE_PRIVATE)
                .getString(STREET, "") ?: ""
        set(value) {
            context.getSharedPreferences(REGISTRATION, MODE_PRIVATE).edit().putString(STREET, value).apply()
        }

    override var streetNumberAtRegistration: String
        get() = context.getSharedPreferences(REGISTRATION, MODE_PRIVATE)
                .getString(STREET_NO, "") ?: ""
        set(value) {
            context.getSharedPreferences(REGISTRATION, MODE_PRIVATE).edit().putString(STREET_NO, value).apply()
        }

    override var emailAtRegistration: String
        get() = context.getSharedPreferences(REGISTRATION, MODE_PRIVATE)
                .getString(EMAIL_AT_REGISTRATION, "") ?: ""
        set(value) {
            context.getSharedPreferences(REGISTRATION, MODE_PRIVATE).edit().putString(EMAIL_AT_REGISTRATION, value).apply()
        }

    /**
     * Kept in the user file, apart from emailAtRegistration in the registration file, so the two
     * are cleared by different methods.
     */
    override var email: String
        get() = context.getSharedPreferences(USER_PREFERENCES, MODE_PRIVATE)
                .getString(EMAIL, "") ?: ""
        set(value) {
            context.getSharedPreferences(USER_PREFERENCES, MODE_PRIVATE).edit().putString(EMAIL, value).apply()
        }

    override var pushNotificationsTeaserDismissed: Boolean
        get() =
                context.getSharedPreferences(USER_PREFERENCES, MODE_PRIVATE)
                        .getBoolean(PUSH_NOTIFICATIONS_TEASER_DISMISSED, false)
        set(dismissed) {
            context.getSharedPreferences(USER_PREFERENCES, MODE_PRIVATE).edit()
                    .putBoolean(PUSH_NOTIFICATIONS_TEASER_DISMISSED, dismissed).apply()
        }

    override var emailVerificationModalDisplayed: Boolean
        get() = context.getSharedPreferences(USER_PREFERENCES, MODE_PRIVATE)
                        .getBoolean(EMAIL_VERIFICATION_DISPLAYED, false)
        set(displayed) = context.getSharedPreferences(USER_PREFERENCES, MODE_PRIVATE).edit()
                        .putBoolean(EMAIL_VERIFICATION_DISPLAYED, displayed).apply()

    /**
     * Stored in PERSISTENT_PREFERENCES with a default of 0, so an update decline survives clear()
     * and an unset value reads as 0.
     */
    override var updateDeclinedTime: Long
        get() = context.getSharedPreferences(PERSISTENT_PREFERENCES, MODE_PRIVATE)
                        .getLong(UPDATE_DECLINED_TIME, 0)
        set(value) = context.getSharedPreferences(PERSISTENT_PREFERENCES, MODE_PRIVATE).edit()
                        .putLong(UPDATE_DECLINED_TIME, value).apply()

    override var updateReadyForInstall: Boolean
        get() = context.getSharedPreferences(PERSISTENT_PREFERENCES, MODE_PRIVATE)
                        .getBoolean(UPDATE_READY_FOR_INSTALL, false)
        set(value) = context.getSharedPreferences(PERSISTENT_PREFERENCES, MODE_PRIVATE).edit()
                        .putBoolean(UPDATE_READY_FOR_INSTALL, value).apply()

    /**
     * Write-only in this class; the token is stored in the user file and so is removed by clear().
     */
    override fun setRegisteredFirebaseToken(firebaseToken: String) {
        context.getSharedPreferences(USER_PREFERENCES, MODE_PRIVATE).edit()
                .putString(REGISTERED_FIREBASE_TOKEN, firebaseToken).apply()
    }

    override var feedTheme: FeedTheme?
        get() {
            val input = context.getSharedPreferences(USER_PREFERENCES, MODE_PRIVATE)
                    .getString(FEED_THEMES, "") ?: ""
            // An absent key reaches FeedTheme.parseInput as an empty string, so what an unset
            // theme yields depends on that parser.
            return FeedTheme.parseInput(input)
        }
        set(theme) {
            // A null theme writes null, which removes the key; the next read then passes an empty
            // string to parseInput.
            context.getSharedPreferences(USER_PREFERENCES, MODE_PRIVATE)
                    .edit().putString(FEED_THEMES, theme?.input).apply()
        }

    override var supporterXmasBanner: Boolean
        get() {
            return context.getSharedPreferences(USER_PREFERENCES, MODE_PRIVATE)
                    .getBoolean(SUPPORTER_XMAS_BANNER, false)
        }
        set(value) {
            context.getSharedPreferences(USER_PREFERENCES, MODE_PRIVATE).edit()
                    .putBoolean(SUPPORTER_XMAS_BANNER, value)
                    .apply()
        }

    override var isInterestBasedTargetingEnabled: Boolean
        get() {
            return context.getSharedPreferences(USER_PREFERENCES, MODE_PRIVATE)
                    .getBoolean(INTEREST_BASED_TARGETING, false)
        }
        set(value) {
            context.getSharedPreferences(USER_PREFERENCES, MODE_PRIVATE).edit()
                    .putBoolean(INTEREST_BASED_TARGETING, value)
                    .apply()
        }

    override var isAgeTargetingEnabled: Boolean
        get() {
            return context.getSharedPreferences(USER_PREFERENCES, MODE_PRIVATE)
                    .getBoolean(AGE_BASED_TARGETING_TARGETING, false)
        }
        set(value) {
            context.getSharedPreferences(USER_PREFERENCES, MODE_PRIVATE).edit()
                    .putBoolean(AGE_BASED_TARGETING_TARGETING, value)
                    .apply()
        }

    /**
     * Generated once per install and kept in PERSISTENT_PREFERENCES, so the same value is returned
     * across logouts and clear().
     */
    override val uid: String
        get() {
            val prefs = context.getSharedPreferences(PERSISTENT_PREFERENCES, MODE_PRIVATE)
            val uuid = prefs.getString(APP_UUID, "")
            // A stored empty string is treated like a missing value and replaced with a fresh
            // UUID.
            return if (!uuid.isNullOrEmpty()) {
                uuid
            } else {
                val newUuid = UUID.randomUUID().toString()
                // The new UUID is saved before it is returned, so a later call reads it back
                // instead of generating another.
                prefs.edit().putString(APP_UUID, newUuid).apply()
                newUuid
            }
        }

    override fun analyticsEnv(): AnalyticsEnvironment {
        // Production is checked first, so if both production and LISA are set the result is
        // ANDROID_PROD; ANDROID_BART is returned whenever neither is set.
        return if (isProductionSet()) {
            AnalyticsEnvironment.ANDROID_PROD
        } else {
            if (isLisaSet()) AnalyticsEnvironment.ANDROID_LISA else AnalyticsEnvironment.ANDROID_BART
        }
    }

    /**
     * Returns an empty string when no deep link is stored; since it lives in the user file,
     * clear() drops it.
     */
    override var deepLink: String
        get() {
            val preferences = context.getSharedPreferences(USER_PREFERENCES, MODE_PRIVATE)
            return preferences.getString(DEEP_LINK, "") ?: ""
        }
        set(value) {
            context.getSharedPreferences(USER_PREFERENCES, MODE_PRIVATE).edit().putString(DEEP_LINK, value).apply()
        }

    /**
     * Kept in PERSISTENT_PREFERENCES, so this flag survives clear() while
     * pushNotificationsTeaserDismissed in the user file does not.
     */
    override var notificationPermissionAskedFor: Boolean
        get() {
            val preferences = context.getSharedPreferences(PERSISTENT_PREFERENCES, MODE_PRIVATE)
            return preferences.getBoolean(NOTIFICATION_PERMISSION_ASKED_FOR, false)
        }
        set(value) {
            context.getSharedPreferences(PERSISTENT_PREFERENCES, MODE_PRIVATE).edit()
                    .putBoolean(NOTIFICATION_PERMISSION_ASKED_FOR, value).apply()
        }

    /**
     * Returns an empty string when no variant has been stored.
     */
    override var hpaTestVariant: String
        get() = context.getSharedPreferences(USER_PREFERENCES, MODE_PRIVATE)
                .getString(HPA_TEST_VARIANT, "") ?: ""
        set(variant) = context.getSharedPreferences(USER_PREFERENCES, MODE_PRIVATE).edit()
                .putString(HPA_TEST_VARIANT, variant)
                .apply()

    override var isNewBenCriteriaEnabled: Boolean
        get() {
            return context.getSharedPreferences(USER_PREFERENCES, MODE_PRIVATE)
                    .getBoolean(NEW_BEN_CRITERIA, false)
        }
        set(value) {
            context.getSharedPreferences(USER_PREFERENCES, MODE_PRIVATE).edit()
                    .putBoolean(NEW_BEN_CRITERIA, value)
                    .apply()
        }

    override var explorationTilesClosed: Boolean
        get() {
            return context.getSharedPreferences(USER_PREFERENCES, MODE_PRIVATE)
                    .getBoolean(EXPLORATION_TILES_CLOSED, false)
        }
        set(value) {
            context.getSharedPreferences(USER_PREFERENCES, MODE_PRIVATE)
                    .edit()
                    .putBoolean(EXPLORATION_TILES_CLOSED, value)
                    .apply()
        }

    /**
     * Stored in PERSISTENT_PREFERENCES, unlike explorationTilesClosed above, so it is kept through
     * clear().
     */
    override var bizTinderAnimated: Boolean
        get() {
            return context.getSharedPreferences(PERSISTENT_PREFERENCES, MODE_PRIVATE)
                    .getBoolean(BIZ_TINDER_ANIMATED, false)
        }
        set(value) {
            context.getSharedPreferences(PERSISTENT_PREFERENCES, MODE_PRIVATE)
                    .edit()
                    .putBoolean(BIZ_TINDER_ANIMATED, value)
                    .apply()
        }

    /**
     * File names and keys are the on-disk identifiers; changing any string value here orphans data
     * already stored under the old name.
     */
    companion object {
        private const val USER_PREFERENCES = "JalvarelPreferences"
        private const val PERSISTENT_PREFERENCES = "PersistentPreferences"
        private const val DEFAULT_BASE_URL = "https://api.site.example/api/"
        private const val TOKEN_KEY = "TOKEN_KEY"
        /**
         * Only read by the profileId getter as a fallback; nothing in this class writes it.
         */
        private const val PROFILE_ID_KEY = "PROFILE_ID_KEY"
        private const val PROFILE_ID_STRING_KEY = "PROFILE_ID_STRING_KEY"
        private const val LANDING_SCREEN = "LANDING_SCREEN"
        private const val BASE_URL_KEY = "BASE_URL_KEY"
        private const val REGISTRATION = "REGISTRATION"
        private const val FIRST_NAME = "FIRST_NAME"
        private const val LAST_NAME = "LAST_NAME"
        private const val GENDER = "GENDER"
        private const val LAST_NAME_ABBREVIATED = "LAST_NAME_ABBREVIATED"
        private const val ZIP_CODE = "ZIP_CODE"
        private const val CITY = "CITY"
        private const val STREET = "STREET"
        private const val STREET_NO = "STREET_NO"
        private const val EMAIL_AT_REGISTRATION = "EMAIL_AT_REGISTRATION"
        private const val EMAIL = "EMAIL"
        private const val PUSH_NOTIFICATIONS_TEASER_DISMISSED = "PUSH_NOTIFICATIONS_TEASER_DISMISSED"
        private const val EMAIL_VERIFICATION_DISPLAYED = "email_verification_displayed"
        private const val PROFILE_PIC_REJECTED = "PROFILE_PIC_REJECTED"
        private const val UPDATE_DECLINED_TIME = "update_declined_time"
        private const val UPDATE_READY_FOR_INSTALL = "update_ready_for_install"
        private const val REGISTERED_FIREBASE_TOKEN = "registered_firebase_token"
        private const val FEED_THEMES = "FEED_THEMES"
        private const val SUPPORTER_XMAS_BANNER = "SUPPORTER_XMAS_BANNER"
        /**
         * The stored key string differs from the constant name; the string value is what matches
         * existing data.
         */
        private const val INTEREST_BASED_TARGETING = "INTERESTS_OFFERS_TARGETING"
        /**
         * Stored under "AGE_BASED_TARGETING", read by isAgeTargetingEnabled.
         */
        private const val AGE_BASED_TARGETING_TARGETING = "AGE_BASED_TARGETING"
        private const val TRACKING_UUID = "TRACKING_UUID"
        private const val APP_UUID = "APP_UUID"
        private const val VALID_REACTION_TYPES = "VALID_REACTION_TYPES"
        private const val HOOD_ID = "HOOD_ID"
        private const val DEEP_LINK = "DEEP_LINK"
        private const val NOTIFICATION_PERMISSION_ASKED_FOR = "NOTIFICATION_PERMISSION_ASKED_FOR"
        /**
         * Name of the preference file the UTM getters read from, separate from USER_PREFERENCES,
         * so neither clear() nor clearRegistrationData() affects it.
         */
        private const val TRACKING = "TRACKING"
        private const val UTM_SOURCE = "UTM_SOURCE"
        private const val UTM_MEDIUM = "UTM_MEDIUM"
        private const val UTM_CAMPAIGN = "UTM_CAMPAIGN"
        private const val HPA_TEST_VARIANT = "HPA_TEST_VARIANT"
        private const val NEW_BEN_CRITERIA = "NEW_BEN_CRITERIA"
        private const val FIRST_ACCESS_DATE = "FIRST_ACCESS_DATE"
        private const val EXPLORATION_TILES_CLOSED = "EXPLORATION_TILES_CLOSED"
        private const val BIZ_TINDER_ANIMATED = "BIZ_TINDER_ANIMATED"
    }
}
