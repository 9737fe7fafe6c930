/*
 * Extends AdValue with optional native-ad and view UUIDs and a bid-success flag.
 */
package de.jalvarel.app.adserver

import java.util.UUID

data class GoogleAdValue(
    override val adLocation: AdLocation,
    val nativeAdId: UUID? = null,
    val viewId: UUID? = null,
    val bidSuccessful: Boolean = false,
) : AdValue(adLocation)
