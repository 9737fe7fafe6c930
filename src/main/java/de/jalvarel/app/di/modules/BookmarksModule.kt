/*
 * Exposes the bookmarks use case by returning the injected implementation, unchanged, under its
 * interface type.
 */
package de.jalvarel.app.di.modules

import de.jalvarel.app.business.bookmarks.GetBookmarksUseCase
import de.jalvarel.app.business.bookmarks.GetBookmarksUseCaseImpl

class BookmarksModule {
    fun provideGetBookmarksUseCase(useCaseImpl: GetBookmarksUseCaseImpl): GetBookmarksUseCase = useCaseImpl
}
