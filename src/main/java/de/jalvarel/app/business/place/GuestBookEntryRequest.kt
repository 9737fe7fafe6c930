/*
 * Describes guest book actions on a place: creating, editing or deleting an entry. Publish holds
 * the text and optional attachments and is not a request itself.
 */
package de.jalvarel.app.business.place

import de.jalvarel.app.business.model.Place

sealed class GuestBookEntryRequest {
    data class New(val place: Place, val publish: Publish) : GuestBookEntryRequest()
    data class Edit(val id: String, val entryId: String, val publish: Publish) : GuestBookEntryRequest()
    data class Delete(val id: String, val entryId: String) : GuestBookEntryRequest()
    data class Publish(val body: String, val attachments: List<String>?)
}
