/*
 * Assigns the picasso and firebase fields of an EventPoiController directly, so those fields must
 * be visible to this class.
 */
package de.jalvarel.app.ui.publish.event;

import com.squareup.picasso.Picasso;

import de.jalvarel.app.business.FirebaseInteractor;

public final class EventPoiController_MembersInjector {
  public static void injectPicasso(EventPoiController instance, Picasso picasso) {
    instance.picasso = picasso;
  }

  public static void injectFirebase(EventPoiController instance, FirebaseInteractor firebase) {
    instance.firebase = firebase;
  }
}
