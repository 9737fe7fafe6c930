/*
 * Binds two business interfaces to their implementations. Each method returns the injected
 * implementation unchanged, so the concrete object built elsewhere is exposed only through its
 * interface.
 */
package de.jalvarel.app.di.modules;

import androidx.annotation.NonNull;

import de.jalvarel.app.business.ProfileInteractor;
import de.jalvarel.app.business.profile.ProfileInteractorImpl;
import de.jalvarel.app.business.tags.ProfileTagsEditUseCase;
import de.jalvarel.app.business.tags.ProfileTagsEditUseCaseImpl;

public class ProfileInteractorModule {

    @NonNull
    public ProfileInteractor providesProfileInteractor(ProfileInteractorImpl impl) {
        return impl;
    }

    public ProfileTagsEditUseCase provideProfileTagsEditUseCase(ProfileTagsEditUseCaseImpl impl) {
        return impl;
    }
}
