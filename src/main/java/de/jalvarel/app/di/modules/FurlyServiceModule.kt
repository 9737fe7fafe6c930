/*
 * Builds the Furly API client through the shared RetrofitProvider, pointing it at the base URL
 * held in settings storage. It also binds the search-by-URL use case to its implementation.
 */
package de.jalvarel.app.di.modules

import com.google.gson.Gson
import de.jalvarel.app.api.FurlyService
import de.jalvarel.app.api.setup.RetrofitProvider
import de.jalvarel.app.business.furly.SearchByUrlUseCase
import de.jalvarel.app.business.furly.SearchByUrlUseCaseImpl
import de.jalvarel.app.business.settings.SettingsStorage
import de.jalvarel.app.common.TokenProvider
import de.jalvarel.app.ui.common.i18n.resolveLocale

class FurlyServiceModule {

    fun provideService(
        tokenProvider: TokenProvider,
        clientVersion: String,
        gson: Gson,
        settingsStorage: SettingsStorage
    ): FurlyService {
        // The base URL is read from settings when this runs, so a client already built keeps its
        // URL if the setting later changes. Debug is off, and the language comes from
        // resolveLocale.
        return RetrofitProvider.provideRetrofit(
            tokenProvider = tokenProvider,
            baseUrl = settingsStorage.furlyUrl,
            gson = gson,
            clientVersion = clientVersion,
            debug = false,
            resolveLanguage = ::resolveLocale
        ).create(FurlyService::class.java)
    }

    fun provideSearchByUrlUseCase(searchByUrlUseCaseImpl: SearchByUrlUseCaseImpl): SearchByUrlUseCase =
        searchByUrlUseCaseImpl
}
