/*
 * Static setter that stores the given factory in the activity's viewModelFactory field, replacing
 * any earlier value.
 */
package de.jalvarel.app.ui.groups.create;

public final class GroupCreateEditActivity_MembersInjector {
  public static void injectViewModelFactory(GroupCreateEditActivity instance,
      CreateEditGroupViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
