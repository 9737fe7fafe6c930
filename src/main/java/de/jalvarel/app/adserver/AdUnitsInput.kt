/*
 * Request model for ad units; userId is the only field without a default.
 */
package de.jalvarel.app.adserver

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AdUnitsInput(
  val noCookies: Boolean = true,
  val userId: String,
  val adUnits: List<AdUnitInput> = emptyList())
