/*
 * Writes the given Navigator into the activity's navigator field, with no null check.
 */
package de.jalvarel.app.ui.account.delete;

import de.jalvarel.app.ui.navigation.Navigator;

public final class AccountDeletedActivity_MembersInjector {
  public static void injectNavigator(AccountDeletedActivity instance, Navigator navigator) {
    instance.navigator = navigator;
  }
}
