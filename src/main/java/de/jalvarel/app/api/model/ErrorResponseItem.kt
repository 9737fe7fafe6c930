/*
 * One error entry with an optional message and code, both null by default.
 */
package de.jalvarel.app.api.model

data class ErrorResponseItem(
    val message: String? = null,
    val code: String? = null
)
