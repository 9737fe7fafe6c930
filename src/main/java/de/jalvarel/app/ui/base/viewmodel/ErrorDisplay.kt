/*
 * Holds the text and icon resources for one error, plus whether it must be shown as a flashbar.
 */
package de.jalvarel.app.ui.base.viewmodel

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

data class ErrorDisplay(
        @StringRes val resourceId: Int,
        @DrawableRes val iconId: Int,
        val showSnackbar: Boolean
)
