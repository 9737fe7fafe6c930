/*
 * Binds the cities-for-zip-code and streets-for-zip-code use case interfaces to their
 * implementations, returning each given implementation object unchanged.
 */
package de.jalvarel.app.di.modules;

import de.jalvarel.app.business.registration.CitiesForZipCodeUseCase;
import de.jalvarel.app.business.registration.CitiesForZipCodeUseCaseImpl;
import de.jalvarel.app.business.registration.StreetsForZipCodeUseCase;
import de.jalvarel.app.business.registration.StreetsForZipCodeUseCaseImpl;

public class EditInfoModule {

    /**
     * Whatever builds CitiesForZipCodeUseCaseImpl also decides how many instances exist.
     */
    public CitiesForZipCodeUseCase provideCitiesUseCase(CitiesForZipCodeUseCaseImpl citiesForZipCodeUseCase) {
        return citiesForZipCodeUseCase;
    }

    public StreetsForZipCodeUseCase provideStreetsUseCase(StreetsForZipCodeUseCaseImpl streetsForZipCodeUseCase) {
        return streetsForZipCodeUseCase;
    }
}
