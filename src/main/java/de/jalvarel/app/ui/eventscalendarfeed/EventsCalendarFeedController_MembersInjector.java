/*
 * Injects a Navigator, a Picasso image loader and a FirebaseInteractor into an
 * EventsCalendarFeedController through three static setters. Each setter assigns one field, with
 * no validation and no ordering requirement.
 */
package de.jalvarel.app.ui.eventscalendarfeed;

import com.squareup.picasso.Picasso;

import de.jalvarel.app.business.FirebaseInteractor;
import de.jalvarel.app.ui.navigation.Navigator;

public final class EventsCalendarFeedController_MembersInjector {
  public static void injectNavigator(EventsCalendarFeedController instance, Navigator navigator) {
    instance.navigator = navigator;
  }

  public static void injectPicasso(EventsCalendarFeedController instance, Picasso picasso) {
    instance.picasso = picasso;
  }

  public static void injectFirebase(EventsCalendarFeedController instance,
      FirebaseInteractor firebase) {
    instance.firebase = firebase;
  }
}
