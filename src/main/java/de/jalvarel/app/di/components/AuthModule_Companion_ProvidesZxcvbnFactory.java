/*
 * Supplies a Zxcvbn from AuthModule.Companion with no dependencies; each get() calls the companion
 * method again and rejects a null result.
 */
package de.jalvarel.app.di.components;

import com.nulabinc.zxcvbn.Zxcvbn;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class AuthModule_Companion_ProvidesZxcvbnFactory implements Provider<Zxcvbn> {
  @Override
  public Zxcvbn get() {
    return providesZxcvbn();
  }

  public static Zxcvbn providesZxcvbn() {
    return Preconditions.checkNotNullFromProvides(AuthModule.Companion.providesZxcvbn());
  }
}
