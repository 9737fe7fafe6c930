/*
 * Adapts a provider of CreateThanksMessageUseCaseCaseImpl into a provider of the
 * CreateThanksMessageUseCase interface by routing each instance through
 * CreateThanksModule.provideCreateThanksUseCase. get() pulls an implementation, and the static
 * helper hands it to the held module and guards against null. create is the entry point that pairs
 * a module with an implementation provider.
 */
package de.jalvarel.app.di.modules;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

import de.jalvarel.app.ui.post.givethanks.CreateThanksMessageUseCase;
import de.jalvarel.app.ui.post.givethanks.CreateThanksMessageUseCaseCaseImpl;

/**
 * Binds CreateThanksMessageUseCase to its implementation, which the given provider builds.
 */
public final class CreateThanksModule_ProvideCreateThanksUseCaseFactory implements Provider<CreateThanksMessageUseCase> {
  /**
   * The module instance whose provide method decides which object the interface is bound to.
   */
  private final CreateThanksModule module;

  private final Provider<CreateThanksMessageUseCaseCaseImpl> createThanksMessageUseCaseCaseImplProvider;

  public CreateThanksModule_ProvideCreateThanksUseCaseFactory(CreateThanksModule module, Provider<CreateThanksMessageUseCaseCaseImpl> createThanksMessageUseCaseCaseImplProvider) {
    this.module = module;
    this.createThanksMessageUseCaseCaseImplProvider = createThanksMessageUseCaseCaseImplProvider;
  }

  @Override
  public CreateThanksMessageUseCase get() {
    // The provider decides whether injections share one implementation.
    return provideCreateThanksUseCase(module, createThanksMessageUseCaseCaseImplProvider.get());
  }

  public static CreateThanksModule_ProvideCreateThanksUseCaseFactory create(CreateThanksModule module, Provider<CreateThanksMessageUseCaseCaseImpl> createThanksMessageUseCaseCaseImplProvider) {
    return new CreateThanksModule_ProvideCreateThanksUseCaseFactory(module, createThanksMessageUseCaseCaseImplProvider);
  }

  public static CreateThanksMessageUseCase provideCreateThanksUseCase(CreateThanksModule instance,
      CreateThanksMessageUseCaseCaseImpl createThanksUseCase) {
    // A null from the module fails here with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideCreateThanksUseCase(createThanksUseCase));
  }
}
