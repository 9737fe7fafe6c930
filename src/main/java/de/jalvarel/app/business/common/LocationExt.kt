package de.jalvarel.app.business.common

import de.jalvarel.app.api.model.Location
import kotlin.math.atan2
import kotlin.math.cos
import kotlin.math.pow
import kotlin.math.sin
import kotlin.math.sqrt

/**
 * Calculates a distance in kms using the haversine formula.
 * @param location another location to calculate the distance from
 * @return a String representing the distance in such a way: 0 < d
 */
fun Location?.distanceInKms(location: List<Double>): String? {
    // Null when the receiver, geometry or coordinates are null, or either list lacks exactly two
    // values.
    return this
        ?.geometry
        ?.coordinates
        ?.takeIf { it.size == 2 && location.size == 2 }
        ?.run {
            // Index 0 is latitude, index 1 longitude, on both lists.
            val lat1 = location[0]
            val lat2 = get(0)
            val lon1 = location[1]
            val lon2 = get(1)
            val radius: Long = 6371 // radius of the earth

            val latDistance = Math.toRadians(lat1 - lat2)
            val lonDistance = Math.toRadians(lon1 - lon2)
            val a =
                sin(latDistance / 2) * sin(latDistance / 2) + (
                    cos(Math.toRadians(lat2)) * cos(Math.toRadians(lat1))
                        * sin(lonDistance / 2) * sin(lonDistance / 2)
                    )
            val c = 2 * atan2(sqrt(a), sqrt(1 - a))

            val distance = (radius * c).pow(2)

            // Default-locale formatting, matched by the zero check below; 0.04 km formats as "0.0"
            // and returns "0.1".
            val formattedDistance = String.format("%.1f", sqrt(distance))

            // Note: returning 0.1 when the distance rounds to zero
            if (formattedDistance == String.format("%.1f", 0.0)) "0.1" else formattedDistance
        }
}
