/*
 * Exposes onboarding section visibility as a Flow, plus two suspend events and a rate-menu switch.
 */
package de.jalvarel.app.business.profile

import kotlinx.coroutines.flow.Flow

interface MoreScreenOnboardingConfig {

    val onboardingVisibility: Flow<OnboardingSectionVisibility>

    suspend fun onMenuSelected()
    suspend fun onHideOnboardingSection()
    fun showRateTheMenu(): Boolean
}
