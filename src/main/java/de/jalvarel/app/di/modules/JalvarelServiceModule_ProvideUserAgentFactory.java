/*
 * Supplies the user-agent String by calling the module's provideUserAgent on every get(), with no
 * caching; it needs only the module and no other dependencies.
 */
package de.jalvarel.app.di.modules;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class JalvarelServiceModule_ProvideUserAgentFactory implements Provider {
  private final JalvarelServiceModule module;

  public JalvarelServiceModule_ProvideUserAgentFactory(JalvarelServiceModule module) {
    this.module = module;
  }

  @Override
  public String get() {
    return provideUserAgent(module);
  }

  public static JalvarelServiceModule_ProvideUserAgentFactory create(JalvarelServiceModule module) {
    return new JalvarelServiceModule_ProvideUserAgentFactory(module);
  }

  public static String provideUserAgent(JalvarelServiceModule instance) {
    // A null user agent from the module makes checkNotNullFromProvides throw a
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideUserAgent());
  }
}
