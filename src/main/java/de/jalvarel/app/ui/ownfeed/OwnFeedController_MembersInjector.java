/*
 * Assigns a Picasso image loader and a Navigator to an OwnFeedController, one static method per
 * field, each a single direct assignment.
 */
package de.jalvarel.app.ui.ownfeed;

import com.squareup.picasso.Picasso;

import de.jalvarel.app.ui.navigation.Navigator;

public final class OwnFeedController_MembersInjector {
  public static void injectPicasso(OwnFeedController instance, Picasso picasso) {
    instance.picasso = picasso;
  }

  public static void injectNavigator(OwnFeedController instance, Navigator navigator) {
    instance.navigator = navigator;
  }
}
