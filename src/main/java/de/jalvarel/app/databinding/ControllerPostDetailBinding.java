/*
 * Binds the post-detail layout, whose root is a FrameLayout, to its list, its reply shadow and its
 * reply-write container. inflate builds R.layout.controller_post_detail without attaching it and
 * hands the root to bind. bind looks up the three children by ID and throws a NullPointerException
 * naming the first one not found.
 */
package de.jalvarel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.jalvarel.app.R;

public final class ControllerPostDetailBinding implements ViewBinding {
  /**
   * Layout root returned by getRoot. The public rootView field holds this same instance.
   */
  @NonNull
  private final FrameLayout rootView_;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Typed as a plain View, so it offers only the base View API.
   */
  @NonNull
  public final View replyShadow;

  @NonNull
  public final FrameLayout replyWriteContainer;

  @NonNull
  public final FrameLayout rootView;

  private ControllerPostDetailBinding(@NonNull FrameLayout rootView_,
      @NonNull RecyclerView recyclerView, @NonNull View replyShadow,
      @NonNull FrameLayout replyWriteContainer, @NonNull FrameLayout rootView) {
    this.rootView_ = rootView_;
    this.recyclerView = recyclerView;
    this.replyShadow = replyShadow;
    this.replyWriteContainer = replyWriteContainer;
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static ControllerPostDetailBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.controller_post_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ControllerPostDetailBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order recycler_view, reply_shadow, reply_write_container. A break on the
    // first null skips the return, and id names that view.
    missingId: {
      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.reply_shadow;
      View replyShadow = ViewBindings.findChildViewById(rootView, id);
      if (replyShadow == null) {
        break missingId;
      }

      id = R.id.reply_write_container;
      FrameLayout replyWriteContainer = ViewBindings.findChildViewById(rootView, id);
      if (replyWriteContainer == null) {
        break missingId;
      }

      // The root itself fills the rootView field with no lookup. A root that is not a FrameLayout
      // fails here with ClassCastException.
      FrameLayout rootView1 = (FrameLayout) rootView;

      // The root object is passed twice: as the private root and as the public rootView.
      return new ControllerPostDetailBinding((FrameLayout) rootView, recyclerView, replyShadow,
          replyWriteContainer, rootView1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
