/*
 * Sets dependencies on an already created NotificationService, with one static method per field.
 * Each method writes its argument straight into the instance's field with no null check, so these
 * fields must be reachable from this package. Call order does not matter, since no method reads
 * another's field.
 */
package de.jalvarel.app.notifications;

import de.jalvarel.app.business.FirebaseInteractor;
import de.jalvarel.app.business.notifications.NotificationBus;
import de.jalvarel.app.business.notifications.NotificationHelper;

import io.reactivex.subjects.BehaviorSubject;

public final class NotificationService_MembersInjector {
  public static void injectParser(NotificationService instance, NotificationParser parser) {
    instance.parser = parser;
  }

  public static void injectHelper(NotificationService instance, NotificationHelper helper) {
    instance.helper = helper;
  }

  public static void injectBus(NotificationService instance, NotificationBus bus) {
    instance.bus = bus;
  }

  public static void injectFirebase(NotificationService instance, FirebaseInteractor firebase) {
    instance.firebase = firebase;
  }

  public static void injectDeviceTokenState(NotificationService instance,
      BehaviorSubject<String> deviceTokenState) {
    instance.deviceTokenState = deviceTokenState;
  }
}
