/*
 * Hands out the BehaviorSubject<String> for the device token via the NotificationsModule
 * companion; the factory holds no state, so one shared factory instance serves every caller.
 */
package de.jalvarel.app.di.modules;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

import io.reactivex.subjects.BehaviorSubject;

public final class NotificationsModule_Companion_ProvidesDeviceTokenStateFactory implements Provider {
  @Override
  public BehaviorSubject<String> get() {
    return providesDeviceTokenState();
  }

  public static NotificationsModule_Companion_ProvidesDeviceTokenStateFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static BehaviorSubject<String> providesDeviceTokenState() {
    return Preconditions.checkNotNullFromProvides(NotificationsModule.Companion.providesDeviceTokenState());
  }

  /**
   * Holder-class idiom: the JVM creates INSTANCE once, on first use of create(), without locks.
   * Whether get() returns the same subject each time rests with the companion method.
   */
  private static final class InstanceHolder {
    private static final NotificationsModule_Companion_ProvidesDeviceTokenStateFactory INSTANCE = new NotificationsModule_Companion_ProvidesDeviceTokenStateFactory();
  }
}
