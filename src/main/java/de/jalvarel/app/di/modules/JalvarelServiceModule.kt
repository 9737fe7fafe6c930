/*
 * Supplies the app's API service interfaces to Dagger by having Retrofit implement each one. Most
 * services come from the Retrofit built by provideRetrofit. That instance is made from the
 * constructor's base URL and client version plus the injected Gson and TokenProvider. The redirect
 * service builds its own Retrofit instead. The client version and user agent given at construction
 * are also handed out as plain String bindings.
 */
package de.jalvarel.app.di.modules

import com.google.gson.Gson
import dagger.Module
import dagger.Provides
import de.jalvarel.app.api.BookmarkService
import de.jalvarel.app.api.DeviceService
import de.jalvarel.app.api.GroupsService
import de.jalvarel.app.api.LoginService
import de.jalvarel.app.api.JalvarelService
import de.jalvarel.app.api.PoiFeedService
import de.jalvarel.app.api.PoiProfileService
import de.jalvarel.app.api.PoiService
import de.jalvarel.app.api.PrivateConversationsService
import de.jalvarel.app.api.ProfileService
import de.jalvarel.app.api.PushService
import de.jalvarel.app.api.ReactionService
import de.jalvarel.app.api.RedirectService
import de.jalvarel.app.api.RegistrationService
import de.jalvarel.app.api.RelatedPostsService
import de.jalvarel.app.api.setup.FeaturesService
import de.jalvarel.app.api.setup.RetrofitProvider
import de.jalvarel.app.api.setup.SubscriptionService
import de.jalvarel.app.common.TokenProvider
import de.jalvarel.app.ui.common.i18n.resolveLocale
import retrofit2.Retrofit

/**
 * Holds the values supplied when the component is built. baseUrl and clientVersion go into every
 * Retrofit this module builds, while userAgent is only returned by provideUserAgent.
 */
@Module
class JalvarelServiceModule(
    private val baseUrl: String,
    private val userAgent: String,
    private val clientVersion: String
) {

    /**
     * Each plain provider here passes its interface to Retrofit.create. That returns a proxy
     * turning the interface's annotated methods into HTTP calls against baseUrl.
     */
    @Provides
    fun provideBookmarkService(retrofit: Retrofit): BookmarkService =
        retrofit.create(BookmarkService::class.java)

    @Provides
    fun provideDeviceService(retrofit: Retrofit): DeviceService =
        retrofit.create(DeviceService::class.java)

    @Provides
    fun provideFeaturesService(retrofit: Retrofit): FeaturesService =
        retrofit.create(FeaturesService::class.java)

    @Provides
    fun provideGroupsService(retrofit: Retrofit): GroupsService =
        retrofit.create(GroupsService::class.java)

    @Provides
    fun provideLoginService(retrofit: Retrofit): LoginService =
        retrofit.create(LoginService::class.java)

    @Provides
    fun providePlaceFeedService(retrofit: Retrofit): PoiFeedService =
        retrofit.create(PoiFeedService::class.java)

    @Provides
    fun providePlaceProfileService(retrofit: Retrofit): PoiProfileService =
        retrofit.create(PoiProfileService::class.java)

    @Provides
    fun providePlaceService(retrofit: Retrofit): PoiService =
        retrofit.create(PoiService::class.java)

    @Provides
    fun providePrivateConversationsService(retrofit: Retrofit): PrivateConversationsService =
        retrofit.create(PrivateConversationsService::class.java)

    @Provides
    fun provideProfileService(retrofit: Retrofit): ProfileService =
        retrofit.create(ProfileService::class.java)

    @Provides
    fun providePushNotificationsService(retrofit: Retrofit): PushService =
        retrofit.create(PushService::class.java)

    @Provides
    fun provideReactionService(retrofit: Retrofit): ReactionService =
        retrofit.create(ReactionService::class.java)

    /**
     * Builds a separate Retrofit instead of taking the injected one. It passes the same token
     * provider, base URL, Gson, client version and locale resolver, plus one extra trailing false
     * argument. Redirect calls therefore never share the Retrofit instance used by the other
     * services.
     */
    @Provides
    fun provideRedirectService(gson: Gson, tokenProvider: TokenProvider): RedirectService =
        RetrofitProvider.provideRetrofit(
            tokenProvider,
            baseUrl,
            gson,
            clientVersion,
            false,
            ::resolveLocale,
            false
        )
            .create(RedirectService::class.java)

    @Provides
    fun provideRegistrationService(retrofit: Retrofit): RegistrationService =
        retrofit.create(RegistrationService::class.java)

    @Provides
    fun provideRelatedPostsService(retrofit: Retrofit): RelatedPostsService =
        retrofit.create(RelatedPostsService::class.java)

    @Provides
    fun provideService(retrofit: Retrofit): JalvarelService =
        retrofit.create(JalvarelService::class.java)

    @Provides
    fun provideSubscriptionService(retrofit: Retrofit): SubscriptionService =
        retrofit.create(SubscriptionService::class.java)

    /**
     * This provider is unscoped, so Dagger calls it again for each Retrofit it injects, and each
     * service gets its own identically built instance. resolveLocale goes in as a function
     * reference rather than a resolved value, so RetrofitProvider can call it whenever it needs
     * the locale.
     */
    @Provides
    fun provideRetrofit(gson: Gson, tokenProvider: TokenProvider): Retrofit =
        RetrofitProvider.provideRetrofit(
            tokenProvider,
            baseUrl,
            gson,
            clientVersion,
            false,
            ::resolveLocale
        )

    /**
     * Matches the clientVersion passed to RetrofitProvider for every Retrofit above.
     */
    @Provides
    fun provideClientVersion(): String = clientVersion

    @Provides
    fun provideUserAgent(): String = userAgent
}
