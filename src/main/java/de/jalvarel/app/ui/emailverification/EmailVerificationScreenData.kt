/*
 * Screen state for the email verification modal: the modal data plus loading and sent flags,
 * defaulting to false.
 */
package de.jalvarel.app.ui.emailverification

import de.jalvarel.app.business.model.EmailVerificationModalValue

data class EmailVerificationScreenData(
    val emailVerificationModalValue: EmailVerificationModalValue = EmailVerificationModalValue(),
    val isLoading: Boolean = false,
    val isEmailSent: Boolean = false,
)
