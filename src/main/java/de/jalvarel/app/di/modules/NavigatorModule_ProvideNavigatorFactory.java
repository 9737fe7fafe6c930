package de.jalvarel.app.di.modules;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

import de.jalvarel.app.ui.navigation.Navigator;

public final class NavigatorModule_ProvideNavigatorFactory implements Provider<Navigator> {
  /**
   * Each call reaches the module, so each one yields a new NavigatorImpl. Null is rejected.
   */
  public static Navigator provideNavigator(NavigatorModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideNavigator());
  }
}
