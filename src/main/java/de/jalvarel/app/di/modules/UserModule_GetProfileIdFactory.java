/*
 * Exposes the profile id held by a UserModule as a provided String, checked for null. The module
 * is the only state.
 */
package de.jalvarel.app.di.modules;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class UserModule_GetProfileIdFactory implements Provider {
  private final UserModule module;

  public UserModule_GetProfileIdFactory(UserModule module) {
    this.module = module;
  }

  /**
   * Reads the id from the module on each call. It returns the same string every time because the
   * module field is final.
   */
  @Override
  public String get() {
    return getProfileId(module);
  }

  public static UserModule_GetProfileIdFactory create(UserModule module) {
    return new UserModule_GetProfileIdFactory(module);
  }

  /**
   * For example, a module built as new UserModule(null) makes this throw through
   * checkNotNullFromProvides instead of returning null.
   */
  public static String getProfileId(UserModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.getProfileId());
  }
}
