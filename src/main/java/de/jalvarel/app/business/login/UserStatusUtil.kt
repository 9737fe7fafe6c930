/*
 * Helpers over UserStatus that map a status to a numeric blocked-user type, check for one specific
 * block reason, and report analytics and attribution events once verification succeeds.
 */
package de.jalvarel.app.business.login

import android.os.Bundle
import de.jalvarel.app.api.model.UserStatus
import de.jalvarel.app.business.FirebaseInteractor
import de.jalvarel.app.business.firebase.AttributionReporter
import de.jalvarel.app.business.firebase.AttributionVerificationMethod
import de.jalvarel.app.business.firebase.RegistrationFunnel

/**
 * Branches are tested top to bottom and the first match wins, so their order sets priority. For
 * example, a banned user with an unverified address yields 3, not 0. Email verification is checked
 * only when the flag is true.
 */
fun UserStatus.getBlockedUserType(emailVerificationMandatory: Boolean = false) = when {
    emailVerificationMandatory && !isEmailVerified -> 8
    !isAddressVerified -> 3
    isBanned -> 0
    !isHoodOpen -> 4
    // Both the reason and the end date must be non-empty. A reason alone falls through to the
    // later branches.
    !blockReason.isNullOrEmpty() && !blockedUntil.isNullOrEmpty() -> 7
    strangeFields.isNotEmpty() -> {
        // Reached only when every earlier check passes. The detailsChanged value then chooses
        // between 1 and 2.
        if (detailsChanged == "undecided") 1 else 2
    }
    else -> 5
}

fun UserStatus.isBannedCommercially() = this.blockReason == "2"

fun sendSuccessfulVerificationEvents(
    userStatus: UserStatus,
    attributionVerificationMethod: AttributionVerificationMethod,
    attributionReporter: AttributionReporter,
    firebaseInteractor: FirebaseInteractor
) {
    firebaseInteractor.reportEvent("mandatory_email_success")
    // The bundle carries the hood state and the verification method name in lower case.
    attributionReporter.reportAttributionData(RegistrationFunnel.COMPLETED_VERIFICATION, Bundle().apply {
        putBoolean("hood_open", userStatus.isHoodOpen)
        putString(
            "method",
            attributionVerificationMethod.name.lowercase()
        )
    })
}
