/*
 * Binds the place-profile use cases and the business, unclaimed and organization repositories to
 * their implementations for Dagger. Each method takes a concrete class that the graph must be able
 * to supply and returns it unchanged, typed as its interface, so callers depend only on the
 * interface. No method here carries a scope annotation, so instance lifetime follows whatever
 * scope the implementation class declares.
 */
package de.jalvarel.app.di.modules

import dagger.Module
import dagger.Provides
import de.jalvarel.app.business.place.GetAggregatedBizPostsUseCase
import de.jalvarel.app.business.place.GetAggregatedBizPostsUseCaseImpl
import de.jalvarel.app.business.place.PoiFeedUseCase
import de.jalvarel.app.business.place.PoiFeedUseCaseImpl
import de.jalvarel.app.business.place.PoiProfileGetUseCase
import de.jalvarel.app.business.place.PoiProfileGetUseCaseImpl
import de.jalvarel.app.business.place.UnclaimedProfileCreateUseCase
import de.jalvarel.app.business.place.UnclaimedProfileCreateUseCaseImpl
import de.jalvarel.app.business.repository.BusinessRepository
import de.jalvarel.app.business.repository.BusinessRepositoryImpl
import de.jalvarel.app.business.repository.OrganizationRepository
import de.jalvarel.app.business.repository.OrganizationRepositoryImpl
import de.jalvarel.app.business.repository.UnclaimedRepository
import de.jalvarel.app.business.repository.UnclaimedRepositoryImpl

/**
 * Every method is a pass-through. A binding here changes only the type under which an instance is
 * offered, never how that instance is built.
 */
@Module
class PoiProfileModule {

    @Provides
    fun providePlaceProfileGetUseCase(useCase: PoiProfileGetUseCaseImpl): PoiProfileGetUseCase = useCase

    @Provides
    fun providePlaceFeedUseCase(useCase: PoiFeedUseCaseImpl): PoiFeedUseCase = useCase

    @Provides
    fun provideUnclaimedProfileCreateUseCase(useCase: UnclaimedProfileCreateUseCaseImpl): UnclaimedProfileCreateUseCase = useCase

    @Provides
    fun provideBusinessRepository(repository: BusinessRepositoryImpl): BusinessRepository = repository

    @Provides
    fun provideAggregatedBizPostsUseCase(impl: GetAggregatedBizPostsUseCaseImpl): GetAggregatedBizPostsUseCase = impl

    @Provides
    fun provideUnclaimedRepository(repository: UnclaimedRepositoryImpl): UnclaimedRepository = repository

    @Provides
    fun provideOrganizationRepository(repository: OrganizationRepositoryImpl): OrganizationRepository = repository
}
