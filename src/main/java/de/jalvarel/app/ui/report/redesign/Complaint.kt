/*
 * Holds the subject a complaint targets and combines it with the user's chosen reason,
 * justification and originator into an API request.
 */
package de.jalvarel.app.ui.report.redesign

import de.jalvarel.app.R
import de.jalvarel.app.api.model.ComplaintRequest
import de.jalvarel.app.ui.report.ComplaintSubjectType

data class Complaint(
    private val complaintSubjectType: ComplaintSubjectType? = null,
    private val subjectId: String = ""
) {

    fun toRequest(reason: String, justification: String, originator: String): ComplaintRequest {
        // An enum's toString gives its constant name, so HoodGroup is sent as "HoodGroup".
        return ComplaintRequest(complaintSubjectType.toString(), subjectId, reason, justification, originator)
    }

    companion object {
        /**
         * Maps each originator key to the string resource used to label it.
         */
        val originators = mapOf(
            Pair("myself", R.string.complaint_origin_myself),
            Pair("non_state_actor", R.string.complaint_origin_non_state_actor),
            Pair("state_actor", R.string.complaint_origin_state_actor)
        )
    }
}
