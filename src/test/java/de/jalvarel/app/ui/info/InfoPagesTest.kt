/*
 * Covers two info pages. The first test opens the terms from the link in the welcome screen's text
 * and reads the HTML that the terms screen loaded into its WebView. The second logs in, goes
 * through More, settings and about to "my data", and asks for an export twice. The first request
 * has to put a mail to Anna in the server's outbox, and the second has to be refused with the
 * already-requested message.
 */
package de.jalvarel.app.ui.info

import android.text.Spanned
import android.text.style.ClickableSpan
import android.webkit.WebView
import android.widget.TextView
import de.jalvarel.app.R
import de.jalvarel.app.testing.AppHarness
import de.jalvarel.app.testing.AppRunner
import de.jalvarel.app.ui.main.MainActivity
import de.jalvarel.app.ui.shows
import de.jalvarel.app.ui.tap
import de.jalvarel.app.ui.welcome.WelcomeActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf

/** The info pages: the terms that the welcome screen links, and "my data" in the info menu. */
@RunWith(AppRunner::class)
class InfoPagesTest {
    @get:Rule val harness = AppHarness()

    @Test
    fun `the terms linked on the welcome screen show the page that the server holds`() {
        val welcome = harness.launch(WelcomeActivity::class.java)
        harness.idle()
        val text = welcome.findViewById<TextView>(R.id.text_terms_of_use)
        (text.text as Spanned).getSpans(0, text.text.length, ClickableSpan::class.java).first().onClick(text)
        val terms = harness.followTo(JalvarelTermsActivity::class.java)
        harness.idle()
        // The WebView's shadow records the last loadDataWithBaseURL call, whose data is the HTML
        // from the server.
        val page = shadowOf(terms.findViewById<WebView>(R.id.html_view)).lastLoadDataWithBaseURL
        assertTrue(page.data, "Nutzungsbedingungen" in page.data)
    }

    @Test
    fun `my data in the info menu requests an export, and a second request is refused`() {
        harness.logIn()
        harness.followTo(MainActivity::class.java)
        // The More tab is found by its literal label.
        harness.tap("More")
        harness.tap(harness.app.getString(R.string.more_menu_settings_and_extra))
        harness.tap(harness.app.getString(R.string.about_jalvarel))
        harness.tap(harness.app.getString(R.string.data_menu_option))
        val data = harness.followTo(RequestDownloadDataActivity::class.java)
        data.findViewById<TextView>(R.id.button).performClick()
        assertTrue(harness.waitFor { harness.server.outbox().isNotEmpty() })
        // The export mail must go to the logged-in user.
        assertEquals("anna@example.com", harness.server.outbox().last()["to"].asString)
        data.findViewById<TextView>(R.id.button).performClick()
        // The second press must end with the screen showing that the data was already requested.
        assertTrue(harness.waitFor { shows(data.getString(R.string.gdpr_data_already_requested)) })
    }
}
