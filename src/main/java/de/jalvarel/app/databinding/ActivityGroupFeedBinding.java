/*
 * Binds the group feed layout, rooted in a FrameLayout, to typed fields. The fields cover a
 * recycler, a swipe-refresh container, a footer image and text, and a not-member section. inflate
 * builds the tree and passes the root to bind, which resolves the five views by id in order. It
 * constructs the binding only when all five are found. A missing id ends bind with a
 * NullPointerException naming that id, so a returned binding never has null fields.
 */
package de.jalvarel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.jalvarel.app.R;

public final class ActivityGroupFeedBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView groupRecycler;

  @NonNull
  public final SwipeRefreshLayout groupSwipeRefresh;

  @NonNull
  public final ImageView imageFooter;

  @NonNull
  public final LinearLayout notMember;

  @NonNull
  public final TextView textFooter;

  private ActivityGroupFeedBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView groupRecycler, @NonNull SwipeRefreshLayout groupSwipeRefresh,
      @NonNull ImageView imageFooter, @NonNull LinearLayout notMember,
      @NonNull TextView textFooter) {
    this.rootView = rootView;
    this.groupRecycler = groupRecycler;
    this.groupSwipeRefresh = groupSwipeRefresh;
    this.imageFooter = imageFooter;
    this.notMember = notMember;
    this.textFooter = textFooter;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGroupFeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params without attaching; addView below attaches, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_group_feed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGroupFeedBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the current lookup so a break leaves it naming the missing view; the first missing
    // id in this order is the one reported.
    missingId: {
      id = R.id.group_recycler;
      // The recycler and the swipe-refresh layout are each searched for from the root by id.
      // Because neither is looked up inside the other, bind works however the layout nests them.
      RecyclerView groupRecycler = ViewBindings.findChildViewById(rootView, id);
      if (groupRecycler == null) {
        break missingId;
      }

      id = R.id.group_swipe_refresh;
      SwipeRefreshLayout groupSwipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (groupSwipeRefresh == null) {
        break missingId;
      }

      id = R.id.image_footer;
      ImageView imageFooter = ViewBindings.findChildViewById(rootView, id);
      if (imageFooter == null) {
        break missingId;
      }

      id = R.id.not_member;
      LinearLayout notMember = ViewBindings.findChildViewById(rootView, id);
      if (notMember == null) {
        break missingId;
      }

      id = R.id.text_footer;
      TextView textFooter = ViewBindings.findChildViewById(rootView, id);
      if (textFooter == null) {
        break missingId;
      }

      // Requires a FrameLayout root; any other root type fails here with a ClassCastException.
      return new ActivityGroupFeedBinding((FrameLayout) rootView, groupRecycler, groupSwipeRefresh,
          imageFooter, notMember, textFooter);
    }
    // Converts the failing id to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
