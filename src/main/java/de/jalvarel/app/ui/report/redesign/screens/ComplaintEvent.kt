/*
 * Payload-free outcomes the complaint flow can signal: a network failure or any other error.
 */
package de.jalvarel.app.ui.report.redesign.screens

sealed interface ComplaintEvent {

    data object NetworkError : ComplaintEvent
    data object Error : ComplaintEvent

}
