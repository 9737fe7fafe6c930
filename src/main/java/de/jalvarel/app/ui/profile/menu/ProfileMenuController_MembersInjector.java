/*
 * Single static setter that assigns a MoreScreenViewModelFactory to a ProfileMenuController's
 * field without any check.
 */
package de.jalvarel.app.ui.profile.menu;

public final class ProfileMenuController_MembersInjector {
  public static void injectMoreScreenViewModelFactory(ProfileMenuController instance,
      MoreScreenViewModelFactory moreScreenViewModelFactory) {
    instance.moreScreenViewModelFactory = moreScreenViewModelFactory;
  }
}
