/*
 * States the entry creator screen observes: the ongoing validation status, or finished.
 */
package de.jalvarel.app.ui.poi.guestbook.contentcreator

sealed class GuestBookEntryCreatorScreenState {

    data class EditStatus(
        val bodyError: Boolean,
        val createEnabled: Boolean
    ) : GuestBookEntryCreatorScreenState()

    object Done : GuestBookEntryCreatorScreenState()
}
