/*
 * Builds PictureAttachInteractor by fetching three dependencies, the schedulers, the service and
 * the FirebaseInteractor, from their javax.inject providers and passing them to the module's
 * provides method. All four references are fixed at construction and nothing is cached. Each get()
 * therefore triggers fresh lookups on all three providers and a fresh module call.
 */
package de.jalvarel.app.di.modules;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

import de.jalvarel.app.api.JalvarelService;
import de.jalvarel.app.business.FirebaseInteractor;
import de.jalvarel.app.business.PictureAttachInteractor;
import de.jalvarel.app.business.rx.RxSchedulers2;

public final class PictureAttachInteractorModule_ProvidesPictureAttachInteractorFactory implements Provider {
  private final PictureAttachInteractorModule module;

  private final javax.inject.Provider<RxSchedulers2> schedulersProvider;

  private final javax.inject.Provider<JalvarelService> serviceProvider;

  private final javax.inject.Provider<FirebaseInteractor> firebaseProvider;

  public PictureAttachInteractorModule_ProvidesPictureAttachInteractorFactory(
      PictureAttachInteractorModule module,
      javax.inject.Provider<RxSchedulers2> schedulersProvider,
      javax.inject.Provider<JalvarelService> serviceProvider,
      javax.inject.Provider<FirebaseInteractor> firebaseProvider) {
    this.module = module;
    this.schedulersProvider = schedulersProvider;
    this.serviceProvider = serviceProvider;
    this.firebaseProvider = firebaseProvider;
  }

  @Override
  public PictureAttachInteractor get() {
    // Java evaluates arguments left to right, so the providers are queried in the order
    // schedulers, service, FirebaseInteractor; a provider that throws stops the later ones from
    // being asked.
    return providesPictureAttachInteractor(module, schedulersProvider.get(), serviceProvider.get(), firebaseProvider.get());
  }

  public static PictureAttachInteractorModule_ProvidesPictureAttachInteractorFactory create(
      PictureAttachInteractorModule module, javax.inject.Provider<RxSchedulers2> schedulersProvider,
      javax.inject.Provider<JalvarelService> serviceProvider,
      javax.inject.Provider<FirebaseInteractor> firebaseProvider) {
    return new PictureAttachInteractorModule_ProvidesPictureAttachInteractorFactory(module, schedulersProvider, serviceProvider, firebaseProvider);
  }

  public static PictureAttachInteractor providesPictureAttachInteractor(
      PictureAttachInteractorModule instance, RxSchedulers2 rxSchedulers2, JalvarelService service,
      FirebaseInteractor firebaseInteractor) {
    // A null from the module throws a NullPointerException here instead of reaching the injection
    // site.
    return Preconditions.checkNotNullFromProvides(instance.providesPictureAttachInteractor(rxSchedulers2, service, firebaseInteractor));
  }
}
