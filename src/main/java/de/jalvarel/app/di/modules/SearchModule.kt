/*
 * Binds the four search use cases (tags, users, posts and marketplace) to their implementations.
 * Each method narrows an Impl to its interface. No scope is declared here, so instance lifetime
 * follows each Impl class.
 */
package de.jalvarel.app.di.modules

import dagger.Module
import dagger.Provides
import de.jalvarel.app.business.search.SearchMarketplaceUseCase
import de.jalvarel.app.business.search.SearchMarketplaceUseCaseImpl
import de.jalvarel.app.business.search.SearchPostsUseCase
import de.jalvarel.app.business.search.SearchPostsUseCaseImpl
import de.jalvarel.app.business.search.SearchUsersUseCase
import de.jalvarel.app.business.search.SearchUsersUseCaseImpl
import de.jalvarel.app.business.tags.SearchTagUseCase
import de.jalvarel.app.business.tags.SearchTagUseCaseImpl

/**
 * Adding a search type means one more interface-to-Impl provider here. Binding the same interface
 * twice would fail the graph as a duplicate binding.
 */
@Module
class SearchModule {

    @Provides
    fun provideSearchTagUseCase(useCase: SearchTagUseCaseImpl): SearchTagUseCase = useCase

    @Provides
    fun provideSearchUsersUseCase(searchUsersUseCase: SearchUsersUseCaseImpl): SearchUsersUseCase = searchUsersUseCase

    @Provides
    fun provideSearchPostsUseCase(useCase: SearchPostsUseCaseImpl): SearchPostsUseCase = useCase

    @Provides
    fun provideSearchMarketplaceUseCase(searchMarketplaceUseCase: SearchMarketplaceUseCaseImpl): SearchMarketplaceUseCase = searchMarketplaceUseCase
}
