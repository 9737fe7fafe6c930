/*
 * Creates MethodsListPresenter objects from three stored providers. get() draws one value from
 * each and forwards them to newInstance, which calls the constructor, so each get() returns a
 * separate presenter.
 */
package de.jalvarel.app.ui.onboarding.verification.methods;

import dagger.internal.Provider;

import de.jalvarel.app.business.ProfileInteractor;
import de.jalvarel.app.business.settings.SettingsStorage;
import de.jalvarel.app.ui.common.GoogleServicesAvailability;

public final class MethodsListPresenter_Factory implements Provider {
  @Override
  public MethodsListPresenter get() {
    // Arguments follow the constructor's order: settings, then profile interactor, then Google
    // services availability. Every call queries all three providers again.
    return newInstance(settingsProvider.get(), profileInteractorProvider.get(), googleAvailabilityProvider.get());
  }

  private final Provider<SettingsStorage> settingsProvider;

  private final Provider<ProfileInteractor> profileInteractorProvider;

  private final Provider<GoogleServicesAvailability> googleAvailabilityProvider;

  public MethodsListPresenter_Factory(Provider<SettingsStorage> settingsProvider,
      Provider<ProfileInteractor> profileInteractorProvider,
      Provider<GoogleServicesAvailability> googleAvailabilityProvider) {
    this.settingsProvider = settingsProvider;
    this.profileInteractorProvider = profileInteractorProvider;
    this.googleAvailabilityProvider = googleAvailabilityProvider;
  }

  /**
   * Static, so callers holding the three dependencies can build a presenter directly.
   */
  public static MethodsListPresenter newInstance(SettingsStorage settings,
      ProfileInteractor profileInteractor, GoogleServicesAvailability googleAvailability) {
    return new MethodsListPresenter(settings, profileInteractor, googleAvailability);
  }
}
