/*
 * Lets callers inject SearchPartnerUseCase by returning, unchanged, the SearchPartnerUseCaseImpl
 * that Dagger constructs.
 */
package de.jalvarel.app.di.modules

import dagger.Module
import dagger.Provides
import de.jalvarel.app.business.profile.SearchPartnerUseCase
import de.jalvarel.app.business.profile.SearchPartnerUseCaseImpl

@Module
class PartnerSearchModule {

    @Provides
    fun provideSearchPartnerUseCase(useCase: SearchPartnerUseCaseImpl): SearchPartnerUseCase {
        return useCase
    }
}
