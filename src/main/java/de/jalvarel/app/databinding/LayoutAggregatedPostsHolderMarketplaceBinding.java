/*
 * Binds a header view and a RecyclerView that the marketplace aggregated-posts layout places
 * directly into a given parent. inflate adds the layout to parent and binds parent itself, so
 * getRoot returns that parent. bind looks up both views by ID and throws naming the first missing
 * ID.
 */
package de.jalvarel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.jalvarel.app.R;
import de.jalvarel.app.ui.homefeed.aggregated.AggregatedHeaderMarketplaceView;

public final class LayoutAggregatedPostsHolderMarketplaceBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  /**
   * App view type from ui.homefeed.aggregated; the view under R.id.aggregated_header must be this
   * class or a subclass, or the typed assignment in bind throws ClassCastException.
   */
  @NonNull
  public final AggregatedHeaderMarketplaceView aggregatedHeader;

  @NonNull
  public final RecyclerView recycler;

  private LayoutAggregatedPostsHolderMarketplaceBinding(@NonNull View rootView,
      @NonNull AggregatedHeaderMarketplaceView aggregatedHeader, @NonNull RecyclerView recycler) {
    this.rootView = rootView;
    this.aggregatedHeader = aggregatedHeader;
    this.recycler = recycler;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAggregatedPostsHolderMarketplaceBinding inflate(
      @NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    // Checks at run time what @NonNull only declares, so a null parent fails here by name rather
    // than inside the inflater.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Attaches the inflated views to parent, as the two-argument inflate does with a non-null
    // root.
    inflater.inflate(R.layout.layout_aggregated_posts_holder_marketplace, parent);
    return bind(parent);
  }

  @NonNull
  public static LayoutAggregatedPostsHolderMarketplaceBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names that view.
    int id;
    missingId: {
      id = R.id.aggregated_header;
      AggregatedHeaderMarketplaceView aggregatedHeader = ViewBindings.findChildViewById(rootView, id);
      if (aggregatedHeader == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      // The root is stored uncast, as the View passed to bind.
      return new LayoutAggregatedPostsHolderMarketplaceBinding(rootView, aggregatedHeader,
          recycler);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
