/*
 * Two static setters that assign a Picasso and a FirebaseInteractor to the given controller's
 * fields. Each writes only its own field, so they can run in either order.
 */
package de.jalvarel.app.ui.groups.detail;

import com.squareup.picasso.Picasso;

import de.jalvarel.app.business.FirebaseInteractor;

public final class GroupDetailController_MembersInjector {
  public static void injectPicasso(GroupDetailController instance, Picasso picasso) {
    instance.picasso = picasso;
  }

  public static void injectFirebase(GroupDetailController instance,
      FirebaseInteractor firebase) {
    instance.firebase = firebase;
  }
}
