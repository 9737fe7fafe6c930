/*
 * Stateless singleton for a canceled pick; converts exactly like PickerErrorResult.
 */
package de.jalvarel.app.ui.pictures.attach.picker

object PickerCanceledResult : PickerResult()
