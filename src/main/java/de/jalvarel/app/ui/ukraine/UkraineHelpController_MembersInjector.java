/*
 * Writes a Navigator and a RemoteConfig into an UkraineHelpController's fields, one per static
 * method; nothing is validated, so a null argument is stored as null.
 */
package de.jalvarel.app.ui.ukraine;

import de.jalvarel.app.business.firebase.RemoteConfig;
import de.jalvarel.app.ui.navigation.Navigator;

public final class UkraineHelpController_MembersInjector {
  public static void injectNavigator(UkraineHelpController instance, Navigator navigator) {
    instance.navigator = navigator;
  }

  public static void injectRemoteConfig(UkraineHelpController instance,
      RemoteConfig remoteConfig) {
    instance.remoteConfig = remoteConfig;
  }
}
