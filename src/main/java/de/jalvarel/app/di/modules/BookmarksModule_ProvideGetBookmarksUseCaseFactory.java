/*
 * Supplies GetBookmarksUseCase. get() takes a GetBookmarksUseCaseImpl from its provider, passes it
 * to BookmarksModule, and null-checks the result before returning it.
 */
package de.jalvarel.app.di.modules;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

import de.jalvarel.app.business.bookmarks.GetBookmarksUseCase;
import de.jalvarel.app.business.bookmarks.GetBookmarksUseCaseImpl;

public final class BookmarksModule_ProvideGetBookmarksUseCaseFactory implements Provider<GetBookmarksUseCase> {
    private final BookmarksModule module;

    /**
     * A deferred provider: nothing is built at construction, only when get() runs.
     */
    private final javax.inject.Provider<GetBookmarksUseCaseImpl> getBookmarksUseCaseImplProvider;

    public BookmarksModule_ProvideGetBookmarksUseCaseFactory(BookmarksModule module, javax.inject.Provider<GetBookmarksUseCaseImpl> getBookmarksUseCaseImplProvider) {
        this.module = module;
        this.getBookmarksUseCaseImplProvider = getBookmarksUseCaseImplProvider;
    }

    @Override
    public GetBookmarksUseCase get() {
        return provideGetBookmarksUseCase(module, getBookmarksUseCaseImplProvider.get());
    }

    /**
     * checkNotNullFromProvides throws a NullPointerException if the module returns null; callers
     * may use this method without a factory.
     */
    public static GetBookmarksUseCase provideGetBookmarksUseCase(BookmarksModule module, GetBookmarksUseCaseImpl getBookmarksUseCaseImpl) {
        return Preconditions.checkNotNullFromProvides(module.provideGetBookmarksUseCase(getBookmarksUseCaseImpl));
    }
}
