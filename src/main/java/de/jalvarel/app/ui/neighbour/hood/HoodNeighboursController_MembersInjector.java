/*
 * Sets the Picasso image loader field of a HoodNeighboursController with one static assignment.
 */
package de.jalvarel.app.ui.neighbour.hood;

import com.squareup.picasso.Picasso;

public final class HoodNeighboursController_MembersInjector {
  public static void injectPicasso(HoodNeighboursController instance, Picasso picasso) {
    instance.picasso = picasso;
  }
}
