package de.jalvarel.app.ui.profile.menu

import de.jalvarel.app.business.model.ProfileValue
import de.jalvarel.app.ui.common.fullName

/**
 * The title honours the profile's last-name abbreviation setting, and isVerified is taken from
 * isBen.
 */
private fun ProfileValue.toMoreHeader() = HeaderProfileData.Some(
    id = this.id,
    photoUrl = this.photoUrl,
    title = this.fullName(this.privacyLastNameAbbreviated),
    salutationId = this.salutationId,
    isVerified = this.isBen,
    isSupporter = this.isSupporter
)
