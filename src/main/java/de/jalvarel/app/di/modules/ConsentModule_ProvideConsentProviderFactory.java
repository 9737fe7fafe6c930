/*
 * Builds a ConsentProvider from an Activity, the ConsentSettings and an ErrorsProcessor, each
 * taken from its own injected provider. get() resolves the three dependencies and hands them to
 * the static provideConsentProvider. That method delegates to ConsentModule.INSTANCE and rejects a
 * null result. Callers can either wrap providers through create or call provideConsentProvider
 * directly with ready objects.
 */
package de.jalvarel.app.di.modules;

import android.app.Activity;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

import de.jalvarel.app.business.settings.ConsentSettings;
import de.jalvarel.app.ui.base.error.ErrorsProcessor;
import de.jalvarel.app.ui.consent.ConsentProvider;

public final class ConsentModule_ProvideConsentProviderFactory implements Provider {
  private final javax.inject.Provider<Activity> activityProvider;

  private final javax.inject.Provider<ConsentSettings> consentSettingsProvider;

  private final javax.inject.Provider<ErrorsProcessor> errorsProcessorProvider;

  public ConsentModule_ProvideConsentProviderFactory(javax.inject.Provider<Activity> activityProvider,
      javax.inject.Provider<ConsentSettings> consentSettingsProvider,
      javax.inject.Provider<ErrorsProcessor> errorsProcessorProvider) {
    this.activityProvider = activityProvider;
    this.consentSettingsProvider = consentSettingsProvider;
    this.errorsProcessorProvider = errorsProcessorProvider;
  }

  @Override
  public ConsentProvider get() {
    // Java evaluates the arguments left to right, so the activity is resolved first, then the
    // settings, then the errors processor. An exception in one of them stops the later ones.
    return provideConsentProvider(activityProvider.get(), consentSettingsProvider.get(), errorsProcessorProvider.get());
  }

  public static ConsentModule_ProvideConsentProviderFactory create(
      javax.inject.Provider<Activity> activityProvider, javax.inject.Provider<ConsentSettings> consentSettingsProvider,
      javax.inject.Provider<ErrorsProcessor> errorsProcessorProvider) {
    return new ConsentModule_ProvideConsentProviderFactory(activityProvider, consentSettingsProvider, errorsProcessorProvider);
  }

  public static ConsentProvider provideConsentProvider(Activity activity,
      ConsentSettings consentSettings, ErrorsProcessor errorsProcessor) {
    return Preconditions.checkNotNullFromProvides(ConsentModule.INSTANCE.provideConsentProvider(activity, consentSettings, errorsProcessor));
  }
}
