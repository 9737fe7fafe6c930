/*
 * Serves the rating thresholds from Remote Config, with the hard-coded values registered as
 * defaults. Once those defaults are stored, reads made before an activated fetch return 100 users
 * and 7 days.
 */
package de.jalvarel.app.ui.homefeed.rateapp

import android.annotation.SuppressLint
import com.google.firebase.remoteconfig.FirebaseRemoteConfig

object RatingParamsFromFirebase : RatingParams {

    @SuppressLint("StaticFieldLeak")
    val firebase: FirebaseRemoteConfig = FirebaseRemoteConfig.getInstance()

    init {
        firebase.setDefaultsAsync(
                mapOf(
                        "rate_trigger_user_count" to RatingParamsHardCoded.minUserCount(),
                        "rate_trigger_days_since_first_hood_access" to RatingParamsHardCoded.daysSinceFirstAccess()
                )
        ).addOnSuccessListener {
            // The fetch starts only after the defaults are stored, and activated values affect
            // only later getter calls.
            firebase.fetchAndActivate()
        }
    }

    override fun minUserCount(): Int = firebase.getLong("rate_trigger_user_count").toInt()
    override fun daysSinceFirstAccess(): Int = firebase.getLong("rate_trigger_days_since_first_hood_access").toInt()
}
