package de.jalvarel.app.di.modules;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

import de.jalvarel.app.ui.post.givethanks.CreateThanksMessageUseCase;
import de.jalvarel.app.ui.post.givethanks.CreateThanksMessageUseCaseCaseImpl;

/**
 * Binds CreateThanksMessageUseCase to its implementation. The implementation takes no constructor
 * arguments, so it is built here with new.
 */
public final class CreateThanksModule_ProvideCreateThanksUseCaseFactory implements Provider {
  private final CreateThanksModule module;

  public CreateThanksModule_ProvideCreateThanksUseCaseFactory(CreateThanksModule module) {
    this.module = module;
  }

  @Override
  public CreateThanksMessageUseCase get() {
    // A fresh implementation is created on every get(), so no instance is shared between
    // injections.
    return provideCreateThanksUseCase(module, new CreateThanksMessageUseCaseCaseImpl());
  }

  public static CreateThanksModule_ProvideCreateThanksUseCaseFactory create(CreateThanksModule module) {
    return new CreateThanksModule_ProvideCreateThanksUseCaseFactory(module);
  }

  public static CreateThanksMessageUseCase provideCreateThanksUseCase(CreateThanksModule instance,
      CreateThanksMessageUseCaseCaseImpl createThanksUseCase) {
    // Throws if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideCreateThanksUseCase(createThanksUseCase));
  }
}
