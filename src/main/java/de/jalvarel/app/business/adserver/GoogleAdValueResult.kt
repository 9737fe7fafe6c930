/*
 * Outcome of one ad load: a cached ad's value, a request skipped over quota, or a failure.
 */
package de.jalvarel.app.business.adserver

import de.jalvarel.app.adserver.GoogleAdValue

sealed interface GoogleAdValueResult {

    data class Success(val adValue: GoogleAdValue) : GoogleAdValueResult
    data object QuotaExceeded : GoogleAdValueResult
    data object Failed : GoogleAdValueResult
}
