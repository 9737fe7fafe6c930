/*
 * Selects which title and description ErrorContent shows for a failure.
 */
package de.jalvarel.app.ui.report.redesign.screens

enum class ErrorType {
    Network,
    Generic,
}
