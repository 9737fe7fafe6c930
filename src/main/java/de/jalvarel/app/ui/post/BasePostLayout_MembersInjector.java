/*
 * Hands a BasePostLayout its presenter, Picasso image loader and Firebase interactor, each through
 * its own static method that writes the field directly without any null check.
 */
package de.jalvarel.app.ui.post;

import com.squareup.picasso.Picasso;

import de.jalvarel.app.business.FirebaseInteractor;

public final class BasePostLayout_MembersInjector {
  public static void injectPresenter(BasePostLayout instance, PostPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectPicasso(BasePostLayout instance, Picasso picasso) {
    instance.picasso = picasso;
  }

  public static void injectFirebase(BasePostLayout instance, FirebaseInteractor firebase) {
    instance.firebase = firebase;
  }
}
