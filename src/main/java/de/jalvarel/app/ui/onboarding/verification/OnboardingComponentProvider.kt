/*
 * Gives callers an OnboardingComponent from whatever implements this interface.
 */
package de.jalvarel.app.ui.onboarding.verification

import de.jalvarel.app.di.components.OnboardingComponent

interface OnboardingComponentProvider {
    fun onboardingComponent(): OnboardingComponent
}
