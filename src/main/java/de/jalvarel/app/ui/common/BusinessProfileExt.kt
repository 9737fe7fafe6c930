/*
 * Turns a BusinessContactRole into display text. The three fixed roles use localized strings, and
 * Custom returns its own customName unchanged.
 */
package de.jalvarel.app.ui.common

import android.content.Context
import de.jalvarel.app.R
import de.jalvarel.app.business.model.BusinessContactRole

fun BusinessContactRole.getString(context: Context): String =
    when (this) {
        BusinessContactRole.Owner -> context.getString(R.string.owner)
        BusinessContactRole.Manager -> context.getString(R.string.manager)
        BusinessContactRole.Employee -> context.getString(R.string.employee)
        is BusinessContactRole.Custom -> this.customName
    }
