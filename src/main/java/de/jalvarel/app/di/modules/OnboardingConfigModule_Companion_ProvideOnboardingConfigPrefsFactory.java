/*
 * Provides the SharedPreferences used for onboarding configuration by passing a Context to the
 * OnboardingConfigModule companion. The Context is looked up on each get(), and the preferences
 * object is not kept here, so each call asks the companion again.
 */
package de.jalvarel.app.di.modules;

import android.content.Context;
import android.content.SharedPreferences;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class OnboardingConfigModule_Companion_ProvideOnboardingConfigPrefsFactory implements Provider {
  private final javax.inject.Provider<Context> contextProvider;

  public OnboardingConfigModule_Companion_ProvideOnboardingConfigPrefsFactory(
      javax.inject.Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public SharedPreferences get() {
    return provideOnboardingConfigPrefs(contextProvider.get());
  }

  public static OnboardingConfigModule_Companion_ProvideOnboardingConfigPrefsFactory create(
      javax.inject.Provider<Context> contextProvider) {
    return new OnboardingConfigModule_Companion_ProvideOnboardingConfigPrefsFactory(contextProvider);
  }

  /**
   * A null SharedPreferences from the companion makes checkNotNullFromProvides throw a
   * NullPointerException.
   */
  public static SharedPreferences provideOnboardingConfigPrefs(Context context) {
    return Preconditions.checkNotNullFromProvides(OnboardingConfigModule.Companion.provideOnboardingConfigPrefs(context));
  }
}
