/*
 * Supplies the ad server use cases. The Adnuntius use case is assembled here from its own Retrofit
 * and service. The general ad server use case is passed through from its injected implementation.
 */
package de.jalvarel.app.di.modules

import de.jalvarel.app.adserver.AdnuntiusUseCase
import de.jalvarel.app.adserver.AdnuntiusUseCaseImpl
import de.jalvarel.app.adserver.provideRetrofit
import de.jalvarel.app.adserver.provideService
import de.jalvarel.app.business.adserver.AdServerUseCase
import de.jalvarel.app.business.adserver.AdServerUseCaseImpl

class AdServerModule {
    fun provideAdnuntiusUseCase(clientVersion: String): AdnuntiusUseCase {
        // provideRetrofit receives the client version and a false flag, and every call builds a
        // new Retrofit and service.
        val retrofit = provideRetrofit(clientVersion, false)
        val service = provideService(retrofit)
        return AdnuntiusUseCaseImpl(service)
    }

    fun provideAdServerUseCase(adServerUseCaseImpl: AdServerUseCaseImpl): AdServerUseCase = adServerUseCaseImpl
}
