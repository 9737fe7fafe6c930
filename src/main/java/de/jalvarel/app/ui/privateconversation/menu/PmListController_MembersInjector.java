/*
 * Sets the Snowplow events reporter on a PmListController by assigning its field directly, with no
 * null check.
 */
package de.jalvarel.app.ui.privateconversation.menu;

import de.jalvarel.app.tracking.SnowplowEventsReporter;

public final class PmListController_MembersInjector {
  public static void injectSnowplowEventsReporter(PmListController instance,
      SnowplowEventsReporter snowplowEventsReporter) {
    instance.snowplowEventsReporter = snowplowEventsReporter;
  }
}
