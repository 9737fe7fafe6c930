/*
 * Drives the events feed, opened from the main screen's More menu, and checks which posts of the
 * server's hood it lists. The first test needs only the seeded data. The second publishes its own
 * event that starts shortly, finds it in the feed, then opens the calendar from the feed's
 * toolbar. In the calendar, the events filter label and the new event must show, and the park
 * event must not.
 */
package de.jalvarel.app.ui.eventsfeed

import de.jalvarel.app.R
import de.jalvarel.app.testing.AppHarness
import de.jalvarel.app.testing.AppRunner
import de.jalvarel.app.ui.TALL_SCREEN
import de.jalvarel.app.ui.assertNotShown
import de.jalvarel.app.ui.assertShows
import de.jalvarel.app.ui.openFromMoreMenu
import de.jalvarel.app.ui.openMain
import de.jalvarel.app.ui.publish
import java.text.SimpleDateFormat
import java.util.Date
import java.util.TimeZone
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf

/** Events from the More menu: the events feed, and from it the calendar with the day's events. */
@RunWith(AppRunner::class)
@Config(qualifiers = TALL_SCREEN)
class EventsFeedTest {
    @get:Rule val harness = AppHarness()

    @Test
    fun `the events feed shows the coming events and no other posts`() {
        val main = harness.openMain()
        harness.openFromMoreMenu(main, R.string.more_menu_events)
        harness.assertShows(main, "Frühjahrsputz im Lindenpark")
        harness.assertNotShown(main, "Tomatensetzlinge")
    }

    @Test
    fun `the calendar shows today's event`() {
        // The start lies one minute after now and is written in Berlin time with its UTC offset,
        // so the event is still coming when the feed loads. The same string fills both start
        // fields below.
        val soon = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSXXX").apply { timeZone = TimeZone.getTimeZone("Europe/Berlin") }
            .format(Date(System.currentTimeMillis() + 60_000))
        // The JSON fields are passed to publish as they stand, with the timestamp put into
        // start_date and start_time.
        harness.publish(""""subject":"Flohmarkt heute","body":"Im Hof.","hood_message_type_id":2,"start_date":"$soon","start_time":"$soon"""")
        val main = harness.openMain()
        harness.openFromMoreMenu(main, R.string.more_menu_events)
        harness.assertShows(main, "Flohmarkt heute")
        // The calendar is reached through the toolbar's menu item, clicked through Robolectric's
        // activity shadow rather than through a view.
        shadowOf(main).clickMenuItem(R.id.action_open_calendar)
        harness.assertShows(main, main.getString(R.string.filter_option_events))
        harness.assertShows(main, "Flohmarkt heute")
        // The park event from the seeded data is listed in the feed but not in this calendar view.
        harness.assertNotShown(main, "Frühjahrsputz im Lindenpark")
    }
}
