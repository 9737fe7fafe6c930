/*
 * Sends feedback through the contact form as a logged-in user, then checks the thanks text and the
 * single feedback the server received.
 */
package de.jalvarel.app.ui.contact

import android.widget.Button
import android.widget.EditText
import de.jalvarel.app.R
import de.jalvarel.app.testing.AppHarness
import de.jalvarel.app.testing.AppRunner
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith

/** The contact form, which no code of the app starts: opened by its own intent, as the manifest allows. */
@RunWith(AppRunner::class)
class ContactActivityTest {
    @get:Rule val harness = AppHarness()

    @Test
    fun `a message is sent with the signed-in user's address and the thanks are shown`() {
        harness.logIn()
        val contact = harness.launch(ContactActivity.getIntent(harness.app)) as ContactActivity
        val send = contact.findViewById<Button>(R.id.button_send_feedback)
        contact.findViewById<EditText>(R.id.contact_subject_text).setText("Frage zur App")
        contact.findViewById<EditText>(R.id.contact_body_text).setText("Wie ändere ich meine Straße?")
        // The send button must be enabled once both fields are filled, or the click below would be
        // ignored.
        assertTrue(send.isEnabled)
        send.performClick()

        assertTrue(harness.waitFor { contact.getString(R.string.feedback_sent_msg) in harness.texts(contact) })
        // single() fails on zero or several feedbacks, so a double send is caught too; the email
        // is not typed into the form, so it must come from the logged-in account.
        val feedback = harness.server.received("feedbacks").single()
        assertEquals("Frage zur App", feedback["subject"].asString)
        assertEquals("anna@example.com", feedback["email"].asString)
    }
}
