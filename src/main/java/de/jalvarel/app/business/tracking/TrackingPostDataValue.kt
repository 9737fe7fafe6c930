/*
 * Pairs a post id with the screen location where it was tracked.
 */
package de.jalvarel.app.business.tracking

data class TrackingPostDataValue(
    val id: String,
    val location: Location
) {
    enum class Location(private val locationName: String) {
        FEED("feed"),
        AGGREGATOR("aggregator"),
        DETAIL_VIEW("detail_view"),
        BIZ_PROFILE_FEED("biz_profile_feed");

        /**
         * Returns the wire name, so BIZ_PROFILE_FEED gives "biz_profile_feed".
         */
        override fun toString(): String {
            return this.locationName
        }
    }
}
