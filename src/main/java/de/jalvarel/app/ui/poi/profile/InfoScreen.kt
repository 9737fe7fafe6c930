/*
 * Holds the info section's description and the owner's image, image transform, role and name, each
 * of which may be null.
 */
package de.jalvarel.app.ui.poi.profile

import de.jalvarel.app.business.model.BusinessContactRole
import de.jalvarel.app.business.model.PhotoTransformValue

data class InfoScreen (
        val description: String?,
        val ownerImageTransformValue: PhotoTransformValue?,
        val ownerImage : String?,
        val ownerRole: BusinessContactRole?,
        val ownerName: String?
)
