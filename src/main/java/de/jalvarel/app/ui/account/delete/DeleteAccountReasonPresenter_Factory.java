/*
 * Builds DeleteAccountReasonPresenter from three dependencies. The factory holds a
 * javax.inject.Provider for each one; get resolves all three and passes them to newInstance, which
 * calls the presenter's constructor.
 */
package de.jalvarel.app.ui.account.delete;

import dagger.internal.Provider;

import de.jalvarel.app.business.LogoutInteractor;
import de.jalvarel.app.business.account.DeleteAccountUseCase;
import de.jalvarel.app.business.sso.MagicTokenGetUseCase;

public final class DeleteAccountReasonPresenter_Factory implements Provider<DeleteAccountReasonPresenter> {
  /**
   * Providers are stored unresolved, so building the factory creates none of the dependencies.
   */
  private final javax.inject.Provider<DeleteAccountUseCase> deleteAccountUseCaseProvider;

  private final javax.inject.Provider<MagicTokenGetUseCase> magicTokenGetUseCaseProvider;

  private final javax.inject.Provider<LogoutInteractor> logoutInteractorProvider;

  public DeleteAccountReasonPresenter_Factory(
      javax.inject.Provider<DeleteAccountUseCase> deleteAccountUseCaseProvider,
      javax.inject.Provider<MagicTokenGetUseCase> magicTokenGetUseCaseProvider,
      javax.inject.Provider<LogoutInteractor> logoutInteractorProvider) {
    this.deleteAccountUseCaseProvider = deleteAccountUseCaseProvider;
    this.magicTokenGetUseCaseProvider = magicTokenGetUseCaseProvider;
    this.logoutInteractorProvider = logoutInteractorProvider;
  }

  @Override
  public DeleteAccountReasonPresenter get() {
    // Every call resolves the three providers in constructor order and returns a new presenter;
    // any reuse of the dependencies comes from the providers.
    return newInstance(deleteAccountUseCaseProvider.get(), magicTokenGetUseCaseProvider.get(), logoutInteractorProvider.get());
  }

  public static DeleteAccountReasonPresenter_Factory create(
      javax.inject.Provider<DeleteAccountUseCase> deleteAccountUseCaseProvider,
      javax.inject.Provider<MagicTokenGetUseCase> magicTokenGetUseCaseProvider,
      javax.inject.Provider<LogoutInteractor> logoutInteractorProvider) {
    // Works the same as the constructor; the providers are not checked for null here.
    return new DeleteAccountReasonPresenter_Factory(deleteAccountUseCaseProvider, magicTokenGetUseCaseProvider, logoutInteractorProvider);
  }

  public static DeleteAccountReasonPresenter newInstance(DeleteAccountUseCase deleteAccountUseCase,
      MagicTokenGetUseCase magicTokenGetUseCase, LogoutInteractor logoutInteractor) {
    // Lets callers that already hold the use cases and the interactor build a presenter without
    // any provider.
    return new DeleteAccountReasonPresenter(deleteAccountUseCase, magicTokenGetUseCase, logoutInteractor);
  }
}
