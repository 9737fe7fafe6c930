/*
 * Static setters that put the given RemoteConfig and Picasso into the controller's remoteConfig
 * and picasso fields. Each writes one field only, so their order does not matter.
 */
package de.jalvarel.app.ui.groups.groupfeed;

import com.squareup.picasso.Picasso;

import de.jalvarel.app.business.firebase.RemoteConfig;

public final class GroupFeedController_MembersInjector {
  public static void injectRemoteConfig(GroupFeedController instance, RemoteConfig remoteConfig) {
    instance.remoteConfig = remoteConfig;
  }

  public static void injectPicasso(GroupFeedController instance, Picasso picasso) {
    instance.picasso = picasso;
  }
}
