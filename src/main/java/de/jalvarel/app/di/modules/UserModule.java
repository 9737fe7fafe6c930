/*
 * Carries the profile id given at construction and binds two use-case interfaces to their
 * implementations by returning the injected instances unchanged.
 */
package de.jalvarel.app.di.modules;

import androidx.annotation.NonNull;

import de.jalvarel.app.business.main.LoadStartResultUseCase;
import de.jalvarel.app.business.main.LoadStartResultUseCaseImpl;
import de.jalvarel.app.business.sso.MagicTokenGetUseCase;
import de.jalvarel.app.business.sso.MagicTokenGetUseCaseImpl;

public class UserModule {

    /**
     * Set once in the constructor and never changed. No null check is made here, so a null id is
     * only caught when a caller wraps getProfileId in a null check.
     */
    private final String profileId;

    public UserModule(String profileId) {
        this.profileId = profileId;
    }

    public String getProfileId() {
        return this.profileId;
    }

    public LoadStartResultUseCase provideLoadStartResultUseCase(LoadStartResultUseCaseImpl impl) {
        return impl;
    }

    /**
     * Package-private, so only code in de.jalvarel.app.di.modules, such as its factory, can call
     * it directly.
     */
    @NonNull
    MagicTokenGetUseCase provideMagicTokenGetUseCase(MagicTokenGetUseCaseImpl impl) {
        return impl;
    }
}
