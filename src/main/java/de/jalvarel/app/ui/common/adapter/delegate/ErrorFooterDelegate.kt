/*
 * Renders the list's error footer. It claims each ListItem.ErrorFooter, inflates the retry footer
 * layout and passes the shared RxUiEventBus to every holder it creates. Tapping the row emits
 * ListEvent.LoadNextPage on that bus, and binding shows the item's processed error message as a
 * toast.
 */
package de.jalvarel.app.ui.common.adapter.delegate

import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.recyclerview.widget.RecyclerView

import com.hannesdorfmann.adapterdelegates3.AbsListItemAdapterDelegate

import de.jalvarel.app.R
import de.jalvarel.app.ui.common.inflate
import de.jalvarel.app.ui.common.setRippleEffect
import de.jalvarel.app.ui.common.adapter.ListItem
import de.jalvarel.app.ui.list.ListEvent
import de.jalvarel.app.ui.rxcomponent.RxUiEventBus

class ErrorFooterDelegate(
    private val eventBus: RxUiEventBus
) : AbsListItemAdapterDelegate<ListItem.ErrorFooter, ListItem, ErrorFooterDelegate.Companion.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup): ViewHolder =
        ViewHolder(
            itemView = parent.inflate(R.layout.view_retry_footer, false),
            eventBus = eventBus
        )

    override fun isForViewType(item: ListItem, items: MutableList<ListItem>, position: Int): Boolean = item is ListItem.ErrorFooter
    override fun onBindViewHolder(item: ListItem.ErrorFooter, holder: ViewHolder, payloads: MutableList<Any>) = holder.bind(item)

    companion object {
        class ViewHolder(itemView: View, private val eventBus: RxUiEventBus) : RecyclerView.ViewHolder(itemView) {

            /**
             * The ripple and the click listener are set once per holder here, so recycled holders
             * keep them and bind does not need to add them again.
             */
            init {
                itemView.setRippleEffect()
                itemView.setOnClickListener {
                    eventBus.emit(ListEvent::class.java, ListEvent.LoadNextPage)
                }
            }

            /**
             * A long toast is shown on each bind, so rebinding the same footer shows the message
             * again.
             */
            fun bind(item: ListItem.ErrorFooter) {
                Toast.makeText(itemView.context, item.processedError.message, Toast.LENGTH_LONG).show()
            }
        }
    }
}
