/*
 * Assigns Picasso, Navigator and RemoteConfig instances to the matching fields of an
 * EventsFeedController. Each setter is a single independent field write, so a caller may inject
 * them in any sequence.
 */
package de.jalvarel.app.ui.eventsfeed;

import com.squareup.picasso.Picasso;

import de.jalvarel.app.business.firebase.RemoteConfig;
import de.jalvarel.app.ui.navigation.Navigator;

public final class EventsFeedController_MembersInjector {
  public static void injectPicasso(EventsFeedController instance, Picasso picasso) {
    instance.picasso = picasso;
  }

  public static void injectNavigator(EventsFeedController instance, Navigator navigator) {
    instance.navigator = navigator;
  }

  public static void injectRemoteConfig(EventsFeedController instance, RemoteConfig remoteConfig) {
    instance.remoteConfig = remoteConfig;
  }
}
