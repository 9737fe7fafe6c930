/*
 * Builders for per-event entities, plus a vararg helper for adding entities to a list.
 */
package de.jalvarel.app.tracking.entities

import com.snowplowanalytics.snowplow.payload.SelfDescribingJson

fun pageEntity(name: String): SelfDescribingJson =
    SelfDescribingJson(
        "iglu:de.jalvarel/page/jsonschema/1-1-0", mapOf(
            "name" to name
        )
    )


/**
 * The id is stored as a Long, matching the cast done in the reporter.
 */
fun hoodMessageEntity(id: Long): SelfDescribingJson =
    SelfDescribingJson(
        "iglu:de.jalvarel/hood_message/jsonschema/1-0-0", mapOf(
            "id" to id
        )
    )

/**
 * Adds all given entities to this list.
 */

fun MutableList<SelfDescribingJson>.addAll(vararg items: SelfDescribingJson) {
    // An array cannot be passed to this vararg without spreading, so the call resolves to the
    // standard library's array overload instead of recursing.
    this.addAll(items)
}
