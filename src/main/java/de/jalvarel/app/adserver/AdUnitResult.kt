package de.jalvarel.app.adserver

import com.squareup.moshi.JsonClass

// JSON model of a single ad unit result.
@JsonClass(generateAdapter = true)
data class AdUnitResult(
    val auId: String = "",
    val html: String = "",
    val matchedAdCount: Int = 0,
    val ads: List<AdnuntiusAd> = emptyList(),
) {
    /**
     * An empty ad list makes a result empty even if matchedAdCount is above zero. html is never
     * checked.
     */
    fun isEmpty() = matchedAdCount == 0 || ads.isEmpty()
}
