/*
 * Business-side delete reason: a type code and a body that defaults to empty.
 */
package de.jalvarel.app.business.model

data class DeleteReason(
        val type: Int,
        val body: String = ""
)
