/*
 * Holds one user context entity built from the tracking id and hood id.
 */
package de.jalvarel.app.tracking.entities

import com.snowplowanalytics.snowplow.payload.SelfDescribingJson

class SnowplowUserEntity(trackingId: String, hoodId: Int) {
    /**
     * Values are fixed at construction, so a new instance is needed when either id changes.
     */
    private val _entity = SelfDescribingJson(
        "iglu:de.jalvarel/user/jsonschema/1-0-0",
        mapOf(
            "trackingId" to trackingId,
            "hoodId" to hoodId
        )
    )

    fun entity() = _entity
}
