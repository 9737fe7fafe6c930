/*
 * Checks that the app's settings live in shared preferences: values written through one instance
 * are read back through a fresh one. Login state depends on a token, a profile id and a known base
 * URL together. clear() keeps the base URL and the uid, and reading a value that is missing throws
 * MissingSettingException. The consent and device-registration stores are checked the same way, by
 * writing through one instance and reading through new ones. The tests expect each one to start
 * from empty preferences, as the base-URL test shows.
 */
package de.jalvarel.app.business.settings

import android.app.Application
import android.content.Context
import de.jalvarel.app.api.setup.JalvarelBaseUrl
import de.jalvarel.app.business.model.FeedTheme
import de.jalvarel.app.business.notifications.AdIdRegistration
import de.jalvarel.app.business.notifications.DeviceRegistrationPrefsImpl
import de.jalvarel.app.business.notifications.TokenRegistration
import de.jalvarel.app.ui.settings.ConsentSettingsImpl
import de.jalvarel.app.ui.settings.SettingsStorageImpl
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SettingsStorageTest {

    /**
     * Every instance is built on this one application context, so all of them share the same
     * preferences.
     */
    private val context: Context = RuntimeEnvironment.getApplication()

    @Test
    fun `each value is read back from where it is written`() {
        SettingsStorageImpl(context).apply {
            profileId = "p1"
            hoodId = "h1"
            email = "a@b.example"
            trackingId = "t1"
            landingScreen = 3
            deepLink = "jalvarel://post/1"
            feedTheme = FeedTheme.XMAS_2023
            isAgeTargetingEnabled = true
            isInterestBasedTargetingEnabled = true
            supporterXmasBanner = true
            closedPictureTeaser = true
            firstNameAtRegistration = "Ada"
            lastNameAtRegistration = "L"
            genderAtRegistration = 1
            zipCodeAtRegistration = "10115"
            updateDeclinedTime = 42L
            notificationPermissionAskedFor = true
            validReactionTypes = setOf("agree")
        }
        // A fresh instance reads the stored preferences only.
        SettingsStorageImpl(context).apply {
            assertEquals("p1", profileId)
            assertEquals("h1", hoodId)
            assertEquals("a@b.example", email)
            assertEquals("t1", trackingId)
            assertEquals(3, landingScreen)
            assertEquals("jalvarel://post/1", deepLink)
            assertEquals(FeedTheme.XMAS_2023, feedTheme)
            assertTrue(isAgeTargetingEnabled && isInterestBasedTargetingEnabled)
            assertTrue(supporterXmasBanner && closedPictureTeaser && notificationPermissionAskedFor)
            assertEquals("Ada", firstNameAtRegistration)
            assertEquals("L", lastNameAtRegistration)
            assertEquals(1, genderAtRegistration)
            assertEquals("10115", zipCodeAtRegistration)
            assertEquals(42L, updateDeclinedTime)
            assertEquals(setOf("agree"), validReactionTypes)
        }
    }

    @Test
    fun `login needs token, profile and base URL, and clear keeps only the persistent values`() {
        val settings = SettingsStorageImpl(context)
        // A base URL from ENDPOINTS is kept as written, while the next test shows that an unknown
        // URL is not handed back.
        settings.baseUrl = JalvarelBaseUrl.ENDPOINTS[1]
        settings.profileId = "p1"
        // A base URL and a profile id are not enough to count as logged in while no token is
        // stored.
        assertFalse(settings.isLoggedIn)
        assertFalse(settings.isTokenAvailable)
        settings.storeToken("secret")
        assertTrue(settings.isLoggedIn)
        assertEquals("secret", settings.token)
        // The uid is read before clear() so the test can show that clear() leaves it unchanged.
        val uid = settings.uid

        settings.clear()

        assertFalse(settings.isLoggedIn)
        assertFalse(settings.isTokenAvailable)
        assertEquals(JalvarelBaseUrl.ENDPOINTS[1], settings.baseUrl)
        assertEquals(uid, settings.uid)
        // After clear() the token and the profile id are missing and their getters throw instead
        // of returning empty text.
        assertThrowsMissing { settings.token }
        assertThrowsMissing { settings.profileId }
    }

    @Test
    fun `a stored token of null or an unknown base URL is not handed out`() {
        val settings = SettingsStorageImpl(context)
        // Fresh storage has no base URL, so reading one throws.
        assertThrowsMissing { settings.baseUrl }
        settings.baseUrl = "https://elsewhere.example/api/"
        // The test checks only that the unknown URL is not read back; what the getter returns
        // instead is not asserted.
        assertFalse(settings.baseUrl == "https://elsewhere.example/api/")
        settings.storeToken("secret")
        // Storing null after a token leaves no token, so reading it throws just as if none had
        // been stored.
        settings.storeToken(null)
        assertThrowsMissing { settings.token }
    }

    @Test
    fun `registration data is cleared apart from the user's data, and an old numeric profile id reads as text`() {
        val settings = SettingsStorageImpl(context)
        settings.cityAtRegistration = "Berlin"
        settings.emailAtRegistration = "a@b.example"
        settings.hoodId = "h1"
        // The registration fields read as empty text afterwards, while hoodId, which is not
        // registration data, stays set.
        settings.clearRegistrationData()
        assertEquals("", settings.cityAtRegistration)
        assertEquals("", settings.emailAtRegistration)
        assertEquals("h1", settings.hoodId)

        // An Int is written straight under the profile-id key, as an older store kept it, and the
        // getter is expected to return it as the text "42"; commit() writes it before the read.
        context.getSharedPreferences("JalvarelPreferences", Context.MODE_PRIVATE).edit()
            .putInt("PROFILE_ID_KEY", 42).commit()
        assertEquals("42", settings.profileId)
        settings.profileId = "p7"
        assertEquals("p7", settings.profileId)
    }

    @Test
    fun `consent taken and device registrations are kept`() {
        // Setting consent on one instance is seen by new instances, and it does not switch on
        // Google Ads approval.
        ConsentSettingsImpl(context).setConsentTaken()
        assertTrue(ConsentSettingsImpl(context).isConsentTaken)
        assertFalse(ConsentSettingsImpl(context).isGoogleAdsApproved)

        val prefs = DeviceRegistrationPrefsImpl(context)
        // With nothing stored, the token registration reads as empty ids and false.
        assertEquals(TokenRegistration("", "", false), prefs.lastTokenRegistration)
        prefs.lastTokenRegistration = TokenRegistration("fcm", "p1", true)
        prefs.lastAdIdRegistration = AdIdRegistration("ad", "p1")
        assertEquals(TokenRegistration("fcm", "p1", true), DeviceRegistrationPrefsImpl(context).lastTokenRegistration)
        assertEquals(AdIdRegistration("ad", "p1"), DeviceRegistrationPrefsImpl(context).lastAdIdRegistration)
    }

    /**
     * The failure message names whatever was thrown, or null when the block returned normally.
     */
    private fun assertThrowsMissing(block: () -> Any?) {
        val error = runCatching { block() }.exceptionOrNull()
        assertTrue("expected MissingSettingException, got $error", error is MissingSettingException)
    }
}
