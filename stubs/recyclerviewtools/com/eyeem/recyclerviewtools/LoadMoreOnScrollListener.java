// Stand-in for eyeem's recyclerviewtools LoadMoreOnScrollListener (com.eyeem.recyclerviewtools),
// which no registry serves here: asks its listener for more once a scroll brings the end of a
// LinearLayoutManager's list near.
package com.eyeem.recyclerviewtools;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class LoadMoreOnScrollListener extends RecyclerView.OnScrollListener {

    public interface Listener {
        void onLoadMore(RecyclerView recyclerView);
    }

    /** How many positions before the last one count as near the end. */
    private static final int THRESHOLD = 5;

    private final Listener listener;
    /** The item count when the listener was last asked, or -1 once the end was left. */
    private int askedAtCount = -1;

    public LoadMoreOnScrollListener(Listener listener) {
        this.listener = listener;
    }

    /** Asks once each time the end comes near, and again whenever the list has grown meanwhile. */
    @Override
    public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
        if ((dx == 0 && dy == 0) || !(recyclerView.getLayoutManager() instanceof LinearLayoutManager)) {
            return;
        }
        LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
        int count = layoutManager.getItemCount();
        int last = layoutManager.findLastVisibleItemPosition();
        if (last == RecyclerView.NO_POSITION || last < count - 1 - THRESHOLD) {
            askedAtCount = -1;
        } else if (count != askedAtCount) {
            askedAtCount = count;
            listener.onLoadMore(recyclerView);
        }
    }
}
