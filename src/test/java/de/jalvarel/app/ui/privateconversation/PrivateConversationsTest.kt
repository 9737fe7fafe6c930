/*
 * Exercises the messages tab against the server. openChatWithBen opens the inbox tab and the
 * conversation with the other seeded neighbour. bensView reads that conversation back through the
 * API as the other side. Together they let each test compare what the screen shows with what the
 * server stored. The tests cover sending text, a message that arrives while the chat is open and
 * is delivered by a push, sending a gallery picture through the picture picker, and deleting a
 * conversation by swiping its inbox row.
 */
package de.jalvarel.app.ui.privateconversation

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import de.jalvarel.app.ui.neighbour.tapInDialog
import de.jalvarel.app.ui.pictures.attach.picker.PicturePickerActivity
import java.io.File
import org.junit.Assert.assertEquals
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import com.google.firebase.messaging.RemoteMessage
import de.jalvarel.app.notifications.NotificationService
import de.jalvarel.app.ui.api
import de.jalvarel.app.R
import de.jalvarel.app.api.PrivateConversationsService
import de.jalvarel.app.testing.AppHarness
import de.jalvarel.app.testing.AppRunner
import de.jalvarel.app.ui.neighbour.openMain
import de.jalvarel.app.ui.neighbour.openTab
import de.jalvarel.app.ui.neighbour.serviceAs
import de.jalvarel.app.ui.neighbour.tap
import de.jalvarel.app.ui.privateconversation.chatroom.PrivateConversationActivity
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith

/** The messages tab: the inbox, a chat room read and written in, the inbox's actions. */
@RunWith(AppRunner::class)
class PrivateConversationsTest {
    @get:Rule val harness = AppHarness()

    private fun openChatWithBen(): PrivateConversationActivity {
        val main = harness.openMain()
        // Tab position 2 holds the inbox, as the next tap finds a conversation row there.
        harness.openTab(main, 2)
        harness.tap(main, "Ben Berger")
        // followTo returns the chat activity that was started, so callers work on the chat screen
        // rather than the main screen.
        return harness.followTo(PrivateConversationActivity::class.java)
    }

    /** What Ben reads of his conversation with Anna, newest first. */
    private fun bensView(): List<String?> {
        val ben = harness.serviceAs("ben@example.com", "ben-secret", PrivateConversationsService::class.java)
        // blockingGet waits for the single response. The list comes newest first, so the callers'
        // first() and firstOrNull() read the latest message.
        return ben.getPrivateConversation(harness.settings.profileId, null, null).blockingGet()
            .privateConversationMessages.map { it.body }
    }

    @Test
    fun `a chat room from the inbox shows the conversation and sends what is written`() {
        val chat = openChatWithBen()
        // The screen's texts are passed as the assertion message, so a failure shows what was
        // actually displayed.
        assertTrue(harness.texts(chat).toString(), harness.waitFor { "Samstag um zehn, passt das?" in harness.texts(chat) })
        chat.findViewById<EditText>(R.id.edit_text_reply).setText("Gern, bis Samstag!")
        chat.findViewById<View>(R.id.button_send).performClick()
        // This is checked from the receiver's side, so it proves the server stored the message and
        // not only that the screen echoed it.
        assertTrue(harness.waitFor { bensView().firstOrNull() == "Gern, bis Samstag!" })
        assertTrue(harness.texts(chat).toString(), "Gern, bis Samstag!" in harness.texts(chat))
    }

    @Test
    fun `a message from Ben that the chat has not fetched still shows after Anna sends one`() {
        val chat = openChatWithBen()
        assertTrue(harness.waitFor { "Samstag um zehn, passt das?" in harness.texts(chat) })
        // The message is posted straight through the API by the other side, so the open chat gets
        // no notice of it until the push below.
        harness.api("POST", "v2/private_conversations.json",
            """{"private_conversation_message":{"receiver_id":"${harness.settings.profileId}","body":"Zehn passt, bis dann."}}""", "ben@example.com")
        val reply = chat.findViewById<EditText>(R.id.edit_text_reply)
        reply.setText("Ich bringe Kaffee mit.")
        chat.findViewById<View>(R.id.button_send).performClick()
        // An emptied input plus the own message on screen shows the send has finished. Only then
        // is the push delivered, so the fetch it triggers runs after the chat has already added
        // its own newer message.
        assertTrue(harness.waitFor { reply.text.isEmpty() && "Ich bringe Kaffee mit." in harness.texts(chat) })
        // The push for Ben's message, as Firebase hands it to the app, makes the chat fetch what is new.
        Robolectric.setupService(NotificationService::class.java).onMessageReceived(RemoteMessage.Builder("app@fcm").setData(mapOf(
            "title" to "Ben Berger", "body" to "Neue Nachricht", "notification_type_id" to "102",
            "object_id" to harness.server.user("ben@example.com")["id"].asString)).build())
        // This passes only if the fetch after the push still adds the older message, even though a
        // newer own message is already shown.
        assertTrue(harness.texts(chat).toString(), harness.waitFor { "Zehn passt, bis dann." in harness.texts(chat) })
    }

    @Test
    fun `a picture from the gallery is sent with the message`() {
        val chat = openChatWithBen()
        chat.findViewById<View>(R.id.button_attach).performClick()
        val picker = harness.followTo(PicturePickerActivity::class.java)
        // Index 1 of attach_actions is the entry that leads to a document-open request, as the
        // next assertion checks.
        harness.tapInDialog(picker.resources.getStringArray(R.array.attach_actions)[1])
        val gallery = shadowOf(picker).nextStartedActivityForResult
        assertEquals(Intent.ACTION_OPEN_DOCUMENT, gallery.intent.action)
        val file = File(picker.cacheDir, "tomaten.jpg")
        file.outputStream().use { Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, it) }
        // Answers the picker's open-document request as the system would, with a file uri to a 40
        // by 30 JPEG just written to the cache.
        shadowOf(picker).receiveResult(gallery.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(file)))
        // The picker finishing shows it has handed the picture back to the chat.
        assertTrue(harness.waitFor { picker.isFinishing })

        chat.findViewById<EditText>(R.id.edit_text_reply).setText("Hier die Setzlinge")
        // Clicking a disabled button would send nothing, so the test waits for it to turn enabled.
        assertTrue(harness.waitFor { chat.findViewById<View>(R.id.button_send).isEnabled })
        chat.findViewById<View>(R.id.button_send).performClick()
        val ben = harness.serviceAs("ben@example.com", "ben-secret", PrivateConversationsService::class.java)
        assertTrue(harness.waitFor {
            // The newest message must carry both the typed text and exactly one image.
            ben.getPrivateConversation(harness.settings.profileId, null, null).blockingGet()
                .privateConversationMessages.first().let { it.body == "Hier die Setzlinge" && it.images.size == 1 }
        })
    }

    @Test
    fun `a conversation deleted from the inbox leaves the list and is hidden at the server`() {
        val main = harness.openMain()
        harness.openTab(main, 2)
        assertTrue(harness.waitFor { "Ben Berger" in harness.texts(main) })
        val list = main.findViewById<ViewGroup>(R.id.content).findRecycler()!!
        // The swipe to the left, as the list's touch helper reports it.
        val helper = (0 until list.itemDecorationCount).map { list.getItemDecorationAt(it) }.first { it is ItemTouchHelper }
        // The callback is read by reflection from the helper's mCallback field, so the swipe can
        // be driven by calling onSwiped directly instead of a touch gesture.
        val callback = ItemTouchHelper::class.java.getDeclaredField("mCallback").apply { isAccessible = true }.get(helper) as ItemTouchHelper.Callback
        val row = (0 until list.childCount).map { list.getChildAt(it) }
            .first { it.findViewById<TextView>(R.id.text_name_surname)?.text?.toString() == "Ben Berger" }
        // After the swipe the app asks for confirmation in a dialog, which is answered two lines
        // below.
        callback.onSwiped(list.getChildViewHolder(row), ItemTouchHelper.LEFT)
        // idle(500) lets the confirmation dialog appear before it is tapped.
        harness.idle(500)
        harness.tapInDialog(main.getString(R.string.delete))

        assertTrue(harness.waitFor { "Ben Berger" !in harness.texts(main) })
        // Read as the logged-in account, the conversation list must be empty, which shows the
        // delete reached the server.
        assertEquals(emptyList<String?>(), harness.serviceAs("anna@example.com", "anna-secret", PrivateConversationsService::class.java)
            .getPrivateConversations(1, 20).blockingGet().privateConversations.map { it.partnerId })
        // The other side still sees its message, so deleting hides the conversation for one side
        // only and does not remove its messages.
        assertEquals("Samstag um zehn, passt das?", bensView().first())
    }

    /**
     * Depth-first search that checks the view itself first and returns the first RecyclerView in
     * the tree, or null when there is none.
     */
    private fun View.findRecycler(): RecyclerView? = this as? RecyclerView
        ?: (this as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { g.getChildAt(it).findRecycler() } }
}
