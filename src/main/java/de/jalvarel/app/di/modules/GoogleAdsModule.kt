/*
 * Assembles the Google ad pieces. The ad provider is built from context, settings, remote config
 * and an ads cache. The module also supplies that cache and a Prebid wrapper built from context
 * and the Firebase interactor.
 */
package de.jalvarel.app.di.modules

import android.content.Context
import de.jalvarel.app.business.FirebaseInteractor
import de.jalvarel.app.business.adserver.GoogleAdProvider
import de.jalvarel.app.business.adserver.GoogleAdProviderImpl
import de.jalvarel.app.business.adserver.GoogleAdsCache
import de.jalvarel.app.business.adserver.GoogleAdsCacheImpl
import de.jalvarel.app.business.adserver.PrebidWrapper
import de.jalvarel.app.business.adserver.PrebidWrapperImpl
import de.jalvarel.app.business.firebase.RemoteConfig
import de.jalvarel.app.business.settings.SettingsStorage

class GoogleAdsModule {

    /**
     * The constructor takes the cache before settings storage, unlike this method's parameter
     * order.
     */
    fun providesAGoogleAdProvider(
        context: Context,
        settingsStorage: SettingsStorage,
        googleAdsCache: GoogleAdsCache,
        remoteConfig: RemoteConfig
    ): GoogleAdProvider = GoogleAdProviderImpl(context, googleAdsCache, settingsStorage, remoteConfig)

    /**
     * Each call creates a separate cache instance, so whether one is shared depends on how the
     * caller scopes it.
     */
    fun providesAdManagerCache(): GoogleAdsCache = GoogleAdsCacheImpl()

    fun providesPrebidWrapper(
        context: Context,
        firebase: FirebaseInteractor
    ): PrebidWrapper {
        return PrebidWrapperImpl(context, firebase)
    }
}
