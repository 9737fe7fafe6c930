/*
 * Creates a new ProfileController for the stored profile id whenever the push path of goToProfile
 * invokes it.
 */
package de.jalvarel.app.ui.navigation

import com.bluelinelabs.conductor.Controller

import de.jalvarel.app.ui.profile.ProfileController

class NavigatorImplGoToProfileController(private val profileId: String) : () -> Controller {
    override fun invoke(): Controller = ProfileController(profileId)
}
