/*
 * Builds the events calendar intent from ControllerHostActivity using the optional day data and
 * preselect values. It then passes that intent with the back flag through navigateUpToMainActivity
 * and applies showBottomBar last.
 */
package de.jalvarel.app.ui.navigation

import android.content.Context
import android.content.Intent
import de.jalvarel.app.business.eventsfeed.EventDayData
import de.jalvarel.app.ui.common.controllerhost.ControllerHostActivity

/**
 * Takes the same day data as NavigatorImplGoToEventsCalendarController, plus back and bottom-bar flags.
 */
internal class NavigatorImplGoToEventsCalendarIntent(
  private val context: Context,
  private val eventDayData: EventDayData?,
  private val preselectDay: Boolean,
  private val navigateToMainOnBack: Boolean,
  private val showBottomBar: Boolean
) : Function0<Intent> {
  override fun invoke(): Intent {
    // The nesting fixes the order: the bottom-bar flag is set on whatever navigateUpToMainActivity
    // returns, not on the bare calendar feed intent.
    return ControllerHostActivity.showBottomBar(
        navigateUpToMainActivity(
            ControllerHostActivity.createIntentForEventCalendarFeed(context, eventDayData, preselectDay),
            navigateToMainOnBack
        ), showBottomBar
    )
  }
}
