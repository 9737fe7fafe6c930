/*
 * Combines the API user status with optional modal data to decide whether the email verification
 * modal should be shown.
 */
package de.jalvarel.app.business.model

import de.jalvarel.app.api.model.UserStatus
import de.jalvarel.app.business.settings.SettingsStorage

data class UserStatusValue(
    val userStatus: UserStatus,
    val emailVerificationModalValue: EmailVerificationModalValue?
) {

    /**
     * A null modal value or a null isNewUser gives false.
     */
    fun shouldShowEmailVerificationModal(settings: SettingsStorage) =
        userStatus.isAddressVerified
            && emailVerificationModalValue?.isNewUser == true
            && !settings.emailVerificationModalDisplayed
}
