/*
 * Makes NotificationBusImpl instances from one RxSchedulers2 provider. create yields the factory,
 * and get forwards the schedulers through newInstance.
 */
package de.jalvarel.app.business.notifications;

import dagger.internal.Provider;

import de.jalvarel.app.business.rx.RxSchedulers2;

public final class NotificationBusImpl_Factory implements Provider<NotificationBusImpl> {
  private final javax.inject.Provider<RxSchedulers2> rxSchedulersProvider;

  public NotificationBusImpl_Factory(javax.inject.Provider<RxSchedulers2> rxSchedulersProvider) {
    this.rxSchedulersProvider = rxSchedulersProvider;
  }

  @Override
  public NotificationBusImpl get() {
    // A new bus is constructed on every call. If several callers must share one bus, that sharing
    // has to be arranged by whatever calls this factory.
    return newInstance(rxSchedulersProvider.get());
  }

  public static NotificationBusImpl_Factory create(
      javax.inject.Provider<RxSchedulers2> rxSchedulersProvider) {
    return new NotificationBusImpl_Factory(rxSchedulersProvider);
  }

  public static NotificationBusImpl newInstance(RxSchedulers2 rxSchedulers) {
    return new NotificationBusImpl(rxSchedulers);
  }
}
