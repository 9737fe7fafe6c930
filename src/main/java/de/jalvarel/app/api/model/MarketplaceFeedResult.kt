/*
 * Gson fills this feed response's hood_messages list, keeping the empty default when the key is
 * absent.
 */
package de.jalvarel.app.api.model

import com.google.gson.annotations.SerializedName

data class MarketplaceFeedResult(
    @SerializedName(value = "hood_messages") val hoodMessages: List<MarketplaceFeedHoodMessageDto> = emptyList()
)
