// Stand-in for eyeem's recyclerviewtools WrapAdapter (com.eyeem.recyclerviewtools.adapter), which
// no registry serves here: shows an adapter's items between header views and footer views, with
// the wrapped adapter's positions shifted by the header count.
package com.eyeem.recyclerviewtools.adapter;

import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class WrapAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final RecyclerView.Adapter<RecyclerView.ViewHolder> wrapped;
    private final List<View> headers = new ArrayList<>();
    private final List<View> footers = new ArrayList<>();
    /** Each header and footer has a view type of its own, counted up from Integer.MIN_VALUE. */
    private final Map<Integer, View> viewsByType = new HashMap<>();
    private final Map<View, Integer> typesByView = new HashMap<>();
    private int nextType = Integer.MIN_VALUE;
    private int attachedRecyclerViews;

    private final RecyclerView.AdapterDataObserver forwarder = new RecyclerView.AdapterDataObserver() {
        @Override
        public void onChanged() {
            notifyDataSetChanged();
        }

        @Override
        public void onItemRangeChanged(int positionStart, int itemCount) {
            notifyItemRangeChanged(headers.size() + positionStart, itemCount);
        }

        @Override
        public void onItemRangeChanged(int positionStart, int itemCount, Object payload) {
            notifyItemRangeChanged(headers.size() + positionStart, itemCount, payload);
        }

        @Override
        public void onItemRangeInserted(int positionStart, int itemCount) {
            notifyItemRangeInserted(headers.size() + positionStart, itemCount);
        }

        @Override
        public void onItemRangeRemoved(int positionStart, int itemCount) {
            notifyItemRangeRemoved(headers.size() + positionStart, itemCount);
        }

        @Override
        public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
            // RecyclerView moves one item at a time.
            notifyItemMoved(headers.size() + fromPosition, headers.size() + toPosition);
        }
    };

    @SuppressWarnings("unchecked")
    public WrapAdapter(RecyclerView.Adapter<?> wrapped) {
        this.wrapped = (RecyclerView.Adapter<RecyclerView.ViewHolder>) wrapped;
    }

    public void addHeader(View view) {
        headers.add(view);
        notifyItemInserted(headers.size() - 1);
    }

    public void addFooter(View view) {
        footers.add(view);
        notifyItemInserted(getItemCount() - 1);
    }

    /** With animate false the whole list is redrawn instead of the footer's row animating out. */
    public void removeFooter(View view, boolean animate) {
        int index = footers.indexOf(view);
        if (index < 0) {
            return;
        }
        int position = headers.size() + wrapped.getItemCount() + index;
        footers.remove(index);
        Integer type = typesByView.remove(view);
        viewsByType.remove(type);
        if (animate) {
            notifyItemRemoved(position);
        } else {
            notifyDataSetChanged();
        }
    }

    public int getFooterCount() {
        return footers.size();
    }

    @Override
    public int getItemCount() {
        return headers.size() + wrapped.getItemCount() + footers.size();
    }

    /** The header or footer at this position, or null for a wrapped item. */
    private View extraViewAt(int position) {
        if (position < headers.size()) {
            return headers.get(position);
        }
        int footer = position - headers.size() - wrapped.getItemCount();
        return footer >= 0 ? footers.get(footer) : null;
    }

    @Override
    public int getItemViewType(int position) {
        View view = extraViewAt(position);
        if (view == null) {
            return wrapped.getItemViewType(position - headers.size());
        }
        Integer type = typesByView.get(view);
        if (type == null) {
            type = nextType++;
            typesByView.put(view, type);
            viewsByType.put(type, view);
        }
        return type;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = viewsByType.get(viewType);
        if (view == null) {
            return wrapped.onCreateViewHolder(parent, viewType);
        }
        if (view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
        return new ExtraViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (extraViewAt(position) == null) {
            wrapped.onBindViewHolder(holder, position - headers.size());
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position, @NonNull List<Object> payloads) {
        if (extraViewAt(position) == null) {
            wrapped.onBindViewHolder(holder, position - headers.size(), payloads);
        }
    }

    @Override
    public void onViewRecycled(@NonNull RecyclerView.ViewHolder holder) {
        if (!(holder instanceof ExtraViewHolder)) {
            wrapped.onViewRecycled(holder);
        }
    }

    /** The wrapped adapter's changes are passed on while a RecyclerView shows this adapter. */
    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        if (attachedRecyclerViews++ == 0) {
            wrapped.registerAdapterDataObserver(forwarder);
        }
        wrapped.onAttachedToRecyclerView(recyclerView);
    }

    @Override
    public void onDetachedFromRecyclerView(@NonNull RecyclerView recyclerView) {
        wrapped.onDetachedFromRecyclerView(recyclerView);
        if (--attachedRecyclerViews == 0) {
            wrapped.unregisterAdapterDataObserver(forwarder);
        }
    }

    /** Holds a header or footer view. */
    private static class ExtraViewHolder extends RecyclerView.ViewHolder {
        ExtraViewHolder(View view) {
            super(view);
        }
    }
}
