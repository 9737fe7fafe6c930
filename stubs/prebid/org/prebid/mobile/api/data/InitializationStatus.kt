// Stand-in for Prebid's InitializationStatus (org.prebid.mobile.api.data).
package org.prebid.mobile.api.data

enum class InitializationStatus(val description: String) {
    SUCCEEDED("Prebid SDK initialized"),
    SERVER_STATUS_WARNING("Prebid Server status check failed")
}
