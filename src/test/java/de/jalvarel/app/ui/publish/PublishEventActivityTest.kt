/*
 * Publishes an event through the whole flow. The main screen's floating button opens the content
 * creator, and its event entry opens the event form. The test fills the subject and body, picks a
 * category from a separate list screen, hands back a place as the place picker's result, chooses a
 * date a week ahead and sends. The server's last post must then carry the subject, the place and
 * an event category. The listView helper at the end finds the category list in the host activity's
 * view tree.
 */
package de.jalvarel.app.ui.publish

import android.app.Activity
import android.app.DatePickerDialog
import android.content.DialogInterface
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ListView
import de.jalvarel.app.R
import de.jalvarel.app.testing.AppHarness
import de.jalvarel.app.testing.AppRunner
import de.jalvarel.app.ui.common.controllerhost.ControllerHostActivity
import de.jalvarel.app.ui.contentcreator.ContentCreatorActivity
import de.jalvarel.app.ui.clickText
import de.jalvarel.app.ui.main.MainActivity
import de.jalvarel.app.ui.publish.event.PublishEventActivity
import java.util.Calendar
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** Publishing an event (PublishActivity's screen), opened from the content creator's event category. */
@RunWith(AppRunner::class)
class PublishEventActivityTest {
    @get:Rule val harness = AppHarness()

    @Test
    fun `an event with a category, a place and a day is published to the hood`() {
        harness.logIn()
        harness.followTo(MainActivity::class.java).findViewById<View>(R.id.fab).performClick()
        val creator = harness.followTo(ContentCreatorActivity::class.java)
        creator.clickText(creator.getString(R.string.event))
        val publish = harness.followTo(PublishEventActivity::class.java)
        publish.findViewById<EditText>(R.id.edit_text_subject).setText("Hoffest im Gartenweg")
        publish.findViewById<EditText>(R.id.edit_text_body).setText("Kuchen, Musik und ein Flohmarkt für alle.")

        publish.findViewById<View>(R.id.category_text).performClick()
        val host = harness.followTo(ControllerHostActivity::class.java)
        // The list's adapter fills after the screen opens, so the test waits for at least one row
        // before clicking.
        assertTrue(harness.waitFor { host.listView()?.adapter?.count ?: 0 > 0 })
        // Clicks the first row; the host then sets its result, which the next line passes to the
        // form.
        host.listView()!!.run { performItemClick(getChildAt(0), 0, 0) }
        // Robolectric does not carry one activity's result to another, so the host's result code
        // and intent are handed to the form's pending request by hand.
        shadowOf(publish).receiveResult(shadowOf(publish).nextStartedActivityForResult.intent, shadowOf(host).resultCode, shadowOf(host).resultIntent)

        publish.findViewById<View>(R.id.edit_text_place).performClick()
        // The place screen is never shown; its answer is given directly as an address_data extra.
        shadowOf(publish).receiveResult(shadowOf(publish).nextStartedActivityForResult.intent, Activity.RESULT_OK, Intent().putExtra("address_data", "Gartenweg 12"))
        publish.findViewById<View>(R.id.edit_text_start_date).performClick()
        // A date seven days from today, so the event starts in the future.
        val day = Calendar.getInstance().apply { add(Calendar.DAY_OF_MONTH, 7) }
        (ShadowDialog.getLatestDialog() as DatePickerDialog).run {
            updateDate(day[Calendar.YEAR], day[Calendar.MONTH], day[Calendar.DAY_OF_MONTH])
            getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        }
        // idle lets the chosen date reach the form before the send button's state is checked.
        harness.idle()
        publish.findViewById<View>(R.id.button_send).run { assertTrue(isEnabled); performClick() }

        assertTrue(harness.waitFor { publish.isFinishing })
        // last() is the newest stored post, the one just published.
        val post = harness.server.posts().last()
        assertEquals("Hoffest im Gartenweg", post["subject"].asString)
        assertEquals("Gartenweg 12", post["location_text"].asString)
        assertTrue(post.toString(), post["cat_id"].asInt in 5..7) // the stand-in's event categories
    }
}

/**
 * Depth-first search from the activity's window for the first ListView, or null when there is
 * none.
 */
private fun Activity.listView(): ListView? {
    fun find(view: View): ListView? = view as? ListView ?: (view as? ViewGroup)?.let { group ->
        (0 until group.childCount).firstNotNullOfOrNull { find(group.getChildAt(it)) }
    }
    return find(window.decorView)
}
