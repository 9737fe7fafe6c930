/*
 * Lists the actions offered for a guest book entry, each paired with its title string resource.
 */
package de.jalvarel.app.ui.poi.guestbook

import de.jalvarel.app.R

enum class GuestBookEntryMenuItem(val title: Int) {
    Edit(R.string.edit),
    Report(R.string.report),
    SendPm(R.string.personal_message),
    Delete(R.string.delete)
}
