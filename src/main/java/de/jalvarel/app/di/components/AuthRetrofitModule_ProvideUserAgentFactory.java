/*
 * Supplies a String binding by asking the stored AuthRetrofitModule for its provideUserAgent value
 * on each get(), throwing if the module returns null.
 */
package de.jalvarel.app.di.components;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class AuthRetrofitModule_ProvideUserAgentFactory implements Provider<String> {
  private final AuthRetrofitModule module;

  public AuthRetrofitModule_ProvideUserAgentFactory(AuthRetrofitModule module) {
    this.module = module;
  }

  @Override
  public String get() {
    return provideUserAgent(module);
  }

  public static String provideUserAgent(AuthRetrofitModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideUserAgent());
  }
}
