/*
 * Binds two business interfaces to their implementations. Each provide method returns the object
 * it is given unchanged, so the implementation is built wherever that argument is supplied.
 */
package de.jalvarel.app.di.modules;

import androidx.annotation.NonNull;

import de.jalvarel.app.business.JalvarelInfoInteractor;
import de.jalvarel.app.business.info.JalvarelInfoInteractorImpl;
import de.jalvarel.app.business.info.RequestDataUseCase;
import de.jalvarel.app.business.info.RequestDataUseCaseImpl;

public class JalvarelInfoInteractorModule {
    @NonNull
    JalvarelInfoInteractor provideNebananInfoInteractor(JalvarelInfoInteractorImpl interactor) {
        // Returning the argument as is means a null from the caller reaches the factory's null
        // check.
        return interactor;
    }

    @NonNull
    RequestDataUseCase provideRequestDataUseCase(RequestDataUseCaseImpl useCase) {
        return useCase;
    }

}
