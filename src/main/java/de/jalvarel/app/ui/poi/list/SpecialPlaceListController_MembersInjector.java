/*
 * Writes the given Picasso into the picasso field of an existing SpecialPlaceListController.
 */
package de.jalvarel.app.ui.poi.list;

import com.squareup.picasso.Picasso;

public final class SpecialPlaceListController_MembersInjector {
  public static void injectPicasso(SpecialPlaceListController instance, Picasso picasso) {
    instance.picasso = picasso;
  }
}
