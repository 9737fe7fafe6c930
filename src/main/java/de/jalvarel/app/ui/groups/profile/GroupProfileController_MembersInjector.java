/*
 * Two static setters that assign a Picasso and a FirebaseInteractor to the profile controller's
 * fields. Each writes only its own field, so order does not matter.
 */
package de.jalvarel.app.ui.groups.profile;

import com.squareup.picasso.Picasso;

import de.jalvarel.app.business.FirebaseInteractor;

public final class GroupProfileController_MembersInjector {
  public static void injectPicasso(GroupProfileController instance, Picasso picasso) {
    instance.picasso = picasso;
  }

  public static void injectFirebase(GroupProfileController instance,
      FirebaseInteractor firebase) {
    instance.firebase = firebase;
  }
}
