/*
 * Event carrying an action that passes its PostUpdate to handleUpdate on a PaginatedEventHandler.
 */
package de.jalvarel.app.ui.base.paginated

import de.jalvarel.app.business.post.PostUpdate

class NotifyItemUpdate(private val postUpdate: PostUpdate) : PaginatedEvent({
    handleUpdate(postUpdate)
})
