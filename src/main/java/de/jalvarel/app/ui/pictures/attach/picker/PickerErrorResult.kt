/*
 * Stateless singleton for a failed pick; also the Single picker's empty-stream fallback.
 */
package de.jalvarel.app.ui.pictures.attach.picker

object PickerErrorResult : PickerResult()
