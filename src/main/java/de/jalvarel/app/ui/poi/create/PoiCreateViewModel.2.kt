package de.jalvarel.app.ui.poi.create

import android.content.Context
import de.jalvarel.app.business.model.PlaceCategoryValue
import de.jalvarel.app.ui.poi.create.categories.label

/**
 * Returns an empty string, not null, when tier2_2 is null for any category kind.
 */
fun PlaceCategoryValue.getTier2Label(context: Context): String {
    return when (this) {
        is PlaceCategoryValue.Business -> tier2_2?.let { it.label(context) }
        is PlaceCategoryValue.SpecialPlace -> tier2_2?.let { it.label(context) }
        is PlaceCategoryValue.Organization -> tier2_2?.let { it.label(context) }
    } ?: ""
}
