/*
 * Assigns the RemoteConfig dependency directly into the remoteConfig field of an existing
 * PremiumBusinessesFeedController.
 */
package de.jalvarel.app.ui.businsess;

import de.jalvarel.app.business.firebase.RemoteConfig;

public final class PremiumBusinessesFeedController_MembersInjector {
  public static void injectRemoteConfig(PremiumBusinessesFeedController instance,
      RemoteConfig remoteConfig) {
    instance.remoteConfig = remoteConfig;
  }
}
