/*
 * Static setters that store a Picasso and a GroupInviteViewModelFactory in the matching fields of
 * the given controller. Each touches one field, so they can be applied in any order.
 */
package de.jalvarel.app.ui.groups.invite;

import com.squareup.picasso.Picasso;

public final class GroupInviteController_MembersInjector {
  public static void injectPicasso(GroupInviteController instance, Picasso picasso) {
    instance.picasso = picasso;
  }

  public static void injectGroupInviteViewModelFactory(GroupInviteController instance,
      GroupInviteViewModelFactory groupInviteViewModelFactory) {
    instance.groupInviteViewModelFactory = groupInviteViewModelFactory;
  }
}
