/*
 * Binds the DeleteAccountUseCase interface to its implementation by returning the injected
 * DeleteAccountUseCaseImpl as is, with no wrapping.
 */
package de.jalvarel.app.di.modules;

import androidx.annotation.NonNull;

import de.jalvarel.app.business.account.DeleteAccountUseCase;
import de.jalvarel.app.business.account.DeleteAccountUseCaseImpl;

public class AccountModule {
    @NonNull
    DeleteAccountUseCase provideDeleteAccountUseCase(DeleteAccountUseCaseImpl deleteAccountUseCaseImpl) {
        return deleteAccountUseCaseImpl;
    }
}
