/*
 * Contract for persisted app settings. It covers the auth token and identity, values captured at
 * registration, feature and UI flags, URLs, UTM values and the analytics environment. Three
 * getters, token, profileId and baseUrl, declare MissingSettingException. clear and
 * clearRegistrationData wipe stored values, and storeToken and setRegisteredFirebaseToken record
 * tokens.
 */
package de.jalvarel.app.business.settings

import de.jalvarel.app.business.firebase.newevents.AnalyticsEnvironment
import de.jalvarel.app.business.model.FeedTheme

interface SettingsStorage {
    @get:Throws(MissingSettingException::class)
    val token: String
    val isTokenAvailable: Boolean
    val isLoggedIn: Boolean
    val uid: String

    @get:Throws(MissingSettingException::class)
    var profileId: String
    var hoodId: String
    var email: String
    var cityAtRegistration: String
    var emailAtRegistration: String
    var firstAccessFeedTime: Long
    var firstNameAtRegistration: String
    var genderAtRegistration: Int
    var isAgeTargetingEnabled: Boolean
    var isInterestBasedTargetingEnabled: Boolean
    var isNewBenCriteriaEnabled: Boolean
    var lastNameAbbreviated: Boolean
    var lastNameAtRegistration: String
    var notificationPermissionAskedFor: Boolean
    var streetAtRegistration: String
    var streetNumberAtRegistration: String
    var trackingId: String
    var updateDeclinedTime: Long
    var updateReadyForInstall: Boolean
    /**
     * Held as a set, so duplicate reaction types collapse and order is not kept.
     */
    var validReactionTypes: Set<String>
    var zipCodeAtRegistration: String
    var bizTinderAnimated: Boolean
    var pushNotificationsTeaserDismissed: Boolean
    @get:Throws(MissingSettingException::class)
    var baseUrl: String
    var closedPictureTeaser: Boolean
    var supporterXmasBanner: Boolean
    var landingScreen: Int
    var deepLink: String
    /**
     * The only nullable property here, so "no theme" can be stored.
     */
    var feedTheme: FeedTheme?
    var emailVerificationModalDisplayed: Boolean
    var hpaTestVariant: String
    var explorationTilesClosed: Boolean

    val webSiteUrl: String
    val furlyUrl: String
    val utmSource: String
    val utmCampaign: String
    val utmMedium: String

    fun analyticsEnv(): AnalyticsEnvironment

    /**
     * Takes a nullable token, so callers may pass null directly.
     */
    fun storeToken(accessToken: String?)

    fun clear()

    fun clearRegistrationData()

    fun setRegisteredFirebaseToken(firebaseToken: String)
}
