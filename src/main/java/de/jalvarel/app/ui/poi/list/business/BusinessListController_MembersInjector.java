/*
 * Fills three fields of an existing BusinessListController: the FirebaseInteractor held as
 * firebase, the Picasso loader and a GoogleServicesAvailability. Each method writes one field
 * directly with no null check. The methods may run in any order, and a second call replaces the
 * value.
 */
package de.jalvarel.app.ui.poi.list.business;

import com.squareup.picasso.Picasso;

import de.jalvarel.app.business.FirebaseInteractor;
import de.jalvarel.app.ui.common.GoogleServicesAvailability;

public final class BusinessListController_MembersInjector {
  public static void injectFirebase(BusinessListController instance, FirebaseInteractor firebase) {
    instance.firebase = firebase;
  }

  public static void injectPicasso(BusinessListController instance, Picasso picasso) {
    instance.picasso = picasso;
  }

  public static void injectGoogleServicesAvailability(BusinessListController instance,
      GoogleServicesAvailability googleServicesAvailability) {
    instance.googleServicesAvailability = googleServicesAvailability;
  }
}
