package de.jalvarel.app.ui.devmenu

import de.jalvarel.app.R
import de.jalvarel.app.testing.AppHarness
import de.jalvarel.app.testing.AppRunner
import de.jalvarel.app.ui.main.MainActivity
import de.jalvarel.app.ui.tap
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith

/**
 * The dev menu, pushed onto the main screen as the More menu does (its entry shows only in a
 * debuggable build, and the app's isDebuggable is always false).
 */
@RunWith(AppRunner::class)
class DevMenuControllerTest {
    @get:Rule val harness = AppHarness()

    @Test
    fun `an option chosen in the dev menu is stored as the experiment's override`() {
        harness.logIn()
        val main = harness.followTo(MainActivity::class.java)
        val menu = DevMenuController()
        main.addController(menu)
        harness.tap(main.getString(R.string.content_creator_exp))
        harness.tap(main.getString(R.string.content_creator_exp_v1))
        assertEquals(2, menu.sharedPrefs.getInt("PRESET_CONTENT_CREATOR_VARIANT", 0))
    }
}
