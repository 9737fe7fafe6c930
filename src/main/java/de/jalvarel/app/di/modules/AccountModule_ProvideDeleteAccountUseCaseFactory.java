/*
 * Supplies DeleteAccountUseCase on demand. get() pulls a DeleteAccountUseCaseImpl from the
 * upstream provider, passes it through AccountModule, and null-checks the result before returning
 * it.
 */
package de.jalvarel.app.di.modules;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

import de.jalvarel.app.business.account.DeleteAccountUseCase;
import de.jalvarel.app.business.account.DeleteAccountUseCaseImpl;

public final class AccountModule_ProvideDeleteAccountUseCaseFactory implements Provider<DeleteAccountUseCase> {
    private final AccountModule module;

    private final javax.inject.Provider<DeleteAccountUseCaseImpl> deleteAccountUseCaseImplProvider;

    public AccountModule_ProvideDeleteAccountUseCaseFactory(AccountModule module, javax.inject.Provider<DeleteAccountUseCaseImpl> deleteAccountUseCaseImplProvider) {
        this.module = module;
        this.deleteAccountUseCaseImplProvider = deleteAccountUseCaseImplProvider;
    }

    @Override
    public DeleteAccountUseCase get() {
        // Asks the upstream provider anew on every call, so whether instances are shared depends
        // on that provider, not on this factory.
        return provideDeleteAccountUseCase(module, deleteAccountUseCaseImplProvider.get());
    }

    /**
     * Static entry point that works without a factory instance; checkNotNullFromProvides throws if
     * the module method returns null.
     */
    public static DeleteAccountUseCase provideDeleteAccountUseCase(AccountModule module, DeleteAccountUseCaseImpl deleteAccountUseCaseImpl) {
        return Preconditions.checkNotNullFromProvides(module.provideDeleteAccountUseCase(deleteAccountUseCaseImpl));
    }
}
