/*
 * Builds the Retrofit client and service for the ad server. Every request passes through an
 * interceptor that sets a client version header and overrides User-Agent. Debug builds also add
 * body logging, and JSON is converted through Moshi with Kotlin reflection support.
 */
package de.jalvarel.app.adserver

import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.moshi.MoshiConverterFactory
import retrofit2.create

fun provideService(retrofit: Retrofit): AdnuntiusService = retrofit.create()

fun provideRetrofit(
    clientName: String,
    debug: Boolean,
): Retrofit {
    val okHttpClient =
        OkHttpClient
            .Builder()
            .addInterceptor {
                val original = it.request()
                val requestWithHeader =
                    original
                        .newBuilder()
                        .header("Jalvarel-Client-Version", clientName)
                        .header("User-Agent", "")
                        .method(original.method, original.body)
                        .build()
                it.proceed(requestWithHeader)
            }
            .run {
                // This is added as a network interceptor, so the logs show each request as it is
                // sent, including the headers set above. BODY level prints full payloads.
                if (debug) {
                    addNetworkInterceptor(
                        HttpLoggingInterceptor().setLevel(
                            HttpLoggingInterceptor.Level.BODY
                        )
                    )
                }
                connectTimeout(1, TimeUnit.MINUTES)
                readTimeout(1, TimeUnit.MINUTES)
                writeTimeout(1, TimeUnit.MINUTES)
                // callTimeout limits the whole call. It is also the last expression in the block,
                // so run returns the builder that build() needs.
                callTimeout(1, TimeUnit.MINUTES)
            }
            .build()
    val moshi = Moshi.Builder().add(KotlinJsonAdapterFactory()).build()
    return Retrofit
        .Builder()
        .baseUrl("https://delivery.adnuntius.com/")
        .addConverterFactory(MoshiConverterFactory.create(moshi))
        .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
        .client(okHttpClient)
        .build()
}
