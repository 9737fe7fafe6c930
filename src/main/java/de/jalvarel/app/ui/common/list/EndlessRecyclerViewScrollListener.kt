package de.jalvarel.app.ui.common.list

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager

/**
 * Calls loadMore when the last visible position comes within visibleThreshold of the item count.
 * It stays blocked until the item count grows again.
 */
class EndlessRecyclerViewScrollListener(
    private val visibleThreshold: Int = 5,
    private val layoutManager: RecyclerView.LayoutManager,
    private val loadMore: () -> Unit,
) : RecyclerView.OnScrollListener() {

    // The total number of items in the dataset after the last load
    private var previousTotalItemCount = 0
    // True if we are still waiting for the last set of data to load.
    private var loading = true

    companion object

    /**
     * Returns the largest last-visible position across spans. An empty array gives 0.
     */
    private fun getLastVisibleItem(lastVisibleItemPositions: IntArray): Int {
        var maxSize = 0
        lastVisibleItemPositions.forEachIndexed { index, i ->
            if (index == 0) {
                maxSize = i
            } else if (i > maxSize) {
                maxSize = i
            }
        }
        return maxSize
    }

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        var lastVisibleItemPosition = 0
        val totalItemCount = layoutManager.itemCount

        // Any other layout manager leaves the position at 0.
        if (layoutManager is StaggeredGridLayoutManager) {
            val lastVisibleItemPositions =
                (layoutManager as StaggeredGridLayoutManager).findLastVisibleItemPositions(null)
            // get maximum element within the list
            lastVisibleItemPosition = getLastVisibleItem(lastVisibleItemPositions)
        } else if (layoutManager is GridLayoutManager) {
            lastVisibleItemPosition = (layoutManager as GridLayoutManager).findLastVisibleItemPosition()
        } else if (layoutManager is LinearLayoutManager) {
            lastVisibleItemPosition = (layoutManager as LinearLayoutManager).findLastVisibleItemPosition()
        }

        // If the total item count is zero and the previous isn't, assume the
        // list is invalidated and should be reset back to initial state
        if (totalItemCount < previousTotalItemCount) {
            this.previousTotalItemCount = totalItemCount
            if (totalItemCount == 0) {
                this.loading = true
            }
        }

        // If it’s still loading, we check to see if the dataset count has
        // changed, if so we conclude it has finished loading and update the
        // total item count.
        if (loading && totalItemCount > previousTotalItemCount) {
            loading = false
            previousTotalItemCount = totalItemCount
        }

        // If it isn’t currently loading, we check to see if we have breached
        // the visibleThreshold and need to reload more data.
        // If we do need to reload some more data, we execute loadMore to fetch the data.
        val visibleItemCount = lastVisibleItemPosition + visibleThreshold
        // With threshold 5 and 20 items, last visible 16 gives 21 > 20, so it loads. If a load
        // adds nothing, loading stays true and nothing fires until the count changes or resetState
        // is called.
        if (!loading && (visibleItemCount > totalItemCount)) {
            loadMore.invoke()
            loading = true
        }
    }

    /**
     * Returns to the initial state, where the next non-empty count clears loading.
     */
    fun resetState() {
        this.previousTotalItemCount = 0
        this.loading = true
    }
}
