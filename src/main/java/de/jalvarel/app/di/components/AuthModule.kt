/*
 * Supplies the authentication API services by having a Retrofit instance create each service
 * interface, plus a Zxcvbn password-strength estimator built with the builder's default settings.
 */
package de.jalvarel.app.di.components

import com.nulabinc.zxcvbn.Zxcvbn
import com.nulabinc.zxcvbn.ZxcvbnBuilder
import de.jalvarel.app.api.LoginService
import de.jalvarel.app.api.ProfileService
import de.jalvarel.app.api.RegistrationService
import retrofit2.Retrofit

interface AuthModule {
    /**
     * The providers live in the companion object, so they can be called without an instance of
     * this interface.
     */
    companion object {
        fun providesLoginService(retrofit: Retrofit): LoginService =
            retrofit.create(LoginService::class.java)

        fun providesProfileService(retrofit: Retrofit): ProfileService =
            retrofit.create(ProfileService::class.java)

        fun providesRegistrationService(retrofit: Retrofit): RegistrationService =
            retrofit.create(RegistrationService::class.java)

        fun providesZxcvbn(): Zxcvbn = ZxcvbnBuilder().build()
    }
}
