/*
 * Binds SearchInteractor to SearchInteractorImpl by returning the injected implementation
 * unchanged, typed as the interface.
 */
package de.jalvarel.app.di.modules;

import de.jalvarel.app.business.SearchInteractor;
import de.jalvarel.app.business.search.SearchInteractorImpl;

public class SearchInteractorModule {

    public SearchInteractor providesSearchInteractor(SearchInteractorImpl interactor) {
        return interactor;
    }

}
