/*
 * Builds the adapter for the private conversation list by registering one delegate for
 * conversation rows and three for footer kinds (error, loading, complete) on the base adapter. It
 * also offers two lookups over the differ's current list. Callers can fetch a conversation by
 * position, or redraw a single row by user id without submitting a new list.
 */
package de.jalvarel.app.ui.privateconversation.menu

import com.squareup.picasso.Picasso

import de.jalvarel.app.R
import de.jalvarel.app.business.privateconversation.PrivateConversationListItemValue
import de.jalvarel.app.ui.common.adapter.BaseListItemAdapter
import de.jalvarel.app.ui.common.adapter.ListItem
import de.jalvarel.app.ui.common.adapter.delegate.CompleteFooterDelegate
import de.jalvarel.app.ui.common.adapter.delegate.ErrorFooterDelegate
import de.jalvarel.app.ui.common.adapter.delegate.PmLoadingFooterDelegate
import de.jalvarel.app.ui.rxcomponent.RxUiEventBus

class PmAdapter(
    picasso: Picasso,
    eventBus: RxUiEventBus
) : BaseListItemAdapter() {

    init {
        delegatesManager.run {
            addDelegate(PmItemDelegate(picasso, eventBus))
            addDelegate(ErrorFooterDelegate(eventBus))
            addDelegate(PmLoadingFooterDelegate())
            addDelegate(CompleteFooterDelegate(R.layout.view_private_conversations_footer))
        }
    }

    /**
     * Returns null both when the position is out of range and when the item there is a footer or
     * any other non-conversation value.
     */
    fun getPrivateConversationListItemAtPosition(position: Int): PrivateConversationListItemValue? =
        differ.currentList.getOrNull(position)?.let {
            when (it) {
                is ListItem.Value<*> -> it.diffItem as? PrivateConversationListItemValue
                else -> null
            }
        }

    /**
     * Matches on the conversation value's id. Only the first matching row is redrawn, and nothing
     * happens when no row matches, because indexOfFirst then gives -1.
     */
    fun notifyItemByUserId(userId: String) =
        differ.currentList.indexOfFirst {
            it is ListItem.Value<*> &&
                    it.diffItem is PrivateConversationListItemValue &&
                    (it.diffItem as PrivateConversationListItemValue).value.id == userId
        }.let {
            if (it > -1) {
                notifyItemChanged(it)
            }
        }
}
