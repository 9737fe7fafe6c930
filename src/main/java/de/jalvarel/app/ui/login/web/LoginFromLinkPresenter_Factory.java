/*
 * Builds LoginFromLinkPresenter instances from four providers held in final fields. get() asks
 * each provider for a value in a fixed order (interactor, profile service, settings storage,
 * schedulers) and passes them to newInstance, which is the only place the presenter's constructor
 * is called.
 */
package de.jalvarel.app.ui.login.web;

import dagger.internal.Provider;

import de.jalvarel.app.api.ProfileService;
import de.jalvarel.app.business.LoginInteractor;
import de.jalvarel.app.business.rx.RxSchedulers2;
import de.jalvarel.app.business.settings.SettingsStorage;

public final class LoginFromLinkPresenter_Factory implements Provider {
  @Override
  public LoginFromLinkPresenter get() {
    // Each call asks every provider again and builds a new presenter, so whether two presenters
    // share a dependency depends on what the providers return.
    return newInstance(
        loginInteractorProvider.get(), profileServiceProvider.get(), settingsStorageProvider.get(),
        schedulersProvider.get());
  }

  private final Provider<LoginInteractor> loginInteractorProvider;

  private final Provider<ProfileService> profileServiceProvider;

  private final Provider<SettingsStorage> settingsStorageProvider;

  private final Provider<RxSchedulers2> schedulersProvider;

  public LoginFromLinkPresenter_Factory(Provider<LoginInteractor> loginInteractorProvider,
      Provider<ProfileService> profileServiceProvider,
      Provider<SettingsStorage> settingsStorageProvider,
      Provider<RxSchedulers2> schedulersProvider) {
    this.loginInteractorProvider = loginInteractorProvider;
    this.profileServiceProvider = profileServiceProvider;
    this.settingsStorageProvider = settingsStorageProvider;
    this.schedulersProvider = schedulersProvider;
  }

  /**
   * Static, so code that already holds the four dependencies can build a presenter without a
   * factory.
   */
  public static LoginFromLinkPresenter newInstance(LoginInteractor loginInteractor,
      ProfileService profileService, SettingsStorage settingsStorage, RxSchedulers2 schedulers) {
    return new LoginFromLinkPresenter(loginInteractor, profileService, settingsStorage, schedulers);
  }
}
