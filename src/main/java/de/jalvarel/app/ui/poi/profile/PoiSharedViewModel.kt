package de.jalvarel.app.ui.poi.profile

import de.jalvarel.app.business.model.BusinessContactRole

/**
 * Empty strings count as absent, so ("", null, null) gives false.
 */
fun hasInfo(
    description: String?,
    ownerName: String?,
    ownerRole: BusinessContactRole?
) = description.isNullOrEmpty().not() ||
        ownerName.isNullOrEmpty().not() ||
        ownerRole != null
