/*
 * Binds the GetOwnFeedUseCase interface to GetOwnFeedUseCaseImpl, which Dagger constructs and
 * passes in.
 */
package de.jalvarel.app.di.modules

import dagger.Module
import dagger.Provides
import de.jalvarel.app.business.ownfeed.GetOwnFeedUseCase
import de.jalvarel.app.business.ownfeed.GetOwnFeedUseCaseImpl

@Module
class OwnFeedModule {
    @Provides
    fun provideGetOwnFeedUseCase(ownFeedUseImpl: GetOwnFeedUseCaseImpl): GetOwnFeedUseCase =
        ownFeedUseImpl
}
