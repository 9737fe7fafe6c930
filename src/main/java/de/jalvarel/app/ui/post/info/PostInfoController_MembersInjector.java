/*
 * Fills the navigator, Picasso, Firebase interactor and presenter fields of a PostInfoController.
 * Each method is a single direct assignment that stores whatever it is given, null included, so
 * calling order does not matter and a repeat call replaces the earlier value.
 */
package de.jalvarel.app.ui.post.info;

import com.squareup.picasso.Picasso;

import de.jalvarel.app.business.FirebaseInteractor;
import de.jalvarel.app.ui.navigation.Navigator;

public final class PostInfoController_MembersInjector {
  public static void injectNavigator(PostInfoController instance, Navigator navigator) {
    instance.navigator = navigator;
  }

  public static void injectPicasso(PostInfoController instance, Picasso picasso) {
    instance.picasso = picasso;
  }

  public static void injectFirebase(PostInfoController instance, FirebaseInteractor firebase) {
    instance.firebase = firebase;
  }

  public static void injectPresenter(PostInfoController instance, PostInfoPresenter presenter) {
    instance.presenter = presenter;
  }
}
