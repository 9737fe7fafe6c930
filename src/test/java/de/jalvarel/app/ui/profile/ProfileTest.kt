package de.jalvarel.app.ui.profile

import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.SearchView
import de.jalvarel.app.R
import de.jalvarel.app.testing.AppHarness
import de.jalvarel.app.testing.AppRunner
import de.jalvarel.app.ui.assertShows
import de.jalvarel.app.ui.main.MainActivity
import de.jalvarel.app.ui.openTab
import de.jalvarel.app.ui.profile.picture.ProfilePictureUploadActivity
import de.jalvarel.app.ui.shown
import de.jalvarel.app.ui.tap
import android.widget.EditText
import de.jalvarel.app.ui.api
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.robolectric.Shadows.shadowOf
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config

/** The own profile, from the More menu's header, against the stand-in server. */
@RunWith(AppRunner::class)
@Config(qualifiers = "h1000dp")
class ProfileTest {
    @get:Rule val harness = AppHarness()

    private fun openProfile(): MainActivity = harness.openTab(4).also {
        harness.assertShows(it, "Anna Adler")
        harness.tap(it, "Anna Adler")
        harness.assertShows(it, "Seit zehn Jahren im Lindenviertel")
    }

    private fun MainActivity.click(id: Int) {
        harness.waitFor { findViewById<View>(id) != null }
        findViewById<View>(id).performClick()
        harness.waitFor(1500) { false }
    }

    @Test
    fun `the own profile shows the user's description and interests`() {
        val main = openProfile()
        harness.assertShows(main, main.getString(R.string.partner))
    }

    @Test
    fun `editing the basic info stores the profession`() {
        val main = openProfile()
        main.click(R.id.button_basic_info_edit)
        main.findViewById<View>(R.id.item_profession).findViewById<EditText>(R.id.edit_text).setText("Gärtnerin")
        harness.idle()
        shadowOf(main).clickMenuItem(R.id.action_profile_save)
        assertTrue(harness.waitFor { "\"profession\":\"Gärtnerin\"" in harness.api("GET", "v2/profile.json").toString() })
    }

    @Test
    fun `the partner search finds a neighbour by name`() {
        val main = openProfile()
        main.findViewById<View>(R.id.empty_section_partner).findViewById<View>(R.id.button_edit).performClick()
        harness.assertShows(main, main.getString(R.string.partner))
        fun searchView(view: View): SearchView? = view as? SearchView
            ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { searchView(group.getChildAt(it)) } }
        assertTrue(harness.waitFor { searchView(main.window.decorView) != null })
        searchView(main.window.decorView)!!.setQuery("Ben", false)
        harness.assertShows(main, "Ben Berger")
    }

    @Test
    fun `the profile picture button opens the picture upload`() {
        val main = openProfile()
        main.click(R.id.button_profile_picture)
        val upload = harness.followTo(ProfilePictureUploadActivity::class.java)
        assertTrue(harness.shown(upload).toString(), harness.waitFor { upload.getString(R.string.profile_picture_upload_button).uppercase() in harness.shown(upload).map { it.uppercase() } })
    }
}
