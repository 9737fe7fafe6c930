/*
 * Supplies a ComposeErrorProcessor to the Dagger graph: get() pulls an ErrorsProcessor from the
 * injected provider and passes it, with the stored module instance, to the static
 * providesComposeErrorProcessor helper, which calls the module's method and rejects a null result.
 * create() and the constructor are interchangeable ways to build the factory.
 */
package de.jalvarel.app.di;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

import de.jalvarel.app.ui.base.error.ErrorsProcessor;
import de.jalvarel.app.ui.base.viewmodel.ComposeErrorProcessor;

public final class ErrorsProcessorModule_ProvidesComposeErrorProcessorFactory implements Provider<ComposeErrorProcessor> {
  private final ErrorsProcessorModule module;

  private final javax.inject.Provider<ErrorsProcessor> errorsProcessorProvider;

  public ErrorsProcessorModule_ProvidesComposeErrorProcessorFactory(ErrorsProcessorModule module,
      javax.inject.Provider<ErrorsProcessor> errorsProcessorProvider) {
    this.module = module;
    this.errorsProcessorProvider = errorsProcessorProvider;
  }

  @Override
  public ComposeErrorProcessor get() {
    // The provider is asked on every get(), so whether the ErrorsProcessor is shared depends on
    // how that provider is scoped, not on this factory.
    return providesComposeErrorProcessor(module, errorsProcessorProvider.get());
  }

  public static ErrorsProcessorModule_ProvidesComposeErrorProcessorFactory create(
      ErrorsProcessorModule module, javax.inject.Provider<ErrorsProcessor> errorsProcessorProvider) {
    return new ErrorsProcessorModule_ProvidesComposeErrorProcessorFactory(module, errorsProcessorProvider);
  }

  public static ComposeErrorProcessor providesComposeErrorProcessor(ErrorsProcessorModule instance,
      ErrorsProcessor errorsProcessor) {
    return Preconditions.checkNotNullFromProvides(instance.providesComposeErrorProcessor(errorsProcessor));
  }
}
