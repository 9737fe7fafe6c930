/*
 * Callbacks the action-required presenter uses to show flagged profile data and to navigate away.
 */
package de.jalvarel.app.ui.block

import de.jalvarel.app.business.model.ProfileValue
import de.jalvarel.app.business.model.SuspiciousReason
import de.jalvarel.app.ui.base.BaseView

interface BlockActionRequiredView : BaseView {
    fun onUserStatusChanged(
        profile: ProfileValue,
        suspiciousReasons: List<SuspiciousReason>
    )
    /**
     * Each display method gets the field's current value and whether it was flagged. The presenter
     * sets the flag by checking its reason list.
     */
    fun displayFirstName(firstName: String, show: Boolean)
    fun displayLastName(lastName: String, show: Boolean)
    fun displayStreet(street: String, show: Boolean)
    fun displayHouseNumber(houseNumber: String, show: Boolean)
    fun displayZipCode(zipCode: String, show: Boolean)
    fun displayCity(city: String, show: Boolean)
    fun goToLaunchActivity()
    fun openBlockWaitingScreen()
}
