/*
 * Callback contract for a receiver that is handed a ProfileValue through setProfile.
 */
package de.jalvarel.app.ui.profile.edit.partner.search

import de.jalvarel.app.business.model.ProfileValue

interface ProfileResult {
    fun setProfile(profileValue: ProfileValue)
}
