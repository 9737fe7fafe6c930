/*
 * Sets the Picasso instance and the FirebaseInteractor, held as firebase, on an existing
 * OrganizationListController, one field per method.
 */
package de.jalvarel.app.ui.poi.list;

import com.squareup.picasso.Picasso;

import de.jalvarel.app.business.FirebaseInteractor;

public final class OrganizationListController_MembersInjector {
  public static void injectPicasso(OrganizationListController instance, Picasso picasso) {
    instance.picasso = picasso;
  }

  public static void injectFirebase(OrganizationListController instance,
      FirebaseInteractor firebase) {
    instance.firebase = firebase;
  }
}
