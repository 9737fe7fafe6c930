/*
 * Starts a new StubServer before each test and stops it after, and builds Retrofit against its URL
 * with a local in-memory TokenProvider, so the test runs without the App: it signs in, keeps the
 * returned token, publishes a post, and finds it by id, by author and in the hood's older feed.
 */
package de.jalvarel.app.api

import de.jalvarel.app.api.model.HoodMessageInput
import de.jalvarel.app.api.model.HoodMessageInputContainer
import de.jalvarel.app.api.model.User
import de.jalvarel.app.api.model.UserCredentials
import de.jalvarel.app.api.setup.JalvarelGson
import de.jalvarel.app.api.setup.RetrofitProvider
import de.jalvarel.app.common.TokenProvider
import de.jalvarel.stubserver.StubServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test

/**
 * The app's own Retrofit services against the stand-in backend, which the test starts itself:
 * sign in, publish a post, read it back.
 */
class StubServerTest {

    private lateinit var server: StubServer
    /**
     * The client built in retrofit() uses this provider, so the token set after sign-in applies to
     * the later calls.
     */
    private val tokenProvider = object : TokenProvider {
        override var token: String = ""
    }

    @Before
    fun startServer() {
        server = StubServer.start()
    }

    @After
    fun stopServer() {
        server.stop()
    }

    private fun retrofit() = RetrofitProvider.provideRetrofit(
        tokenProvider = tokenProvider,
        baseUrl = server.baseUrl(),
        gson = JalvarelGson.gson,
        clientVersion = "test",
        debug = false,
        resolveLanguage = { "de" },
    )

    @Test
    fun signsInPublishesAndReadsThePostBack() {
        val retrofit = retrofit()
        val status = retrofit.create(LoginService::class.java)
            .signIn(UserCredentials.create(User.create("anna@example.com", "anna-secret")))
            .blockingGet()
        tokenProvider.token = status.authenticationToken!!
        val service = retrofit.create(JalvarelService::class.java)

        val input = HoodMessageInput.builder()
            .setSubject("Suche Bohrmaschine")
            .setBody("Wer leiht mir eine fürs Wochenende?")
            .setHoodMessageTypeId(1)
            .setMainCategoryId(2)
            .setSubCategoryId(24)
            .build()
        val published = service.postHoodMessage(
            HoodMessageInputContainer.builder().hoodMessage(input).userAgent("test").build()
        ).blockingGet().hoodMessage

        val readBack = service.getHoodMessageRx(published.id).blockingGet()
        assertEquals("Suche Bohrmaschine", readBack.hoodMessage.subject)
        assertEquals(status.id, readBack.hoodMessage.userId)
        // The post's author must also appear among the linked users returned with it.
        assertTrue(readBack.linkedUsers!!.any { it.id == status.id })

        // The feed must hold exactly the new post, which holds only because each test gets a fresh
        // server; the hood id comes from the sign-in profile.
        val feed = service.getOlderHomeFeed(null, status.profileDto!!.hood!!.id, "24").blockingGet()
        assertEquals(listOf(published.id), feed.hoodMessages.map { it.id })
    }
}
