package de.jalvarel.app.ui.login

import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.EditText
import de.jalvarel.app.R
import de.jalvarel.app.testing.AppHarness
import de.jalvarel.app.testing.AppRunner
import de.jalvarel.app.ui.main.LaunchActivity
import de.jalvarel.app.ui.main.MainActivity
import de.jalvarel.app.ui.login.web.LoginFromLinkActivity
import de.jalvarel.app.ui.login.web.LoginFromLinkFailedActivity
import de.jalvarel.app.ui.login.web.LoginFromWebActivity
import de.jalvarel.app.ui.open
import de.jalvarel.app.ui.pointAtServer
import de.jalvarel.app.ui.tap
import de.jalvarel.app.ui.type
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.shadows.ShadowChoreographer

/** Forgotten passwords and login links: from the login screen to the mail, and from its link back into the app. */
@RunWith(AppRunner::class)
class LoginLinksTest {
    @get:Rule val harness = AppHarness()

    /** Login screen -> "forgot password" -> continue -> the button labelled [button]; returns the link that the server mailed. */
    private fun mailFromForgotPassword(button: Int): String {
        val login = harness.launch(LoginActivity::class.java)
        login.findViewById<EditText>(R.id.edit_text_mail).setText("anna@example.com")
        login.findViewById<View>(R.id.forgot_password).performClick()
        harness.followTo(ForgotPasswordEmailEntryActivity::class.java)
        harness.tap(harness.app.getString(R.string.signup_continue))
        harness.followTo(RequestPasswordOrLoginLinkActivity::class.java)
        harness.tap(harness.app.getString(button))
        assertTrue(harness.waitFor { harness.server.outbox().isNotEmpty() })
        val mail = harness.server.outbox().last()
        assertEquals("anna@example.com", mail["to"].asString)
        return Regex("https://\\S+").find(mail["text"].asString)!!.value
    }

    @Test
    fun `a forgotten password is reset through the mailed link, which logs in`() {
        val link = mailFromForgotPassword(R.string.reset_password_confirm_button)
        assertTrue(harness.open(link) is ResetPasswordComposeActivity)
        harness.pointAtServer()
        harness.followTo(ResetPasswordComposeActivity::class.java)
        harness.type(0, "anna-new-secret")
        // the progress bar's endless animation would keep the looper busy for ever: frames from now on only as time passes
        ShadowChoreographer.setPaused(true)
        // Robolectric's recreate() fails on an activity that finishes while it is recreated, as this
        // one does once the profile is in (it has started the launch by then): follow on from there
        try {
            harness.tap(harness.app.getString(R.string.reset_password_confirm_button))
            harness.followTo(MainActivity::class.java)
        } catch (e: NullPointerException) {
            if (e.stackTrace.none { it.methodName == "recreate" }) throw e
            harness.followTo(MainActivity::class.java)
        }
        assertTrue(harness.settings.isLoggedIn)
        assertEquals("anna-new-secret", harness.server.user("anna@example.com")["_password"].asString)
    }

    @Test
    fun `a mailed login link logs in without a password`() {
        val link = mailFromForgotPassword(R.string.button_request_login_link)
        assertTrue(harness.open(link) is LoginFromLinkActivity)
        harness.pointAtServer()
        harness.followTo(MainActivity::class.java)
        assertTrue(harness.settings.isLoggedIn)
    }

    @Test
    fun `an unknown login link leads to the failed-link screen`() {
        harness.open("https://site.example/magic?token=unknown&email=anna%40example.com")
        harness.pointAtServer()
        harness.followTo(LoginFromLinkFailedActivity::class.java)
    }

    @Test
    fun `a login from the web stores its token and launches the app`() {
        harness.launch(LoginFromWebActivity::class.java, Intent(harness.app, LoginFromWebActivity::class.java)
            .setData(Uri.parse("https://site.example/TOKEN-FROM-WEB")))
        assertEquals("/TOKEN-FROM-WEB", harness.settings.token)
        assertTrue(harness.follow() is LaunchActivity)
    }
}
