/*
 * Static setters that store a view-model factory and a Picasso in the list controller's fields.
 * Each writes one field, so they can run in either order.
 */
package de.jalvarel.app.ui.groups.overview;

import com.squareup.picasso.Picasso;

public final class GroupsListController_MembersInjector {
  public static void injectViewModelFactory(GroupsListController instance,
      GroupsListViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectPicasso(GroupsListController instance, Picasso picasso) {
    instance.picasso = picasso;
  }
}
