/*
 * Four static setters that fill the controller's picasso, firebase, navigator and remoteConfig
 * fields from their arguments. Each writes only its own field, so they can run in any order, and a
 * field whose setter is never called keeps its previous value.
 */
package de.jalvarel.app.ui.homefeed;

import com.squareup.picasso.Picasso;

import de.jalvarel.app.business.FirebaseInteractor;
import de.jalvarel.app.business.firebase.RemoteConfig;
import de.jalvarel.app.ui.navigation.Navigator;

public final class HomeFeedController_MembersInjector {
  public static void injectPicasso(HomeFeedController instance, Picasso picasso) {
    instance.picasso = picasso;
  }

  public static void injectFirebase(HomeFeedController instance, FirebaseInteractor firebase) {
    instance.firebase = firebase;
  }

  public static void injectNavigator(HomeFeedController instance, Navigator navigator) {
    instance.navigator = navigator;
  }

  public static void injectRemoteConfig(HomeFeedController instance, RemoteConfig remoteConfig) {
    instance.remoteConfig = remoteConfig;
  }
}
