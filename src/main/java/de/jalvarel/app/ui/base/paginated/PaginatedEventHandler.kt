/*
 * Receiver of PaginatedEvent actions; each event class shown calls one of these methods, passing
 * along any payload it carries.
 */
package de.jalvarel.app.ui.base.paginated

import de.jalvarel.app.business.post.PostUpdate

interface PaginatedEventHandler {
    fun displayFooterLoading()
    fun displayNewListLoading()
    fun hideLoading()
    fun showListComplete()
    fun scrollToTop()
    fun displayErrorFooter()
    fun handleUpdate(postUpdate: PostUpdate)
}
