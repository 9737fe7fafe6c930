/*
 * Holds the typed email and whether an error shows, with its string resource.
 */
package de.jalvarel.app.ui.onboarding.emailverification

import androidx.annotation.StringRes

import de.jalvarel.app.R

data class InputData(
    val email: String = "",
    val isError: Boolean = false,
    @StringRes val errorRes: Int = R.string.error_standard,
)
