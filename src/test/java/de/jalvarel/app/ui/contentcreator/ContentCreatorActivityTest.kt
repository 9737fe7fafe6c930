/*
 * Drives the content creator from the main screen's floating button through its category choices,
 * subject, body and publish menu, then checks the post the server stored. Each test fills the
 * form, waits until the view model reports isContentOk and only then clicks publish. The creator
 * finishing marks the publish as done, after which the newest or matching post is read from the
 * server. pickPicture answers the picture picker with a generated PNG in place of the system's
 * document picker.
 */
package de.jalvarel.app.ui.contentcreator

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.view.View
import android.widget.EditText
import android.widget.ListView
import de.jalvarel.app.R
import de.jalvarel.app.testing.AppHarness
import de.jalvarel.app.testing.AppRunner
import de.jalvarel.app.ui.clickText
import de.jalvarel.app.ui.main.MainActivity
import de.jalvarel.app.ui.pictures.attach.picker.PicturePickerActivity
import de.jalvarel.app.ui.poi.all
import de.jalvarel.app.ui.post.openPost
import de.jalvarel.app.ui.post.tap
import de.jalvarel.app.ui.post.tapInDialog
import de.jalvarel.app.ui.publish
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/** The content creator, opened from the home feed's button: category, sub-category, details with a picture, publish. */
@RunWith(AppRunner::class)
class ContentCreatorActivityTest {
    @get:Rule val harness = AppHarness()

    @Test
    fun `a question with a picture from the picker is published to the hood`() {
        harness.logIn()
        // followTo takes the activity that the floating button's click started.
        harness.followTo(MainActivity::class.java).findViewById<View>(R.id.fab).performClick()
        val creator = harness.followTo(ContentCreatorActivity::class.java)
        creator.clickText(creator.getString(R.string.publish_message))
        creator.clickText(creator.getString(R.string.question))
        // Idling lets the details form appear after the category taps, before its fields are
        // looked up.
        harness.idle()
        creator.findViewById<EditText>(R.id.edit_text_subject).setText("Wer hat einen Akkuschrauber?")
        creator.findViewById<EditText>(R.id.edit_text_body).setText("Ich brauche ihn am Samstag für ein Regal.")

        // The picture slot is the image view inside the picture list; its click opens the picker
        // activity.
        creator.findViewById<View>(R.id.publish_content_pics_rv).findViewById<View>(R.id.image).performClick()
        pickPicture(harness.followTo(PicturePickerActivity::class.java))
        // Publish is clicked only once the view model accepts the content, picture included.
        assertTrue(harness.waitFor { creator.viewModel.isContentOk() })
        shadowOf(creator).clickMenuItem(R.id.action_publish)

        assertTrue(harness.waitFor { creator.isFinishing })
        // last() takes the newest stored post, so this relies on the seeded posts being stored
        // before it.
        val post = harness.server.posts().last()
        assertEquals("Wer hat einen Akkuschrauber?", post["subject"].asString)
        assertEquals(1, post["images"].asJsonArray.size())
    }

    @Test
    fun `a give-away offer with a category from the picker is published to the marketplace`() {
        harness.logIn()
        harness.followTo(MainActivity::class.java).findViewById<View>(R.id.fab).performClick()
        val creator = harness.followTo(ContentCreatorActivity::class.java)
        creator.clickText(creator.getString(R.string.offer))
        creator.clickText(creator.getString(R.string.give_something))
        harness.idle()
        creator.findViewById<EditText>(R.id.edit_text_subject).setText("Bücherkiste zu verschenken")
        creator.findViewById<EditText>(R.id.edit_text_body).setText("Romane und Krimis, abzuholen im Gartenweg.")
        creator.findViewById<View>(R.id.category_text).performClick()
        // Looked up anew on each call, because the shown list appears only after the category
        // click.
        val picker = { all(creator.window.decorView).filterIsInstance<ListView>().firstOrNull { it.isShown } }
        // Waits for at least one item, so the list has a child at position 0 for the click below.
        assertTrue(harness.waitFor { (picker()?.adapter?.count ?: 0) > 0 })
        picker()!!.run { performItemClick(getChildAt(0), 0, 0) }
        assertTrue(harness.waitFor { creator.viewModel.isContentOk() })
        shadowOf(creator).clickMenuItem(R.id.action_publish)

        assertTrue(harness.waitFor { creator.isFinishing })
        val post = harness.server.posts().last()
        assertEquals("Bücherkiste zu verschenken", post["subject"].asString)
        // The sub-category must match exactly, while the main category only needs to fall in 1..4,
        // so 4 passes and 5 fails.
        assertEquals(33, post["sub_category_id"].asInt)
        assertTrue(post.toString(), post["cat_id"].asInt in 1..4) // the stand-in's marketplace categories
    }

    @Test
    @Config(qualifiers = "h3000dp")
    fun `editing the body of a post with a link keeps the link's preview`() {
        // Published by the logged-in author with a link embeddable, so the post offers the edit
        // entry and already has a preview.
        val id = harness.publish(""""subject":"Hofflohmarkt am Sonntag","body":"Alles Weitere unter dem Link.","main_category_id":1,"sub_category_id":10,
            "embeddables":[{"type_id":2,"meta":{"url":"https://site.example/flohmarkt","title":"Flohmarkt Linden","domain":"site.example"}}]""", "anna@example.com")
        val main = harness.openPost("Hofflohmarkt am Sonntag")
        main.tap("author more")
        harness.idle()
        // The edit entry sits in the dialog that the post's author menu opens.
        tapInDialog(main.getString(R.string.edit))
        val creator = harness.followTo(ContentCreatorActivity::class.java)
        val body = { creator.findViewById<EditText>(R.id.edit_text_body) }
        // The body field is filled in after the post loads, so the test waits for the stored text
        // before replacing it.
        assertTrue(harness.waitFor { body()?.text?.toString() == "Alles Weitere unter dem Link." })
        body()!!.setText("Alles Weitere unter dem Link, ab zehn Uhr.")
        // A second of idle time lets work started by the text change settle before publishing.
        harness.idle(1000)
        shadowOf(creator).clickMenuItem(R.id.action_publish)

        assertTrue(harness.waitFor { creator.isFinishing })
        // Found by the id that publish returned, since the edit is expected to update the same
        // post.
        val post = harness.server.posts().first { it["id"].asString == id }
        assertEquals("Alles Weitere unter dem Link, ab zehn Uhr.", post["body"].asString)
        // The link only has to appear somewhere in the serialized embeddables.
        assertTrue(post.toString(), "https://site.example/flohmarkt" in post["embeddables"].toString())
    }

    /** Chooses the gallery in the picker's menu and answers the system's document picker with a picture file. */
    private fun pickPicture(picker: PicturePickerActivity) {
        // The second entry of attach_actions is the gallery choice, clicked in the latest dialog
        // shown.
        ShadowDialog.getLatestDialog().clickText(picker.resources.getStringArray(R.array.attach_actions)[1])
        // The picker's request for the system picker is taken from Robolectric's record of started
        // activities, so no real picker runs.
        val request = shadowOf(picker).nextStartedActivityForResult
        val file = File(harness.app.cacheDir, "picked.png").apply {
            // A 40 by 30 PNG is written to the app's cache dir and handed back as a file URI.
            outputStream().use { Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        }
        // The result is returned with the same intent the picker started, as the system would
        // deliver it.
        shadowOf(picker).receiveResult(request.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(file)))
        // This wait is not asserted; a picker that never finishes shows up in the caller's
        // isContentOk wait instead.
        harness.waitFor { picker.isFinishing }
    }
}
