/*
 * The three outcomes of loading complaint reasons: the reasons, a general error, or a network
 * error.
 */
package de.jalvarel.app.business.report

import de.jalvarel.app.api.model.ComplaintReasons

sealed interface GetComplaintResult {
  data class Success(val reasons: ComplaintReasons) : GetComplaintResult
  data object Error : GetComplaintResult
  data object NetworkError : GetComplaintResult
}
