/*
 * Pairs a snapshot with whether it has been shown; the defaults mean no error, not yet shown.
 */
package de.jalvarel.app.ui.base.viewmodel

data class ErrorState(
    val errorSnapshot: ErrorSnapshot = ErrorSnapshot.Empty,
    val isShown: Boolean = false
)
