/*
 * Holds one client context entity, built once from the client version.
 */
package de.jalvarel.app.tracking.entities

import com.snowplowanalytics.snowplow.payload.SelfDescribingJson

class SnowplowClientEntity(clientVersion: String) {
    /**
     * Built at construction, so every event gets this same instance.
     */
    private val _entity = SelfDescribingJson(
        "iglu:de.jalvarel/client/jsonschema/1-0-0",
        mapOf(
            "name" to "android",
            "version" to clientVersion
        )
    )

    fun entity() = _entity
}
