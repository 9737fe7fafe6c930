/*
 * Static setters that give an InviteNeighboursController its Picasso image loader, its navigator
 * and its view-model factory. Each writes one public field and none reads another, so they can run
 * in any order.
 */
package de.jalvarel.app.ui.neighbour.invite;

import com.squareup.picasso.Picasso;

import de.jalvarel.app.ui.navigation.Navigator;

public final class InviteNeighboursController_MembersInjector {
  public static void injectPicasso(InviteNeighboursController instance, Picasso picasso) {
    instance.picasso = picasso;
  }

  public static void injectNavigator(InviteNeighboursController instance, Navigator navigator) {
    instance.navigator = navigator;
  }

  public static void injectInviteNeighboursViewModelFactory(InviteNeighboursController instance,
      InviteNeighboursViewModelFactory inviteNeighboursViewModelFactory) {
    instance.inviteNeighboursViewModelFactory = inviteNeighboursViewModelFactory;
  }
}
