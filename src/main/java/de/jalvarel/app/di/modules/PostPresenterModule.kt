/*
 * Binds the post screen's PostPresenter interface to PostPresenterImpl, which the graph must be
 * able to construct.
 */
package de.jalvarel.app.di.modules

import dagger.Module
import dagger.Provides
import de.jalvarel.app.ui.post.PostPresenter
import de.jalvarel.app.ui.post.PostPresenterImpl

@Module
class PostPresenterModule {

    @Provides
    fun providePostPresenter(impl: PostPresenterImpl): PostPresenter = impl
}
