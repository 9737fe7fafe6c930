/*
 * Puts the given RemoteConfig into the remoteConfig field of an existing PoiFeedController.
 */
package de.jalvarel.app.ui.poi.feed;

import de.jalvarel.app.business.firebase.RemoteConfig;

public final class PoiFeedController_MembersInjector {
  public static void injectRemoteConfig(PoiFeedController instance, RemoteConfig remoteConfig) {
    instance.remoteConfig = remoteConfig;
  }
}
