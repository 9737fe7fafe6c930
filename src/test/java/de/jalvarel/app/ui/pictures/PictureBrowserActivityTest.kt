/*
 * Opens the picture browser through the navigator with two image URLs and a start index. It checks
 * the page shown, its numbering, and that the close button finishes the activity.
 */
package de.jalvarel.app.ui.pictures

import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import de.jalvarel.app.R
import de.jalvarel.app.testing.AppHarness
import de.jalvarel.app.testing.AppRunner
import de.jalvarel.app.ui.main.MainActivity
import de.jalvarel.app.ui.navigation.Navigator
import de.jalvarel.app.ui.pictures.browser.PictureBrowserActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith

/** The picture browser, opened through the navigator as a post's pictures open it. */
@RunWith(AppRunner::class)
class PictureBrowserActivityTest {
    @get:Rule val harness = AppHarness()

    @Test
    fun `the browser opens on the tapped picture, numbers it and closes`() {
        harness.logIn()
        val main = harness.followTo(MainActivity::class.java)
        // Two URLs on the harness server's port; none of the assertions depends on the images
        // loading.
        val images = listOf("a", "b").map { "http://127.0.0.1:${harness.server.port()}/images/$it.jpg" }
        // Start index 1 opens the second of the two pictures.
        Navigator.getInstance().goToPictureGallery(main, images, 1)
        val browser = harness.followTo(PictureBrowserActivity::class.java)
        val pager = browser.findViewById<ViewPager>(R.id.pager)
        assertEquals(1, pager.currentItem)
        // Asks the adapter for page 1's fragment; requireView fails if that fragment has no view
        // yet.
        val page = (pager.adapter!!.instantiateItem(pager, 1) as Fragment).requireView()
        // The label uses the same resource with 2 and 2: the index plus one, over the image count.
        assertEquals(browser.getString(R.string.picture_n, 2, 2), page.findViewById<TextView>(R.id.text_picture_number).text.toString())
        page.findViewById<View>(R.id.button_close).performClick()
        // isFinishing is read right after the click, so the close button must call finish before
        // the click returns.
        assertTrue(browser.isFinishing)
    }
}
