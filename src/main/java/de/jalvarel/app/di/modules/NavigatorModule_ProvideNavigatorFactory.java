/*
 * Supplies Navigator by calling NavigatorModule.provideNavigator with no arguments. That method
 * constructs a new NavigatorImpl every time, so each get returns a separate instance unless a
 * scope is applied where this factory is used.
 */
package de.jalvarel.app.di.modules;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

import de.jalvarel.app.ui.navigation.Navigator;

public final class NavigatorModule_ProvideNavigatorFactory implements Provider<Navigator> {
  private final NavigatorModule module;

  public NavigatorModule_ProvideNavigatorFactory(NavigatorModule module) {
    this.module = module;
  }

  @Override
  public Navigator get() {
    return provideNavigator(module);
  }

  public static NavigatorModule_ProvideNavigatorFactory create(NavigatorModule module) {
    return new NavigatorModule_ProvideNavigatorFactory(module);
  }

  public static Navigator provideNavigator(NavigatorModule instance) {
    // The module always returns a freshly constructed object, so this null check never fails for
    // NavigatorModule as written.
    return Preconditions.checkNotNullFromProvides(instance.provideNavigator());
  }
}
