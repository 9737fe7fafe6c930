/*
 * Provides one inject method for a PrivacySettingsController's dependencies.
 */
package de.jalvarel.app.di.components

import de.jalvarel.app.ui.privacy.PrivacySettingsController

interface PrivacySettingsComponent {

    fun inject(target: PrivacySettingsController)
}
