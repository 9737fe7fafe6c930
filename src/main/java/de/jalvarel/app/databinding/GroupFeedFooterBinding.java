/*
 * Binds the group feed footer: a LinearLayout root with a retry area, an image and a shimmer
 * loading placeholder. Both inflate overloads build the layout detached and then bind it, adding
 * it to a parent only on request. bind requires all three children and throws NullPointerException
 * naming the first missing one.
 */
package de.jalvarel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.jalvarel.app.R;
import de.jalvarel.app.ui.post.views.PostFeedShimmeringView;

public final class GroupFeedFooterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout footerRetry;

  @NonNull
  public final ImageView groupFeedFooterImg;

  @NonNull
  public final PostFeedShimmeringView shimmeringView;

  private GroupFeedFooterBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout footerRetry,
      @NonNull ImageView groupFeedFooterImg,
      @NonNull PostFeedShimmeringView shimmeringView) {
    this.rootView = rootView;
    this.footerRetry = footerRetry;
    this.groupFeedFooterImg = groupFeedFooterImg;
    this.shimmeringView = shimmeringView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GroupFeedFooterBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container, and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GroupFeedFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so the same path serves both the attach and detached cases; attaching
    // happens below.
    View root = inflater.inflate(R.layout.group_feed_footer, parent, false);
    if (attachToParent) {
      // Only safe when parent is non-null; the one-argument overload never reaches this branch
      // because it passes false.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GroupFeedFooterBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.footer_retry;
      LinearLayout footerRetry = ViewBindings.findChildViewById(rootView, id);
      if (footerRetry == null) {
        break missingId;
      }

      id = R.id.group_feed_footer_img;
      ImageView groupFeedFooterImg = ViewBindings.findChildViewById(rootView, id);
      if (groupFeedFooterImg == null) {
        break missingId;
      }

      id = R.id.shimmering_view;
      PostFeedShimmeringView shimmeringView = ViewBindings.findChildViewById(rootView, id);
      if (shimmeringView == null) {
        break missingId;
      }

      // The root is cast only after the child checks succeed, so its type error would surface as
      // ClassCastException, not as a missing-view message.
      return new GroupFeedFooterBinding((LinearLayout) rootView, footerRetry, groupFeedFooterImg,
          shimmeringView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
