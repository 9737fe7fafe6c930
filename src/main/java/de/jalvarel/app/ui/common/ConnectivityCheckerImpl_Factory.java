/*
 * Builds ConnectivityCheckerImpl objects from a Context provider; get() resolves the Context when
 * it is called and passes it to newInstance.
 */
package de.jalvarel.app.ui.common;

import android.content.Context;

import dagger.internal.Provider;

public final class ConnectivityCheckerImpl_Factory implements Provider {
  private final javax.inject.Provider<Context> contextProvider;

  public ConnectivityCheckerImpl_Factory(javax.inject.Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ConnectivityCheckerImpl get() {
    return newInstance(contextProvider.get());
  }

  /**
   * Static alternative to the constructor; it only wraps the provider and does not resolve the
   * Context yet.
   */
  public static ConnectivityCheckerImpl_Factory create(javax.inject.Provider<Context> contextProvider) {
    return new ConnectivityCheckerImpl_Factory(contextProvider);
  }

  public static ConnectivityCheckerImpl newInstance(Context context) {
    return new ConnectivityCheckerImpl(context);
  }
}
