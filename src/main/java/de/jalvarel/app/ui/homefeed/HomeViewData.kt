/*
 * Holds the home screen state exposed by HomeViewModelNew, with a single text field.
 */
package de.jalvarel.app.ui.homefeed

data class HomeViewData(
    val hello: String,
)
