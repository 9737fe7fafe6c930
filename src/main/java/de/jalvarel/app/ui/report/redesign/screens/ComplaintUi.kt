/*
 * Immutable state for a complaint form: available reasons with a loading flag, the user's
 * selections and justification, validation error flags, and submission progress.
 */
package de.jalvarel.app.ui.report.redesign.screens

import de.jalvarel.app.ui.report.redesign.Complaint

data class ComplaintUi(
    val complaint: Complaint = Complaint(),
    val reasons: Map<String, String> = mapOf(),
    val isLoadingReasons: Boolean = false,
    val selectedReason: String = "",
    val selectedOriginator: String = "myself",
    val justificationText: String = "",
    val isReasonError: Boolean = false,
    val isJustificationLengthError: Boolean = false,
    val isDuplicatedComplaintError: Boolean = false,
    val hasError: Boolean = false,
    val isSubmittingRequest: Boolean = false,
    val isSuccess: Boolean = false
) {
    /**
     * Empty, but lets extensions be declared on ComplaintUi.Companion.
     */
    companion object
}
