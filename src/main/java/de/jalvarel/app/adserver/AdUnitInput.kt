/*
 * Carries one ad unit's ID plus its category and key-value targeting, which Moshi serializes under
 * short keys.
 */
package de.jalvarel.app.adserver

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AdUnitInput(
    val auId: String,
    @Json(name = "c") val category: List<String>,
    @Json(name = "kv") val keyValues: Map<String, List<String>>,
)
