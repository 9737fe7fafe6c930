/*
 * Wraps an Android Context provider to produce DeviceRegistrationPrefsImpl objects. get reads the
 * Context and passes it to newInstance, which calls the constructor.
 */
package de.jalvarel.app.business.notifications;

import android.content.Context;

import dagger.internal.Provider;

public final class DeviceRegistrationPrefsImpl_Factory implements Provider<DeviceRegistrationPrefsImpl> {
  private final javax.inject.Provider<Context> contextProvider;

  public DeviceRegistrationPrefsImpl_Factory(javax.inject.Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public DeviceRegistrationPrefsImpl get() {
    // The Context is fetched on every call, so which Context each instance receives depends
    // entirely on the graph's binding.
    return newInstance(contextProvider.get());
  }

  public static DeviceRegistrationPrefsImpl_Factory create(
      javax.inject.Provider<Context> contextProvider) {
    return new DeviceRegistrationPrefsImpl_Factory(contextProvider);
  }

  public static DeviceRegistrationPrefsImpl newInstance(Context context) {
    return new DeviceRegistrationPrefsImpl(context);
  }
}
