/*
 * Supplies an Updater by taking an UpdaterImpl from the held provider and passing it to
 * UpdaterModule.providesUpdater. The field interactorProvider holds the UpdaterImpl provider.
 * Module and provider are set once and never changed.
 */
package de.jalvarel.app.di.modules;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

import de.jalvarel.app.ui.updates.Updater;
import de.jalvarel.app.ui.updates.UpdaterImpl;

public final class UpdaterModule_ProvidesUpdaterFactory implements Provider {
  private final UpdaterModule instance;

  private final javax.inject.Provider<UpdaterImpl> interactorProvider;

  public UpdaterModule_ProvidesUpdaterFactory(UpdaterModule instance,
      javax.inject.Provider<UpdaterImpl> interactorProvider) {
    this.instance = instance;
    this.interactorProvider = interactorProvider;
  }

  /**
   * Each call fetches a new value from interactorProvider and stores none, so instance sharing
   * follows that provider.
   */
  @Override
  public Updater get() {
    return providesUpdater(instance, interactorProvider.get());
  }

  /**
   * Callable directly with an existing UpdaterImpl. checkNotNullFromProvides throws if
   * providesUpdater returns null.
   */
  public static Updater providesUpdater(UpdaterModule instance, UpdaterImpl interactor) {
    return Preconditions.checkNotNullFromProvides(instance.providesUpdater(interactor));
  }
}
