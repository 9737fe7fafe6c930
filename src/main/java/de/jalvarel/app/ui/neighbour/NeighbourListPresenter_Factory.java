/*
 * Builds NeighbourListPresenter instances in two stages. First it constructs the presenter with
 * the neighbour interactor and the post update stream use case; then it sets an errors processor
 * and a FirebaseInteractor through the base presenter's injector. The four providers are set once,
 * by the constructor or by create, and each get() asks all four for a value again.
 */
package de.jalvarel.app.ui.neighbour;

import dagger.internal.Provider;

import de.jalvarel.app.business.FirebaseInteractor;
import de.jalvarel.app.business.NeighbourInteractor;
import de.jalvarel.app.business.post.PostUpdateStreamUseCase;
import de.jalvarel.app.ui.base.BasePresenter_MembersInjector;
import de.jalvarel.app.ui.base.error.ErrorsProcessor;

public final class NeighbourListPresenter_Factory implements Provider {
  @Override
  public NeighbourListPresenter get() {
    // Constructor arguments come first, and the errors processor and FirebaseInteractor are set
    // only after the object exists, so the presenter's constructor runs without them.
    NeighbourListPresenter instance =
        newInstance(neighbourInteractorProvider.get(), postUpdateStreamUseCaseProvider.get());
    BasePresenter_MembersInjector.injectSetErrorsProcessor(instance,
        errorsProcessorProvider.get());
    BasePresenter_MembersInjector.injectSetFirebase(instance, firebaseProvider.get());
    return instance;
  }

  private final javax.inject.Provider<NeighbourInteractor> neighbourInteractorProvider;

  private final javax.inject.Provider<PostUpdateStreamUseCase> postUpdateStreamUseCaseProvider;

  private final javax.inject.Provider<ErrorsProcessor> errorsProcessorProvider;

  private final javax.inject.Provider<FirebaseInteractor> firebaseProvider;

  public NeighbourListPresenter_Factory(
      javax.inject.Provider<NeighbourInteractor> neighbourInteractorProvider,
      javax.inject.Provider<PostUpdateStreamUseCase> postUpdateStreamUseCaseProvider,
      javax.inject.Provider<ErrorsProcessor> errorsProcessorProvider,
      javax.inject.Provider<FirebaseInteractor> firebaseProvider) {
    this.neighbourInteractorProvider = neighbourInteractorProvider;
    this.postUpdateStreamUseCaseProvider = postUpdateStreamUseCaseProvider;
    this.errorsProcessorProvider = errorsProcessorProvider;
    this.firebaseProvider = firebaseProvider;
  }

  public static NeighbourListPresenter_Factory create(
      javax.inject.Provider<NeighbourInteractor> neighbourInteractorProvider,
      javax.inject.Provider<PostUpdateStreamUseCase> postUpdateStreamUseCaseProvider,
      javax.inject.Provider<ErrorsProcessor> errorsProcessorProvider,
      javax.inject.Provider<FirebaseInteractor> firebaseProvider) {
    // Forwards the four providers to the constructor in the same order.
    return new NeighbourListPresenter_Factory(neighbourInteractorProvider, postUpdateStreamUseCaseProvider, errorsProcessorProvider, firebaseProvider);
  }

  /**
   * Builds a presenter with its constructor dependencies only; code that calls this directly must
   * then set the errors processor and FirebaseInteractor itself, as get() does.
   */
  public static NeighbourListPresenter newInstance(NeighbourInteractor neighbourInteractor,
      PostUpdateStreamUseCase postUpdateStreamUseCase) {
    return new NeighbourListPresenter(neighbourInteractor, postUpdateStreamUseCase);
  }
}
