/*
 * Offers TokenProvider.get() to the graph. The method is unscoped, so get() runs on every
 * injection.
 */
package de.jalvarel.app.di.modules

import dagger.Module
import dagger.Provides
import de.jalvarel.app.common.TokenProvider

@Module
class TokenModule {

    @Provides
    fun providesToken(): TokenProvider {
        return TokenProvider.get()
    }
}
