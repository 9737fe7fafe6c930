/*
 * Signals a guest book entry that was either newly added or edited, carrying the resulting entry.
 */
package de.jalvarel.app.ui.poi.guestbook

import de.jalvarel.app.business.model.GuestBookEntry

sealed class GuestBookChange {
    data class GuestBookAdded(val guestBookEntry: GuestBookEntry) : GuestBookChange()

    data class GuestBookEdited(val guestBookEntry: GuestBookEntry) : GuestBookChange()
}
