/*
 * Hosts a swipe-to-refresh RecyclerView inflated into the given container and turns user gestures
 * into ListEvent emissions on the shared event bus. Pull-to-refresh sends Refresh, and the default
 * endless scroll listener sends LoadNextPage. ListComponent calls setItems, setRefreshing,
 * scrollTop and showProgress to mirror each ListState, and it calls onDestroyed once its state
 * stream completes.
 */
package de.jalvarel.app.ui.list

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import de.jalvarel.app.R
import de.jalvarel.app.databinding.SwipeRefreshRecyclerViewBinding
import de.jalvarel.app.ui.common.adapter.BaseListItemAdapter
import de.jalvarel.app.ui.common.adapter.ListItem
import de.jalvarel.app.ui.common.list.DefaultItemDecoration
import de.jalvarel.app.ui.common.list.EndlessRecyclerViewScrollListener
import de.jalvarel.app.ui.common.visibleOrGone
import de.jalvarel.app.ui.rxcomponent.RxUiEventBus
import de.jalvarel.app.ui.rxcomponent.RxViewComponent

class ListComponentView(
    container: ViewGroup,
    private val eventBus: RxUiEventBus,
    private val listItemAdapter: BaseListItemAdapter,
    private val layoutManager: RecyclerView.LayoutManager = LinearLayoutManager(container.context),
    private val itemDecoration: DividerItemDecoration? = DefaultItemDecoration(container.context, LinearLayout.VERTICAL),
    private val scrollListener: EndlessRecyclerViewScrollListener? = EndlessRecyclerViewScrollListener(layoutManager = layoutManager) {
        /**
         * Runs whenever the default endless scroll listener asks for more items; a caller that
         * passes its own listener, or null, replaces this paging trigger.
         */
        eventBus.emit(ListEvent::class.java, ListEvent.LoadNextPage)
    },
    itemTouchHelper: ItemTouchHelper? = null
) : RxViewComponent(container) {

    // Passing true attaches the inflated layout to the container right away.
    private val binding = SwipeRefreshRecyclerViewBinding.inflate(LayoutInflater.from(container.context), container, true)
    private val swipeRefresh = binding.swipeRefresh
    private val recyclerView = binding.recyclerView
    private val progress = binding.layoutProgress.progress

    private val viewId: Int

    init {
        recyclerView.layoutManager = layoutManager
        recyclerView.adapter = listItemAdapter
        scrollListener?.let {
            recyclerView.addOnScrollListener(scrollListener)
        }
        itemDecoration?.let(recyclerView::addItemDecoration)

        swipeRefresh.setColorSchemeResources(R.color.olive1, R.color.green3)
        swipeRefresh.setOnRefreshListener {
            scrollListener?.resetState()
            eventBus.emit(ListEvent::class.java, ListEvent.Refresh)
        }

        itemTouchHelper?.attachToRecyclerView(recyclerView)

        viewId = binding.root.id
    }

    fun showProgress(visible: Boolean) {
        progress.visibleOrGone(visible)
    }

    fun setItems(items: List<ListItem>) {
        listItemAdapter.setItems(items)
    }

    fun setRefreshing(isRefreshing: Boolean) {
        swipeRefresh.isRefreshing = isRefreshing
    }

    fun scrollTop() {
        // Posting defers the scroll to a later pass of the main thread, after the items just
        // handed to the adapter have been set.
        recyclerView.post {
            recyclerView.scrollToPosition(0)
        }
    }

    fun onDestroyed() {
        // Detaching the adapter drops the RecyclerView's link to it once the component's stream
        // has completed.
        recyclerView.adapter = null
    }
}
