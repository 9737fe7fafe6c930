/*
 * Response model holding ad unit results; a missing list defaults to empty.
 */
package de.jalvarel.app.adserver

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AdUnitsResult(
  val adUnits: List<AdUnitResult> = emptyList())
