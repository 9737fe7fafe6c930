/*
 * Supplies a TokenProvider by calling TokenModule.providesToken, which takes no inputs. The module
 * reference is the factory's only state.
 */
package de.jalvarel.app.di.modules;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

import de.jalvarel.app.common.TokenProvider;

public final class TokenModule_ProvidesTokenFactory implements Provider {
  private final TokenModule module;

  public TokenModule_ProvidesTokenFactory(TokenModule module) {
    this.module = module;
  }

  /**
   * Calls the module afresh each time, so repeated calls return whatever the module method hands
   * back on each call.
   */
  @Override
  public TokenProvider get() {
    return providesToken(module);
  }

  /**
   * Forwards to the constructor unchanged.
   */
  public static TokenModule_ProvidesTokenFactory create(TokenModule module) {
    return new TokenModule_ProvidesTokenFactory(module);
  }

  /**
   * checkNotNullFromProvides throws if providesToken returns null.
   */
  public static TokenProvider providesToken(TokenModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.providesToken());
  }
}
