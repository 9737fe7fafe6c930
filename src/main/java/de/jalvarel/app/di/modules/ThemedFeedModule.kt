/*
 * Lets callers inject GetThemedFeedUseCase while the graph supplies GetThemedFeedUseCaseImpl,
 * which it must itself be able to build.
 */
package de.jalvarel.app.di.modules

import dagger.Module
import dagger.Provides
import de.jalvarel.app.business.themes.GetThemedFeedUseCase
import de.jalvarel.app.business.themes.GetThemedFeedUseCaseImpl

@Module
class ThemedFeedModule {

    @Provides
    fun providesGetThemedFeedUseCase(getThemedFeedUseCaseImpl: GetThemedFeedUseCaseImpl): GetThemedFeedUseCase = getThemedFeedUseCaseImpl
}
