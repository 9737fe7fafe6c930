/*
 * Takes a new user through sign-up, address checks and logout, asserting on screens and on the
 * user the server stores. Most tests start from logInUnverified, which registers the user straight
 * through the users endpoint with OkHttp and logs in to the unverified feed. verificationMethod
 * then opens a method by its title, and code reads the newest code the server sent on a channel.
 * The sign-up test drives Compose steps through fill and next, which draw frames by hand. Other
 * tests check the confirmation link, SMS and postcard codes, the back stack after recreation and
 * the logout from the options menu.
 */
package de.jalvarel.app.ui.onboarding

import android.app.Activity
import android.view.View
import android.widget.EditText
import android.widget.FrameLayout
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import com.bluelinelabs.conductor.Router
import de.jalvarel.app.R
import de.jalvarel.app.testing.AppHarness
import de.jalvarel.app.testing.AppRunner
import de.jalvarel.app.ui.main.MainActivity
import de.jalvarel.app.ui.onboarding.code.CodeActivity
import de.jalvarel.app.ui.onboarding.emailverification.ConfirmationUiState
import de.jalvarel.app.ui.onboarding.emailverification.EmailConfirmationActivity
import de.jalvarel.app.ui.onboarding.feed.UnverifiedFeedActivity
import de.jalvarel.app.ui.onboarding.menu.OnboardingOptionsActivity
import de.jalvarel.app.ui.onboarding.signup.SignUpActivity
import de.jalvarel.app.ui.onboarding.verification.VerificationMethodsActivity
import de.jalvarel.app.ui.onboarding.verification.sms.SmsCodeInputView
import de.jalvarel.app.ui.TALL_SCREEN
import de.jalvarel.app.ui.composeNodes
import de.jalvarel.app.ui.frame
import de.jalvarel.app.ui.open
import de.jalvarel.app.ui.tap
import de.jalvarel.app.ui.welcome.WelcomeActivity
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.util.ReflectionHelpers
import org.robolectric.shadows.ShadowChoreographer
import java.time.Duration

/** Signing up, and what a new user with an unverified address goes through until the main screen. */
@RunWith(AppRunner::class)
class OnboardingTest {
    @get:Rule val harness = AppHarness()
    /**
     * Shared by registration, login and the outbox lookups, so every helper acts on the same user.
     */
    private val email = "erik@example.com"

    /** A user who signed up on the website: registered, address not verified yet; then logs in to the app. */
    private fun logInUnverified(): UnverifiedFeedActivity {
        val user = """{"user":{"email":"$email","password":"erik-secret","firstname":"Erik","lastname":"Engel",
            "street":"Lindenstraße","house_number":"9","zip_code":"10115","city":"Berlin"}}"""
        // Registration bypasses the app with a plain POST to the server's users endpoint. The
        // response is only closed, and the login below is what shows whether registration took
        // effect.
        OkHttpClient().newCall(Request.Builder().url(harness.server.baseUrl() + "v2/users.json")
            .post(user.toRequestBody("application/json".toMediaType())).build()).execute().close()
        harness.logIn(email, "erik-secret")
        // With an unverified address the login lands on the unverified feed, not on the main
        // screen.
        return harness.followTo(UnverifiedFeedActivity::class.java)
    }

    private fun verificationMethod(title: Int) {
        // Logs in first, then opens the methods list from the feed's verification button and taps
        // the entry with the given title.
        logInUnverified().findViewById<View>(R.id.button_verification).performClick()
        harness.followTo(VerificationMethodsActivity::class.java)
        harness.tap(harness.app.getString(title))
    }

    /**
     * Picks the newest outbox entry on that channel. last throws when the server has sent none,
     * and a missing code field fails when read.
     */
    private fun code(channel: String) = harness.server.outbox().last { it["channel"].asString == channel }["code"].asString

    /** Fills the sign-up's Compose text field tagged [tag]. */
    private fun fill(tag: String, value: String) {
        // An idle followed by a drawn frame of the current activity puts the step's fields into
        // the semantics tree before the lookup.
        harness.idle(100)
        harness.frame(harness.current!!)
        // first throws if no node carries the tag, and the !! fails when that node takes no text.
        composeNodes().first { it.config.getOrNull(SemanticsProperties.TestTag) == tag }
            .config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(value))
        // A full idle lets the updates caused by the new text settle.
        harness.idle()
    }

    /**
     * Taps [label] on a sign-up step and lets frames pass until the cross-fade to the next step ends:
     * Robolectric draws no frames, and Compose lays out the step that the navigation brings only when drawn.
     */
    private fun next(signUp: Activity, label: String) {
        harness.tap(signUp, label)
        // Ten rounds of a 100 ms idle plus a frame, about a second of clock in all, is the budget
        // for the cross-fade.
        repeat(10) { harness.idle(100); harness.frame(signUp) }
    }

    @Test
    @Config(qualifiers = TALL_SCREEN)
    fun `signing up from the welcome screen registers the user and asks for the address check`() {
        // the registering wheel animates for ever: frames wait for the clock, or idling never ends
        ShadowChoreographer.setPaused(true)
        // At 16 ms per frame, each 100 ms idle in next advances the paused clock by about six
        // frames (100 / 16 = 6.25).
        ShadowChoreographer.setFrameDelay(Duration.ofMillis(16))
        // The welcome screen's registration button starts the sign-up.
        harness.launch(WelcomeActivity::class.java).findViewById<View>(R.id.btn_to_registration).performClick()
        val signUp = harness.followTo(SignUpActivity::class.java)
        fill("FIRST_NAME", "Erik")
        fill("LAST_NAME", "Engel")
        // The gender choice is a tap on its label, not a text field.
        harness.tap(harness.app.getString(R.string.signup_gender_choice_woman))
        next(signUp, harness.app.getString(R.string.signup_continue))
        // the street as typed: with a whole postcode the street field only opens the search of its streets
        fill("YOUR_STREET", "Lindenstraße")
        fill("STREET_NUMBER", "9")
        fill("POST_CODE", "10115")
        fill("LOCATION", "Berlin")
        next(signUp, harness.app.getString(R.string.signup_continue))
        fill("EMAIL", email)
        fill("PASSWORD", "erik-secret")
        next(signUp, harness.app.getString(R.string.signup_continue))
        // Checked after the third step's continue: the server already stores the user, with the
        // street as typed.
        assertEquals("Lindenstraße", harness.server.user(email)["street"].asString)
        // The final confirmation button leaves sign-up for the verification methods.
        next(signUp, harness.app.getString(R.string.signup_confirmation))
        harness.followTo(VerificationMethodsActivity::class.java)
    }

    @Test
    fun `the mailed confirmation link confirms the address`() {
        logInUnverified()
        // The link is what follows the first colon and space in the newest mail to this address;
        // if the text has no such separator, substringAfter gives the whole text. open hands the
        // link to the app.
        harness.open(harness.server.outbox().last { it["to"].asString == email }["text"].asString.substringAfter(": "))
        harness.followTo(EmailConfirmationActivity::class.java)
        // The server's flag changes only after the app has sent the confirmation, so it is polled.
        assertTrue(harness.waitFor { harness.server.user(email)["_email_verified"].asBoolean })
    }

    @Test
    fun `the confirmation link opened again says the address is confirmed already`() {
        logInUnverified()
        val link = harness.server.outbox().last { it["to"].asString == email }["text"].asString.substringAfter(": ")
        harness.open(link)
        harness.followTo(EmailConfirmationActivity::class.java)
        assertTrue(harness.waitFor { harness.server.user(email)["_email_verified"].asBoolean })
        // The same link is opened again after the address is already confirmed.
        harness.open(link)
        // The view model's state is read straight from the new activity and compared, not the
        // screen.
        val state = harness.followTo(EmailConfirmationActivity::class.java).viewModel.resourceState
        // Waits up to 10000 ms for the request to leave the loading state.
        assertTrue(harness.waitFor(10000) { state.value != ConfirmationUiState.Loading })
        assertEquals(ConfirmationUiState.SuccessAnimationLoggedInRedirect, state.value)
    }

    @Test
    fun `an SMS code verifies the address and leads to the main screen`() {
        verificationMethod(R.string.verification_methods_sms)
        // The SMS method shows inside the methods activity, so the current activity holds both the
        // phone field and the code input.
        val methods = harness.current!!
        methods.findViewById<EditText>(R.id.phone_edit_text).setText("0170 1234567")
        harness.tap(harness.app.getString(R.string.signup_continue))
        // The code the server sent by SMS goes straight into the code input view.
        methods.findViewById<SmsCodeInputView>(R.id.code_input).setCode(code("sms"))
        harness.tap(harness.app.getString(R.string.button_send))
        harness.followTo(MainActivity::class.java)
        // Asserted without polling: once followTo has reached the main screen, the verification is
        // expected to be stored.
        assertTrue(harness.server.user(email)["_address_verified"].asBoolean)
    }

    @Test
    fun `a postcard's code entered on the code screen verifies the address, after a wrong one is refused`() {
        val feed = logInUnverified()
        feed.findViewById<View>(R.id.button_verification).performClick()
        harness.followTo(VerificationMethodsActivity::class.java)
        harness.tap(harness.app.getString(R.string.verification_methods_postcard))
        // The postcard is requested from the postcard method's screen, found through the current
        // activity.
        harness.current!!.findViewById<View>(R.id.button_request_postcard).performClick()
        // the postcard is on its way: its entry in the methods now asks for the code
        feed.findViewById<View>(R.id.button_verification).performClick()
        harness.followTo(VerificationMethodsActivity::class.java)
        harness.tap(harness.app.getString(R.string.verification_methods_postcard))
        val codeScreen = harness.followTo(CodeActivity::class.java)
        // The code field wraps its EditText as the first child of a FrameLayout, so the cast fails
        // if that layout changes.
        val input = codeScreen.findViewById<FrameLayout>(R.id.edit_code).getChildAt(0) as EditText
        // A code the server never sent must be refused with the wrong-code error on the same
        // screen.
        input.setText("WRONG")
        codeScreen.findViewById<View>(R.id.button_send).performClick()
        // The texts are read right after the click, without waitFor.
        assertTrue(harness.texts(codeScreen).toString(), codeScreen.getString(R.string.verification_sms_errors_wrong_code_provided) in harness.texts(codeScreen))
        // The same field then takes the code that the server sent for the postcard.
        input.setText(code("postcard"))
        codeScreen.findViewById<View>(R.id.button_send).performClick()
        harness.followTo(MainActivity::class.java)
        assertTrue(harness.server.user(email)["_address_verified"].asBoolean)
    }

    @Test
    fun `a verification method opened by its screen code is on the back stack once after the screen is recreated`() {
        logInUnverified()
        // createIntent with a screen code opens a method on top of the methods list.
        val methods = harness.launch(VerificationMethodsActivity::class.java, VerificationMethodsActivity.createIntent(harness.app, 3))
        // The Robolectric controller behind the activity is read from its shadow by reflection,
        // and recreate builds a new instance as a configuration change would.
        val recreated = ReflectionHelpers.getField<ActivityController<*>>(shadowOf(methods), "controller").recreate().get()
        // Idling lets the recreated activity restore its router before the back stack is counted.
        // A count above 2 would mean the method was pushed a second time.
        harness.idle()
        // the methods list with the SMS screen on it
        assertEquals(2, ReflectionHelpers.getField<Router>(recreated, "router").backstackSize)
    }

    @Test
    fun `the options menu of an unverified user logs out`() {
        // The settings icon on the unverified feed opens the options menu.
        logInUnverified().findViewById<View>(R.id.image_settings).performClick()
        harness.followTo(OnboardingOptionsActivity::class.java)
        harness.tap(harness.app.getString(R.string.onboarding_options_menu_logout))
        // The confirm label belongs to the dialog that the logout entry opens.
        harness.tap(harness.app.getString(R.string.confirm))
        harness.followTo(WelcomeActivity::class.java)
        // The stored login must be gone too, not only the screen changed.
        assertFalse(harness.settings.isLoggedIn)
    }
}
