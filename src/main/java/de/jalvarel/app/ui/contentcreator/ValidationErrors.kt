package de.jalvarel.app.ui.contentcreator

/**
 * Per-field validation flags, where true marks a failed field; each defaults to false.
 */
data class ValidationErrors(
    val subjectError: Boolean = false,
    val bodyError: Boolean = false,
    val priceError: Boolean = false
)
