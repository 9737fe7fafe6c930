/*
 * Outcomes of a data export request: accepted, or already requested.
 */
package de.jalvarel.app.business.info

sealed class RequestDataState {
    object AlreadyRequestedError : RequestDataState()
    object Requested : RequestDataState()
}
