/*
 * Declares the single setup call for the Prebid SDK.
 */
package de.jalvarel.app.business.adserver

interface PrebidWrapper {
    fun init()
}
