/*
 * Fetches the profile, derives a landing screen value from its user status, saves it to settings
 * and returns it; any thrown error becomes a failed Result.
 */
package de.jalvarel.app.business.profile

import de.jalvarel.app.api.ProfileService
import de.jalvarel.app.business.login.getBlockedUserType
import de.jalvarel.app.business.settings.SettingsStorage

class GetLandingScreenUseCase(
    private val service: ProfileService,
    private val settingsStorage: SettingsStorage
) {

    suspend operator fun invoke(emailVerificationMandatory: Boolean): Result<Int> {
        return runCatching {
            val profile = service.getProfileResponse().body()
            // A null body or null status throws here, so nothing is stored.
            val landingScreen = checkNotNull(profile?.userStatus) {
                "user status is null"
            }.getBlockedUserType(emailVerificationMandatory)
            settingsStorage.landingScreen = landingScreen
            landingScreen
        }
    }
}
