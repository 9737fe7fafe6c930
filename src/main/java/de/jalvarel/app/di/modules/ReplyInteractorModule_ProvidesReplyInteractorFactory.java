/*
 * Supplies ReplyInteractor for the dependency graph. It resolves six collaborators from their
 * providers and passes them to ReplyInteractorModule.providesReplyInteractor, which constructs a
 * new ReplyInteractorImpl each time. The factory keeps no state beyond the module and the provider
 * references set at construction, so every get() repeats the full resolution. The static
 * providesReplyInteractor form applies the same construction and null check when the caller
 * already holds all six collaborators.
 */
package de.jalvarel.app.di.modules;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

import de.jalvarel.app.api.JalvarelService;
import de.jalvarel.app.business.FirebaseInteractor;
import de.jalvarel.app.business.ReplyInteractor;
import de.jalvarel.app.business.post.ManageReactionsUseCase;
import de.jalvarel.app.business.post.PostInteractorCommon;
import de.jalvarel.app.business.post.PostUpdateNotifyUseCase;
import de.jalvarel.app.business.rx.RxSchedulers2;

public final class ReplyInteractorModule_ProvidesReplyInteractorFactory implements Provider<ReplyInteractor> {
  private final ReplyInteractorModule module;

  /**
   * Supplies the JalvarelService passed as postService; it is the first collaborator resolved in
   * get().
   */
  private final javax.inject.Provider<JalvarelService> serviceProvider;

  private final javax.inject.Provider<RxSchedulers2> schedulersProvider;

  private final javax.inject.Provider<FirebaseInteractor> firebaseProvider;

  private final javax.inject.Provider<ManageReactionsUseCase> manageReactionsUseCaseProvider;

  private final javax.inject.Provider<PostInteractorCommon> postInteractorCommonProvider;

  private final javax.inject.Provider<PostUpdateNotifyUseCase> postUpdateNotifyUseCaseProvider;

  public ReplyInteractorModule_ProvidesReplyInteractorFactory(ReplyInteractorModule module,
      javax.inject.Provider<JalvarelService> serviceProvider,
      javax.inject.Provider<RxSchedulers2> schedulersProvider,
      javax.inject.Provider<FirebaseInteractor> firebaseProvider,
      javax.inject.Provider<ManageReactionsUseCase> manageReactionsUseCaseProvider,
      javax.inject.Provider<PostInteractorCommon> postInteractorCommonProvider,
      javax.inject.Provider<PostUpdateNotifyUseCase> postUpdateNotifyUseCaseProvider) {
    this.module = module;
    this.serviceProvider = serviceProvider;
    this.schedulersProvider = schedulersProvider;
    this.firebaseProvider = firebaseProvider;
    this.manageReactionsUseCaseProvider = manageReactionsUseCaseProvider;
    this.postInteractorCommonProvider = postInteractorCommonProvider;
    this.postUpdateNotifyUseCaseProvider = postUpdateNotifyUseCaseProvider;
  }

  @Override
  public ReplyInteractor get() {
    // Providers are resolved left to right in this argument order. A new ReplyInteractorImpl is
    // built on each call, so two calls return distinct interactors even when every collaborator
    // provider is scoped.
    return providesReplyInteractor(module, serviceProvider.get(), schedulersProvider.get(), firebaseProvider.get(), manageReactionsUseCaseProvider.get(), postInteractorCommonProvider.get(), postUpdateNotifyUseCaseProvider.get());
  }

  public static ReplyInteractorModule_ProvidesReplyInteractorFactory create(
      ReplyInteractorModule module, javax.inject.Provider<JalvarelService> serviceProvider,
      javax.inject.Provider<RxSchedulers2> schedulersProvider,
      javax.inject.Provider<FirebaseInteractor> firebaseProvider,
      javax.inject.Provider<ManageReactionsUseCase> manageReactionsUseCaseProvider,
      javax.inject.Provider<PostInteractorCommon> postInteractorCommonProvider,
      javax.inject.Provider<PostUpdateNotifyUseCase> postUpdateNotifyUseCaseProvider) {
    // Only stores the providers. Nothing is resolved until get() is called, so creating the
    // factory triggers no construction.
    return new ReplyInteractorModule_ProvidesReplyInteractorFactory(module, serviceProvider, schedulersProvider, firebaseProvider, manageReactionsUseCaseProvider, postInteractorCommonProvider, postUpdateNotifyUseCaseProvider);
  }

  public static ReplyInteractor providesReplyInteractor(ReplyInteractorModule instance,
      JalvarelService postService, RxSchedulers2 rxSchedulers2,
      FirebaseInteractor firebaseInteractor, ManageReactionsUseCase manageReactionsUseCase,
      PostInteractorCommon postInteractorCommon,
      PostUpdateNotifyUseCase postUpdateNotifyUseCase) {
    // Arguments are forwarded in the module method's parameter order, not the ReplyInteractorImpl
    // constructor order; the module does that reordering.
    return Preconditions.checkNotNullFromProvides(instance.providesReplyInteractor(postService, rxSchedulers2, firebaseInteractor, manageReactionsUseCase, postInteractorCommon, postUpdateNotifyUseCase));
  }
}
