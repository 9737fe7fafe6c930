/*
 * Writes the given Picasso into the picasso field of an existing PoiInfoController.
 */
package de.jalvarel.app.ui.poi.info;

import com.squareup.picasso.Picasso;

public final class PoiInfoController_MembersInjector {
  public static void injectPicasso(PoiInfoController instance, Picasso picasso) {
    instance.picasso = picasso;
  }
}
