/*
 * Static setters that assign a Picasso and a Navigator to the given controller's fields. They are
 * independent, so call order does not matter.
 */
package de.jalvarel.app.ui.groups.members;

import com.squareup.picasso.Picasso;

import de.jalvarel.app.ui.navigation.Navigator;

public final class GroupMembersController_MembersInjector {
  public static void injectPicasso(GroupMembersController instance, Picasso picasso) {
    instance.picasso = picasso;
  }

  public static void injectNavigator(GroupMembersController instance, Navigator navigator) {
    instance.navigator = navigator;
  }
}
