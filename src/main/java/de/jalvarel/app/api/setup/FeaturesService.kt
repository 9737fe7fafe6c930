/*
 * Retrofit endpoints that read and update the profile's feature settings, list togglable features
 * and fetch an A/B test variant by id.
 */
package de.jalvarel.app.api.setup

import de.jalvarel.app.api.model.ABTest
import de.jalvarel.app.api.model.FeatureSettingsInput
import io.reactivex.Single
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.PUT
import retrofit2.http.Path

/**
 * Interface defining the API methods for togglable features (v2).
 */
interface FeaturesService {
    @GET("v2/profile/feature_settings.json")
    fun getFeatureSettings(): Single<FeatureSettings>
    @PUT("v2/profile/feature_settings.json")
    fun setFeatureSettings(@Body featureSettingsInput: FeatureSettingsInput): Single<FeatureSettings>
    @GET("v2/togglable_features.json")
    suspend fun togglableFeatures(): FeatureSettings
    /**
     * The Response wrapper hands non-success statuses to the caller rather than throwing, unlike
     * the suspend call above.
     */
    @GET("v2/ab_tests/{id}.json")
    suspend fun abTestVariant(@Path(value = "id") id: String): Response<ABTest>
}
