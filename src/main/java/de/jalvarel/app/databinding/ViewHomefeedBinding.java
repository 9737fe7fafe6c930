/*
 * Binds the home feed layout, whose top-level view is a FrameLayout holding a new-post card, a
 * recycler and a swipe-refresh layout. Unlike the attach-to-parent bindings, inflate creates a
 * separate root and adds it to the parent only on request. bind treats that root itself as the
 * content frame and then finds the other three views by id, throwing for the first one missing.
 */
package de.jalvarel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.jalvarel.app.R;

public final class ViewHomefeedBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout contentFrame;

  @NonNull
  public final CardView newPostAvailable;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final SwipeRefreshLayout swipe;

  private ViewHomefeedBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout contentFrame, @NonNull CardView newPostAvailable,
      @NonNull RecyclerView recycler, @NonNull SwipeRefreshLayout swipe) {
    this.rootView = rootView;
    this.contentFrame = contentFrame;
    this.newPostAvailable = newPostAvailable;
    this.recycler = recycler;
    this.swipe = swipe;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHomefeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is false here so the inflated root is returned rather than parent; it is
    // added by hand below. When attachToParent is true, parent must be non-null or addView throws
    // a NullPointerException.
    View root = inflater.inflate(R.layout.view_homefeed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHomefeedBinding bind(@NonNull View rootView) {
    // No lookup for the content frame: the root view is the frame, so the cast throws
    // ClassCastException if bind gets any view that is not a FrameLayout, and rootView and
    // contentFrame end up as the same object.
    FrameLayout contentFrame = (FrameLayout) rootView;

    int id;
    missingId: {
      id = R.id.new_post_available;
      CardView newPostAvailable = ViewBindings.findChildViewById(rootView, id);
      if (newPostAvailable == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.swipe;
      SwipeRefreshLayout swipe = ViewBindings.findChildViewById(rootView, id);
      if (swipe == null) {
        break missingId;
      }

      // rootView is cast again for the typed root field; both fields refer to the same
      // FrameLayout.
      return new ViewHomefeedBinding((FrameLayout) rootView, contentFrame, newPostAvailable,
          recycler, swipe);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
