/*
 * Wraps the guestbook entry shown on the profile; null means none.
 */
package de.jalvarel.app.ui.poi.profile

import de.jalvarel.app.business.model.GuestBookEntry

data class SingleGuestbookEntry(val entry: GuestBookEntry?)
