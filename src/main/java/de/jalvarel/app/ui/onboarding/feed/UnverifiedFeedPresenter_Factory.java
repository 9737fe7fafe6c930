/*
 * Produces UnverifiedFeedPresenter objects from four stored providers. get() reads one value from
 * each provider and passes them to newInstance, which calls the constructor. Each get() therefore
 * builds a new presenter, while the providers decide whether the values inside it are shared.
 */
package de.jalvarel.app.ui.onboarding.feed;

import dagger.internal.Provider;

import de.jalvarel.app.business.LogoutInteractor;
import de.jalvarel.app.business.ProfileInteractor;
import de.jalvarel.app.business.firebase.AttributionReporter;
import de.jalvarel.app.business.settings.SettingsStorage;

public final class UnverifiedFeedPresenter_Factory implements Provider {
  @Override
  public UnverifiedFeedPresenter get() {
    // The order profile, attribution reporter, logout, settings matches the constructor's
    // parameter list; because all four types differ, swapping two arguments would not compile.
    return newInstance(profileInteractorProvider.get(), attributionReporterProvider.get(), logoutInteractorProvider.get(), settingsProvider.get());
  }

  private final Provider<ProfileInteractor> profileInteractorProvider;

  private final Provider<AttributionReporter> attributionReporterProvider;

  private final Provider<LogoutInteractor> logoutInteractorProvider;

  private final Provider<SettingsStorage> settingsProvider;

  public UnverifiedFeedPresenter_Factory(Provider<ProfileInteractor> profileInteractorProvider,
      Provider<AttributionReporter> attributionReporterProvider,
      Provider<LogoutInteractor> logoutInteractorProvider,
      Provider<SettingsStorage> settingsProvider) {
    this.profileInteractorProvider = profileInteractorProvider;
    this.attributionReporterProvider = attributionReporterProvider;
    this.logoutInteractorProvider = logoutInteractorProvider;
    this.settingsProvider = settingsProvider;
  }

  /**
   * Lets a caller that already holds all four dependencies build a presenter without going through
   * providers.
   */
  public static UnverifiedFeedPresenter newInstance(ProfileInteractor profileInteractor,
      AttributionReporter attributionReporter, LogoutInteractor logoutInteractor,
      SettingsStorage settings) {
    return new UnverifiedFeedPresenter(profileInteractor, attributionReporter, logoutInteractor, settings);
  }
}
