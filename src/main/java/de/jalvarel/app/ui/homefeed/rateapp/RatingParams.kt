/*
 * Supplies the two thresholds that gate the rating prompt.
 */
package de.jalvarel.app.ui.homefeed.rateapp

interface RatingParams {
    fun daysSinceFirstAccess(): Int
    fun minUserCount(): Int
}
