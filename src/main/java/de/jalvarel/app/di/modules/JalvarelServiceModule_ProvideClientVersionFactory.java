/*
 * Supplies the client version String by calling the module's provideClientVersion, with no inputs,
 * each time get() runs. Nothing is cached, and a null result makes checkNotNullFromProvides throw
 * NullPointerException.
 */
package de.jalvarel.app.di.modules;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class JalvarelServiceModule_ProvideClientVersionFactory implements Provider<String> {
  private final JalvarelServiceModule module;

  public JalvarelServiceModule_ProvideClientVersionFactory(JalvarelServiceModule module) {
    this.module = module;
  }

  @Override
  public String get() {
    return provideClientVersion(module);
  }

  public static JalvarelServiceModule_ProvideClientVersionFactory create(
      JalvarelServiceModule module) {
    return new JalvarelServiceModule_ProvideClientVersionFactory(module);
  }

  public static String provideClientVersion(JalvarelServiceModule instance) {
    // The module is the only input; no other provider is consulted.
    return Preconditions.checkNotNullFromProvides(instance.provideClientVersion());
  }
}
