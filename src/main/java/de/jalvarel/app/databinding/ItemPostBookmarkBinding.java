/*
 * Exposes the six required children of the item_post_bookmark layout as final fields on a
 * ConstraintLayout root. inflate builds the layout without attaching it, adds it to parent only
 * when attachToParent is true, and returns the result of bind on the new root. bind checks every
 * ID in a fixed order and builds the binding only when all six are present, throwing on the first
 * one that is missing.
 */
package de.jalvarel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.jalvarel.app.R;
import de.jalvarel.app.ui.common.avatar.AvatarLayout;

public final class ItemPostBookmarkBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AvatarLayout avatar;

  @NonNull
  public final ImageView iconDelete;

  @NonNull
  public final TextView postStatus;

  @NonNull
  public final TextView postTime;

  @NonNull
  public final TextView postTitle;

  @NonNull
  public final TextView postType;

  private ItemPostBookmarkBinding(@NonNull ConstraintLayout rootView, @NonNull AvatarLayout avatar,
      @NonNull ImageView iconDelete, @NonNull TextView postStatus, @NonNull TextView postTime,
      @NonNull TextView postTitle, @NonNull TextView postType) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.iconDelete = iconDelete;
    this.postStatus = postStatus;
    this.postTime = postTime;
    this.postTitle = postTitle;
    this.postType = postType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPostBookmarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false means the inflater never attaches the view, so the only attachment is the
    // explicit addView below. If attachToParent is true and parent is null, that call fails.
    View root = inflater.inflate(R.layout.item_post_bookmark, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPostBookmarkBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      // avatar is resolved first, so when several views are missing the error always names avatar
      // if it is among them.
      id = R.id.avatar;
      AvatarLayout avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.icon_delete;
      ImageView iconDelete = ViewBindings.findChildViewById(rootView, id);
      if (iconDelete == null) {
        break missingId;
      }

      id = R.id.post_status;
      TextView postStatus = ViewBindings.findChildViewById(rootView, id);
      if (postStatus == null) {
        break missingId;
      }

      id = R.id.post_time;
      TextView postTime = ViewBindings.findChildViewById(rootView, id);
      if (postTime == null) {
        break missingId;
      }

      id = R.id.post_title;
      TextView postTitle = ViewBindings.findChildViewById(rootView, id);
      if (postTitle == null) {
        break missingId;
      }

      id = R.id.post_type;
      TextView postType = ViewBindings.findChildViewById(rootView, id);
      if (postType == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root. A different root class throws
      // ClassCastException after all six lookups have succeeded.
      return new ItemPostBookmarkBinding((ConstraintLayout) rootView, avatar, iconDelete,
          postStatus, postTime, postTitle, postType);
    }
    // id holds the ID of the failed lookup. If avatar and icon_delete are found but post_status is
    // absent, the message reports post_status.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
