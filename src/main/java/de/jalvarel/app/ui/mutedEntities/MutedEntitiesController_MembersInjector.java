/*
 * Gives a MutedEntitiesController its Picasso image loader and its navigator through two
 * independent static field assignments.
 */
package de.jalvarel.app.ui.mutedEntities;

import com.squareup.picasso.Picasso;

import de.jalvarel.app.ui.navigation.Navigator;

public final class MutedEntitiesController_MembersInjector {
  public static void injectPicasso(MutedEntitiesController instance, Picasso picasso) {
    instance.picasso = picasso;
  }

  public static void injectNavigator(MutedEntitiesController instance, Navigator navigator) {
    instance.navigator = navigator;
  }
}
