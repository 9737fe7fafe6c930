/*
 * Drives the own profile screen, opened from the More tab's header, and checks edits against the
 * profile API. openProfile waits for the header name, taps it, and returns only once the profile's
 * description shows. The click helper waits for a view, clicks it, then pauses, so later steps
 * find the editor in place. The tests cover the read-only view, saving the basic info, the offers
 * editor's recommended tags, the partner search, a cropped profile picture and the pet form. The
 * pet form's addPet helper runs the same gallery flow as the picture test.
 */
package de.jalvarel.app.ui.profile

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.SearchView
import de.jalvarel.app.R
import de.jalvarel.app.testing.AppHarness
import de.jalvarel.app.testing.AppRunner
import de.jalvarel.app.ui.assertNotShown
import de.jalvarel.app.ui.assertShows
import de.jalvarel.app.ui.main.MainActivity
import de.jalvarel.app.ui.openTab
import de.jalvarel.app.ui.profile.picture.ProfilePictureUploadActivity
import de.jalvarel.app.ui.profile.tag.TagView
import de.jalvarel.app.ui.tap
import android.widget.EditText
import de.jalvarel.app.ui.api
import com.yalantis.ucrop.UCrop
import de.jalvarel.app.ui.neighbour.tapInDialog
import de.jalvarel.app.ui.pictures.attach.picker.PicturePickerActivity
import java.io.File
import java.net.URL
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.robolectric.Shadows.shadowOf
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/** The own profile, from the More menu's header, against the stand-in server. */
@RunWith(AppRunner::class)
@Config(qualifiers = "h1000dp")
class ProfileTest {
    @get:Rule val harness = AppHarness()

    /**
     * Tab position 4 is the More tab, whose header shows the user's name.
     */
    private fun openProfile(): MainActivity = harness.openTab(4).also {
        harness.assertShows(it, "Anna Adler")
        harness.tap(it, "Anna Adler")
        // Seeing the description shows that the profile itself is open, not just the menu.
        harness.assertShows(it, "Seit zehn Jahren im Lindenviertel")
    }

    private fun MainActivity.click(id: Int) {
        // waitFor retries until the view exists, for screens that are built after a delay.
        harness.waitFor { findViewById<View>(id) != null }
        findViewById<View>(id).performClick()
        // The condition never holds, so waitFor runs out its full 1500 timeout. This lets the
        // click's work settle before the caller's next step.
        harness.waitFor(1500) { false }
    }

    @Test
    fun `the own profile shows the user's description and interests`() {
        val main = openProfile()
        harness.assertShows(main, main.getString(R.string.partner))
        // The send-message button is in the layout but must not be shown on one's own profile.
        assertTrue(!main.findViewById<View>(R.id.button_send_pm).isShown)
        // Anna is no supporter: her profile shows no supporter badge
        harness.assertNotShown(main, main.getString(R.string.profile_badges_forderer, "jalvarel.de"))
    }

    @Test
    fun `editing the basic info stores the profession`() {
        val main = openProfile()
        main.click(R.id.button_basic_info_edit)
        main.findViewById<View>(R.id.item_profession).findViewById<EditText>(R.id.edit_text).setText("Gärtnerin")
        // idle lets the text change reach the editor before save is pressed.
        harness.idle()
        shadowOf(main).clickMenuItem(R.id.action_profile_save)
        // The match is on the profile's JSON text, so the key and value must appear with exactly
        // this quoting.
        assertTrue(harness.waitFor { "\"profession\":\"Gärtnerin\"" in harness.api("GET", "v2/profile.json").toString() })
    }

    @Test
    fun `the offers editor recommends the server's sharing tags`() {
        val main = openProfile()
        main.findViewById<View>(R.id.empty_section_offers).findViewById<View>(R.id.button_edit).performClick()
        // Collects the text of every TagView in the tree, depth first; other views contribute
        // nothing.
        fun tags(view: View): List<String> = (view as? TagView)?.let { listOf(it.text.toString()) }
            ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).flatMap { tags(group.getChildAt(it)) } }.orEmpty()
        // waitFor returns whether the tag appeared in time, and the next line shows the found tags
        // if it did not.
        val recommended = harness.waitFor { "Werkzeug" in tags(main.window.decorView) }
        assertTrue(tags(main.window.decorView).toString(), recommended)
    }

    @Test
    fun `the partner search finds a neighbour by name`() {
        val main = openProfile()
        main.findViewById<View>(R.id.empty_section_partner).findViewById<View>(R.id.button_edit).performClick()
        harness.assertShows(main, main.getString(R.string.partner))
        fun searchView(view: View): SearchView? = view as? SearchView
            ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { searchView(group.getChildAt(it)) } }
        assertTrue(harness.waitFor { searchView(main.window.decorView) != null })
        // false only sets the query without submitting it, so the list must update from the typed
        // text alone.
        searchView(main.window.decorView)!!.setQuery("Ben", false)
        harness.assertShows(main, "Ben Berger")
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // ImageDecoder reads the crop from a file descriptor
    fun `a picture from the gallery, cropped round, is saved as the profile picture`() {
        val main = openProfile()
        main.click(R.id.button_profile_picture)
        val upload = harness.followTo(ProfilePictureUploadActivity::class.java)
        upload.findViewById<View>(R.id.buttonUploadPicture).performClick()
        val picker = harness.followTo(PicturePickerActivity::class.java)
        harness.tapInDialog(picker.resources.getStringArray(R.array.attach_actions)[1])
        // The first started activity is the gallery request. Once it is answered, the picker
        // starts the crop screen, which is read on the next step.
        val gallery = shadowOf(picker).nextStartedActivityForResult
        val photo = File(picker.cacheDir, "portrait.jpg")
        photo.outputStream().use { Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, it) }
        shadowOf(picker).receiveResult(gallery.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(photo)))
        // uCrop's screen (built on the old support library) is answered as it answers: the crop written to its output.
        val crop = shadowOf(picker).nextStartedActivityForResult
        val output = crop.intent.getParcelableExtra<Uri>(UCrop.EXTRA_OUTPUT_URI)!!
        // Writes a 30 by 30 square to the crop's output path, while the gallery photo was 40 by
        // 30. That difference is what the final check tells apart.
        File(output.path!!).outputStream().use { Bitmap.createBitmap(30, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, it) }
        // The result carries the same output uri back, which is where the picker reads the cropped
        // picture from.
        shadowOf(picker).receiveResult(crop.intent, Activity.RESULT_OK, Intent().putExtra(UCrop.EXTRA_OUTPUT_URI, output))
        assertTrue(harness.waitFor { picker.isFinishing })

        // Clicking before the save item exists would fail, so the test waits until the upload
        // screen's options menu holds it.
        assertTrue(harness.waitFor { shadowOf(upload).optionsMenu?.findItem(R.id.action_picture_save) != null })
        shadowOf(upload).clickMenuItem(R.id.action_picture_save)
        assertTrue(harness.waitFor { upload.isFinishing })
        assertEquals(Activity.RESULT_OK, shadowOf(upload).resultCode)
        // Cuts the photo_url value out of the JSON text. substringAfter yields an empty string if
        // the key is missing, and substringBefore stops at the closing quote.
        val image = harness.api("GET", "v2/profile.json").toString().substringAfter("\"photo_url\":\"", "").substringBefore('"')
        // the square crop, not the gallery's 4:3 photo
        BitmapFactory.decodeStream(URL(image).openStream()).let { assertEquals(it.width, it.height) }
    }

    /** Adds the pet [name] in the basic info's pet form, with a picture from the gallery if [picture]. */
    private fun MainActivity.addPet(name: String, picture: Boolean = false) {
        harness.tap(this, getString(R.string.profile_info_add_pet))
        val form = findViewById<View>(R.id.add_pets)
        // Only when picture is true does the form go through the picker and gallery result. The
        // remove icon turning visible shows the picture was attached.
        if (picture) {
            form.findViewById<View>(R.id.button_add_pictures).performClick()
            val picker = harness.followTo(PicturePickerActivity::class.java)
            harness.tapInDialog(picker.resources.getStringArray(R.array.attach_actions)[1])
            val gallery = shadowOf(picker).nextStartedActivityForResult
            val photo = File(picker.cacheDir, "pet.jpg")
            photo.outputStream().use { Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, it) }
            shadowOf(picker).receiveResult(gallery.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(photo)))
            assertTrue(harness.waitFor { form.findViewById<View>(R.id.image_remove_pic).visibility == View.VISIBLE })
        }
        form.findViewById<EditText>(R.id.name_input).setText(name)
        form.findViewById<View>(R.id.confirm).performClick()
        // idle(500) gives the confirm click time to take effect before the caller's next step.
        harness.idle(500)
    }

    @Test
    fun `a pet added after a removed pet with a picture is saved without that picture`() {
        val main = openProfile()
        main.click(R.id.button_basic_info_edit)
        // Clicking the pets item first asks a yes/no question, answered on the next line.
        main.findViewById<View>(R.id.item_pets).findViewById<View>(R.id.clickable_view).performClick()
        harness.tapInDialog(main.getString(R.string.generic_yes))
        main.addPet("Minka", picture = true)
        // The only listed pet at this point is the one with the picture, so this deletes it and
        // confirms in the dialog.
        main.findViewById<View>(R.id.layout_pets).findViewById<View>(R.id.delete).performClick()
        harness.tapInDialog(main.getString(R.string.confirmation))
        main.addPet("Bello")
        shadowOf(main).clickMenuItem(R.id.action_profile_save)
        // A lambda, so every call fetches the profile anew instead of reading one snapshot.
        val pets = { harness.api("GET", "v2/profile.json")["pets"].asJsonArray.map { it.asJsonObject } }
        assertTrue(harness.waitFor { pets().isNotEmpty() })
        assertEquals(listOf("Bello"), pets().map { it["name"].asString })
        // The image key may be missing or JSON null, and either counts as no picture. So the
        // removed pet's picture must not carry over to the pet added after it.
        assertTrue(pets().toString(), pets().single()["image"].let { it == null || it.isJsonNull })
    }
}
