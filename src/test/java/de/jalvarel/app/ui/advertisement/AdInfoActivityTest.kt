package de.jalvarel.app.ui.advertisement

import de.jalvarel.app.R
import de.jalvarel.app.testing.AppHarness
import de.jalvarel.app.testing.AppRunner
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith

/** The ad info screen, which no code of the app starts: opened by its own intent, as the manifest allows. */
@RunWith(AppRunner::class)
class AdInfoActivityTest {
    @get:Rule val harness = AppHarness()

    @Test
    fun `the ad info screen shows its title and its body with the help links, and closes`() {
        val info = harness.launch(AdInfoActivity.create(harness.app)) as AdInfoActivity
        val texts = harness.texts(info)
        assertTrue(texts.toString(), info.getString(R.string.advertisement_info_title) in texts)
        assertTrue(texts.toString(), texts.any { info.getString(R.string.advertisement_info_help_center) in it })
        info.findViewById<android.view.View>(R.id.image_view_close).performClick()
        assertTrue(info.isFinishing)
    }
}
