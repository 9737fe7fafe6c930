/*
 * Fixed thresholds of seven days and 100 users, also used as the Remote Config defaults.
 */
package de.jalvarel.app.ui.homefeed.rateapp

object RatingParamsHardCoded : RatingParams {
    override fun daysSinceFirstAccess() = 7
    override fun minUserCount() = 100
}
