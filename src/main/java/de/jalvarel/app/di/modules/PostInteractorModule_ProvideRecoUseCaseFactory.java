package de.jalvarel.app.di.modules;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

import de.jalvarel.app.business.place.RecommendEmbeddedPlaceUseCase;
import de.jalvarel.app.business.place.RecommendEmbeddedPlaceUseCaseImpl;

/**
 * Supplies a RecommendEmbeddedPlaceUseCase by having PostInteractorModule return a
 * RecommendEmbeddedPlaceUseCaseImpl as that interface. The constructor stores the module and the
 * implementation provider. get resolves that provider and passes the result to the static
 * provideRecoUseCase, which delegates to the module and throws a NullPointerException on a null
 * return.
 */
public final class PostInteractorModule_ProvideRecoUseCaseFactory implements Provider {
  private final PostInteractorModule module;

  private final javax.inject.Provider<RecommendEmbeddedPlaceUseCaseImpl> implProvider;

  public PostInteractorModule_ProvideRecoUseCaseFactory(PostInteractorModule module,
      javax.inject.Provider<RecommendEmbeddedPlaceUseCaseImpl> implProvider) {
    this.module = module;
    this.implProvider = implProvider;
  }

  @Override
  public RecommendEmbeddedPlaceUseCase get() {
    // implProvider is asked again on each call, so any reuse of one instance comes only from that
    // provider's scoping.
    return provideRecoUseCase(module, implProvider.get());
  }

  public static PostInteractorModule_ProvideRecoUseCaseFactory create(
      PostInteractorModule module,
      javax.inject.Provider<RecommendEmbeddedPlaceUseCaseImpl> implProvider) {
    return new PostInteractorModule_ProvideRecoUseCaseFactory(module, implProvider);
  }

  public static RecommendEmbeddedPlaceUseCase provideRecoUseCase(PostInteractorModule instance,
      RecommendEmbeddedPlaceUseCaseImpl impl) {
    return Preconditions.checkNotNullFromProvides(instance.provideRecoUseCase(impl));
  }
}
