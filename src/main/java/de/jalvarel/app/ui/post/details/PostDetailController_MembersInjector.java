/*
 * Injects four collaborators into a PostDetailController: the Firebase interactor, Picasso for
 * images, remote config and the Braze wrapper. Each static method writes one field directly, so
 * they are independent of each other and may run in any order, and a second call overwrites the
 * earlier value.
 */
package de.jalvarel.app.ui.post.details;

import com.squareup.picasso.Picasso;

import de.jalvarel.app.business.FirebaseInteractor;
import de.jalvarel.app.business.braze.BrazeWrapper;
import de.jalvarel.app.business.firebase.RemoteConfig;

public final class PostDetailController_MembersInjector {
  public static void injectFirebase(PostDetailController instance, FirebaseInteractor firebase) {
    instance.firebase = firebase;
  }

  public static void injectPicasso(PostDetailController instance, Picasso picasso) {
    instance.picasso = picasso;
  }

  public static void injectRemoteConfig(PostDetailController instance, RemoteConfig remoteConfig) {
    instance.remoteConfig = remoteConfig;
  }

  public static void injectBrazeWrapper(PostDetailController instance, BrazeWrapper brazeWrapper) {
    instance.brazeWrapper = brazeWrapper;
  }
}
