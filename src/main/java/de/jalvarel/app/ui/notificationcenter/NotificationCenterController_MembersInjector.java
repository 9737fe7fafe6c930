/*
 * Static setters for the four fields a NotificationCenterController uses: the notification-center
 * view-model factory, the VotePoisViewModelFactory, a Picasso image loader and a
 * FirebaseInteractor. Each is a single assignment, so calling one again replaces the earlier
 * value, and the order of calls does not matter.
 */
package de.jalvarel.app.ui.notificationcenter;

import com.squareup.picasso.Picasso;

import de.jalvarel.app.business.FirebaseInteractor;
import de.jalvarel.app.ui.votepoi.VotePoisViewModelFactory;

public final class NotificationCenterController_MembersInjector {
  public static void injectNotificationCenterViewModelFactory(
      NotificationCenterController instance,
      NotificationCenterViewModelFactory notificationCenterViewModelFactory) {
    instance.notificationCenterViewModelFactory = notificationCenterViewModelFactory;
  }

  public static void injectVotePoisViewModelFactory(NotificationCenterController instance,
      VotePoisViewModelFactory votePoisViewModelFactory) {
    instance.votePoisViewModelFactory = votePoisViewModelFactory;
  }

  public static void injectPicasso(NotificationCenterController instance, Picasso picasso) {
    instance.picasso = picasso;
  }

  public static void injectFirebase(NotificationCenterController instance,
      FirebaseInteractor firebase) {
    instance.firebase = firebase;
  }
}
