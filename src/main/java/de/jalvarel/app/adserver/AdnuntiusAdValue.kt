/*
 * Holds one ad ready for display: its location, creative size and HTML.
 */
package de.jalvarel.app.adserver

data class AdnuntiusAdValue(
    override val adLocation: AdLocation,
    val creativeWidth: Int,
    val creativeHeight: Int,
    val html: String,
) : AdValue(
    adLocation = adLocation,
)
