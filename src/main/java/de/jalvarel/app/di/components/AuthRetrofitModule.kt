/*
 * Builds the Retrofit instance used for authentication calls, combining the client version and
 * user agent given at construction with a base URL read from settings or a default.
 */
package de.jalvarel.app.di.components

import com.google.gson.Gson
import de.jalvarel.app.api.setup.RetrofitProvider
import de.jalvarel.app.business.settings.SettingsStorage
import de.jalvarel.app.common.TokenProvider
import de.jalvarel.app.ui.common.i18n.apiBaseUrl
import de.jalvarel.app.ui.common.i18n.resolveLocale
import retrofit2.Retrofit

class AuthRetrofitModule(private val clientVersion: String, private val userAgent: String) {

    fun provideRetrofit(
        gson: Gson,
        tokenProvider: TokenProvider,
        settingsStorage: SettingsStorage
    ): Retrofit {
        // If reading the stored base URL throws, runCatching falls back to apiBaseUrl rather than
        // failing the whole Retrofit setup.
        val baseUrl = runCatching { settingsStorage.baseUrl }.getOrElse { apiBaseUrl }
        return RetrofitProvider.provideRetrofit(
            tokenProvider,
            baseUrl,
            gson,
            clientVersion,
            false,
            ::resolveLocale
        )
    }

    /**
     * Hands back the user agent fixed at construction.
     */
    fun provideUserAgent(): String = userAgent
}
