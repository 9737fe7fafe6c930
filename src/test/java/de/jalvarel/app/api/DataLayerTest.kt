/*
 * Each test drives one path against the StubServer: sign-in, profile fetch and a Room cache round
 * trip; a raw registration call whose refusal is read through callApi; and a refused registration
 * seen through RegisterUserUseCase. The Retrofit client is shared by all three and uses the App's
 * token provider and base URL.
 */
package de.jalvarel.app.api

import de.jalvarel.app.api.model.RegisterRequest
import de.jalvarel.app.api.model.RegisterUser
import de.jalvarel.app.api.model.User
import de.jalvarel.app.api.model.UserCredentials
import de.jalvarel.app.api.setup.JalvarelGson
import de.jalvarel.app.api.setup.RetrofitProvider
import de.jalvarel.app.business.exception.EmailFormatException
import de.jalvarel.app.business.model.resource.Resource
import de.jalvarel.app.business.registration.RegisterUserUseCase
import de.jalvarel.app.testing.AppHarness
import de.jalvarel.app.testing.AppRunner
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith

/**
 * The data layer through the App's own parts, against the stand-in server: the Retrofit services
 * with the app's Gson (AutoValue adapters, error bodies) and the Room cache of the App's component.
 */
@RunWith(AppRunner::class)
class DataLayerTest {
    @get:Rule val harness = AppHarness()

    /**
     * Lazy, so nothing reads harness.app or harness.settings until a test body runs, after the
     * rule has been applied.
     */
    private val retrofit by lazy {
        RetrofitProvider.provideRetrofit(
            tokenProvider = harness.app.appComponent.tokenProvider(),
            baseUrl = harness.settings.baseUrl,
            gson = JalvarelGson.gson,
            clientVersion = "test",
            debug = false,
            resolveLanguage = { "de" },
        )
    }

    @Test
    fun `the profile that the server sends is cached in Room and read back`() {
        val status = retrofit.create(LoginService::class.java)
            .signIn(UserCredentials.create(User.create("anna@example.com", "anna-secret"))).blockingGet()
        // The client was built with the App's token provider, so setting its token here
        // authenticates the following getProfile call.
        harness.app.appComponent.tokenProvider().token = status.authenticationToken!!
        harness.settings.profileId = status.id
        val profile = retrofit.create(ProfileService::class.java).getProfile().blockingGet()

        val cache = harness.app.appComponent.cache()
        runBlocking(Dispatchers.IO) {
            // One stored profile must fill the profile, the reached hoods and the own hood id that
            // the next lines read.
            cache.store(profile)
            val cached = cache.profile!!
            assertEquals(status.id, cached.id)
            assertEquals(profile.hood!!.id, cached.hood!!.id)
            assertTrue(cache.reachedHoodSet.any { it.id == profile.hood!!.id })
            assertEquals(profile.hood!!.id, cache.getOwnHoodIdOrEmpty())
        }
    }

    @Test
    fun `a validation refusal reaches the caller as the key of its error body`() {
        val user = RegisterUser(
            email = "anna@example.com", password = "another-secret", firstName = "Anna", lastName = "Again",
            street = "Invalidenstraße", houseNumber = "1", city = "Berlin", zipCode = "10115",
        )
        val result = runBlocking {
            callApi { retrofit.create(RegistrationService::class.java).registerNewUser(RegisterRequest(user)) }
        }
        // If callApi returns any other result, this cast fails the test with a ClassCastException.
        result as NetworkResult.Error.JalvarelError<*>
        assertEquals(422, result.code)
        assertEquals("email:taken", result.networkErrorKey?.key)
    }

    @Test
    fun `the server's refusal of a malformed address reaches sign-up as a format error`() {
        val app = harness.app.appComponent
        // Only the Retrofit service and settings come from the harness; analytics, attribution,
        // device info and remote config are the component's own, so just the service calls the
        // StubServer.
        val registration = RegisterUserUseCase(
            retrofit.create(RegistrationService::class.java), harness.settings, app.firebaseInteractor(),
            app.attributionReporter(), app.deviceInfo(), app.remoteConfig(), "test",
        )
        val user = RegisterUser(
            email = "erik@example", password = "erik-secret", firstName = "Erik", lastName = "Engel",
            street = "Lindenstraße", houseNumber = "9", city = "Berlin", zipCode = "10115",
        )
        // first() takes the first emission of the flow, so the test expects that emission to be
        // the error and not an earlier state.
        val result = runBlocking { registration.registerNewUser(RegisterRequest(user)).first() }
        // The throwable's text is the failure message, so a wrong exception type shows what was
        // actually thrown.
        assertTrue(result.throwable.toString(), (result as Resource.Error).throwable is EmailFormatException)
    }
}
