/*
 * Single ad entry; every field has a default, so absent JSON keys become empty or zero.
 */
package de.jalvarel.app.adserver

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AdnuntiusAd(
  val renderedPixel: String = "",
  val creativeWidth: Int = 0,
  val creativeHeight: Int = 0)
