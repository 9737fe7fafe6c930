/*
 * Writes a SharedPreferences instance and a RemoteConfig into a DevMenuController's fields. Each
 * method touches only its own field, so the two may run in any order.
 */
package de.jalvarel.app.ui.devmenu;

import android.content.SharedPreferences;

import de.jalvarel.app.business.firebase.RemoteConfig;

public final class DevMenuController_MembersInjector {
  public static void injectSharedPrefs(DevMenuController instance, SharedPreferences sharedPrefs) {
    instance.sharedPrefs = sharedPrefs;
  }

  public static void injectRemoteConfig(DevMenuController instance, RemoteConfig remoteConfig) {
    instance.remoteConfig = remoteConfig;
  }
}
