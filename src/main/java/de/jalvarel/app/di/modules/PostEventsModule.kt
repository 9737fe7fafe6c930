/*
 * Offers the single PostEventsModuleProvider object as both its read side and its write side, so
 * actions passed to notify reach postActions collectors.
 */
package de.jalvarel.app.di.modules

import dagger.Module
import dagger.Provides
import de.jalvarel.app.ui.post.NotifyPostActions
import de.jalvarel.app.ui.post.StreamPostActions

@Module
class PostEventsModule {

    @Provides
    fun provideFlow(): StreamPostActions = PostEventsModuleProvider

    @Provides
    fun provideMutableFlow(): NotifyPostActions = PostEventsModuleProvider
}
