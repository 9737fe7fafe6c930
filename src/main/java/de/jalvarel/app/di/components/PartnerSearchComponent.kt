/*
 * Provides one inject method for a PartnerSearchController's dependencies.
 */
package de.jalvarel.app.di.components

import de.jalvarel.app.ui.profile.edit.partner.search.PartnerSearchController

interface PartnerSearchComponent {

    fun inject(target: PartnerSearchController)
}
