/*
 * Classified error ready for display. A detailed message replaces the type's message, while the
 * icon and report flag always come from the type.
 */
package de.jalvarel.app.ui.base.error

data class ProcessedError(
    val errorType: ErrorType = ErrorType.Generic,
    val detailedMessage: Int? = null
) {
    val message: Int
        get() = detailedMessage ?: errorType.message

    val iconId: Int
        get() = errorType.drawableId

    val report: Boolean
        get() = errorType.report
}
