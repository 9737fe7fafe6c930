/*
 * Builds PrivateConversationInteractorImpl objects for Dagger from six dependencies, each held
 * behind its own javax.inject.Provider. create wraps the providers in a factory, get pulls one
 * value from every provider and hands them to newInstance, and newInstance is the only place that
 * calls the constructor. The factory keeps no state beyond the providers, so each get call builds
 * a new interactor. Whether the service, cache or other dependencies are shared is decided only by
 * how their providers are bound.
 */
package de.jalvarel.app.business.privateconversation;

import dagger.internal.Provider;

import de.jalvarel.app.api.PrivateConversationsService;
import de.jalvarel.app.business.Cache;
import de.jalvarel.app.business.FirebaseInteractor;
import de.jalvarel.app.business.rx.RxSchedulers2;

public final class PrivateConversationInteractorImpl_Factory implements Provider<PrivateConversationInteractorImpl> {
  private final javax.inject.Provider<PrivateConversationsService> serviceProvider;

  private final javax.inject.Provider<RxSchedulers2> schedulers2Provider;

  /**
   * Both this and userAgentProvider supply a String, so the compiler cannot catch the two being
   * swapped. The constructor, create, get and newInstance must all keep profileId before
   * userAgent.
   */
  private final javax.inject.Provider<String> profileIdProvider;

  private final javax.inject.Provider<String> userAgentProvider;

  private final javax.inject.Provider<FirebaseInteractor> firebaseProvider;

  private final javax.inject.Provider<Cache> cacheProvider;

  public PrivateConversationInteractorImpl_Factory(javax.inject.Provider<PrivateConversationsService> serviceProvider,
      javax.inject.Provider<RxSchedulers2> schedulers2Provider, javax.inject.Provider<String> profileIdProvider,
      javax.inject.Provider<String> userAgentProvider, javax.inject.Provider<FirebaseInteractor> firebaseProvider,
      javax.inject.Provider<Cache> cacheProvider) {
    this.serviceProvider = serviceProvider;
    this.schedulers2Provider = schedulers2Provider;
    this.profileIdProvider = profileIdProvider;
    this.userAgentProvider = userAgentProvider;
    this.firebaseProvider = firebaseProvider;
    this.cacheProvider = cacheProvider;
  }

  @Override
  public PrivateConversationInteractorImpl get() {
    // Java evaluates these arguments left to right, so the providers are asked in parameter order.
    // If one throws, the ones before it have already run and no interactor is built.
    return newInstance(serviceProvider.get(), schedulers2Provider.get(), profileIdProvider.get(), userAgentProvider.get(), firebaseProvider.get(), cacheProvider.get());
  }

  public static PrivateConversationInteractorImpl_Factory create(
      javax.inject.Provider<PrivateConversationsService> serviceProvider,
      javax.inject.Provider<RxSchedulers2> schedulers2Provider, javax.inject.Provider<String> profileIdProvider,
      javax.inject.Provider<String> userAgentProvider, javax.inject.Provider<FirebaseInteractor> firebaseProvider,
      javax.inject.Provider<Cache> cacheProvider) {
    return new PrivateConversationInteractorImpl_Factory(serviceProvider, schedulers2Provider, profileIdProvider, userAgentProvider, firebaseProvider, cacheProvider);
  }

  public static PrivateConversationInteractorImpl newInstance(
      PrivateConversationsService service, RxSchedulers2 schedulers2, String profileId,
      String userAgent, FirebaseInteractor firebaseInteractor, Cache cache) {
    return new PrivateConversationInteractorImpl(service, schedulers2, profileId, userAgent, firebaseInteractor, cache);
  }
}
