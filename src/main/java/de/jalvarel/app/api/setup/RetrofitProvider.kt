/*
 * Builds a Retrofit instance whose OkHttp client stamps each request with JSON, client-version,
 * language and optional auth headers. In debug builds it also logs full bodies with the token
 * header redacted. Timeouts and redirect handling are fixed here, and responses are converted with
 * the given Gson and exposed as RxJava2 types.
 */
package de.jalvarel.app.api.setup

import com.google.gson.Gson
import de.jalvarel.app.common.TokenProvider
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

object RetrofitProvider {
    fun provideRetrofit(
        tokenProvider: TokenProvider,
        baseUrl: String,
        gson: Gson,
        clientVersion: String,
        debug: Boolean,
        resolveLanguage: () -> String,
        followRedirect: Boolean = true,
    ): Retrofit {
        val httpClientBuilder = OkHttpClient.Builder()
            .addInterceptor { chain ->
                val originalRequest = chain.request()
                // The language lambda runs on every request, so a changed language applies to the
                // next call.
                val requestBuilder = originalRequest.newBuilder()
                    .header("Content-Type", "application/json")
                    .header("Jalvarel-Client-Version", clientVersion)
                    .header("Accept-Language", resolveLanguage.invoke())
                // An empty token is mapped to null, so no X-AUTH-TOKEN header is sent at all.
                val authToken = tokenProvider.token.ifEmpty { null }
                authToken?.let {
                    requestBuilder.header("X-AUTH-TOKEN", it)
                }
                val request = requestBuilder
                    .method(originalRequest.method, originalRequest.body)
                    .build()

                chain.proceed(request)
            }
        if (debug) {
            val loggingInterceptor = HttpLoggingInterceptor()
            loggingInterceptor.level = HttpLoggingInterceptor.Level.BODY
            // Keep the auth token out of the logs
            loggingInterceptor.redactHeader("X-AUTH-TOKEN")
            // As a network interceptor it runs after the header interceptor above, so logged
            // requests show those headers.
            httpClientBuilder.networkInterceptors().add(loggingInterceptor)
        }
        // Every limit is one minute; callTimeout bounds the whole call, redirects included.
        httpClientBuilder.callTimeout(1, TimeUnit.MINUTES)
            .connectTimeout(1, TimeUnit.MINUTES)
            .readTimeout(1, TimeUnit.MINUTES)
            .writeTimeout(1, TimeUnit.MINUTES)
            .followRedirects(followRedirect)

        return Retrofit.Builder()
            .baseUrl(baseUrl)
            .addConverterFactory(GsonConverterFactory.create(gson))
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .client(httpClientBuilder.build())
            .build()
    }
}
