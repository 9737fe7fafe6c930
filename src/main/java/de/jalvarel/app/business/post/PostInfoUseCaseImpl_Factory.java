/*
 * Builds PostInfoUseCaseImpl instances for Dagger from three providers: schedulers, a profile
 * repository and a shared post helper. Construction and create() only keep the providers. Each
 * get() resolves all three in that order and passes them to newInstance, which calls the use case
 * constructor, so every call returns a new use case.
 */
package de.jalvarel.app.business.post;

import dagger.internal.Provider;

import de.jalvarel.app.business.repository.ProfileRepository;
import de.jalvarel.app.business.rx.RxSchedulers2;

public final class PostInfoUseCaseImpl_Factory implements Provider<PostInfoUseCaseImpl> {
  private final javax.inject.Provider<RxSchedulers2> schedulersProvider;

  private final javax.inject.Provider<ProfileRepository> profileRepositoryProvider;

  private final javax.inject.Provider<PostInteractorCommon> postInteractorProvider;

  public PostInfoUseCaseImpl_Factory(javax.inject.Provider<RxSchedulers2> schedulersProvider,
      javax.inject.Provider<ProfileRepository> profileRepositoryProvider,
      javax.inject.Provider<PostInteractorCommon> postInteractorProvider) {
    this.schedulersProvider = schedulersProvider;
    this.profileRepositoryProvider = profileRepositoryProvider;
    this.postInteractorProvider = postInteractorProvider;
  }

  @Override
  public PostInfoUseCaseImpl get() {
    // Passes values by position: schedulers first, then the profile repository, then the post
    // helper. The get() calls run in that same order, and an exception from an earlier provider
    // means the later ones are never asked.
    return newInstance(schedulersProvider.get(), profileRepositoryProvider.get(), postInteractorProvider.get());
  }

  public static PostInfoUseCaseImpl_Factory create(
      javax.inject.Provider<RxSchedulers2> schedulersProvider,
      javax.inject.Provider<ProfileRepository> profileRepositoryProvider,
      javax.inject.Provider<PostInteractorCommon> postInteractorProvider) {
    return new PostInfoUseCaseImpl_Factory(schedulersProvider, profileRepositoryProvider, postInteractorProvider);
  }

  public static PostInfoUseCaseImpl newInstance(RxSchedulers2 schedulers,
      ProfileRepository profileRepository, PostInteractorCommon postInteractor) {
    return new PostInfoUseCaseImpl(schedulers, profileRepository, postInteractor);
  }
}
