/*
 * Gives typed access to the swipe_refresh_recycler_view layout: a FrameLayout root holding a
 * SwipeRefreshLayout, a RecyclerView and an included progress layout. bind first finds the
 * progress view and wraps it in its own ProgressHorizontalIndeterminantBinding through that
 * class's bind, then finds the RecyclerView and the SwipeRefreshLayout. Any missing id ends bind
 * with a NullPointerException that names it. inflate inflates detached, optionally attaches and
 * delegates to bind.
 */
package de.jalvarel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.jalvarel.app.R;

public final class SwipeRefreshRecyclerViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * A nested binding for the included progress layout, not a plain view; its own fields give
   * access to the progress views.
   */
  @NonNull
  public final ProgressHorizontalIndeterminantBinding layoutProgress;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  private SwipeRefreshRecyclerViewBinding(@NonNull FrameLayout rootView,
      @NonNull ProgressHorizontalIndeterminantBinding layoutProgress,
      @NonNull RecyclerView recyclerView, @NonNull SwipeRefreshLayout swipeRefresh) {
    this.rootView = rootView;
    this.layoutProgress = layoutProgress;
    this.recyclerView = recyclerView;
    this.swipeRefresh = swipeRefresh;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SwipeRefreshRecyclerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.swipe_refresh_recycler_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SwipeRefreshRecyclerViewBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.layout_progress;
      // The included layout is found as a plain View first, so the null check runs before it is
      // handed to the nested bind.
      View layoutProgress = ViewBindings.findChildViewById(rootView, id);
      if (layoutProgress == null) {
        break missingId;
      }
      // The nested bind runs before the recycler and swipe lookups, so anything it throws surfaces
      // ahead of their missing-view errors.
      ProgressHorizontalIndeterminantBinding binding_layoutProgress = ProgressHorizontalIndeterminantBinding.bind(layoutProgress);

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.swipe_refresh;
      SwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefresh == null) {
        break missingId;
      }

      // The FrameLayout cast comes after all lookups, so a root of another type passes the id
      // checks and then throws ClassCastException.
      return new SwipeRefreshRecyclerViewBinding((FrameLayout) rootView, binding_layoutProgress,
          recyclerView, swipeRefresh);
    }
    // id holds whichever of layout_progress, recycler_view or swipe_refresh was checked last
    // before the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
