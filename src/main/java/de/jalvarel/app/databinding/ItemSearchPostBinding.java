/*
 * Binds the item_search_post layout by inflating it into a required parent and then treating that
 * parent as the root, so getRoot returns the caller's container. bind resolves the avatar and
 * three text views in order and builds the binding only once all four exist. Because the root is
 * never cast, any view tree holding those IDs can be bound.
 */
package de.jalvarel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.jalvarel.app.R;
import de.jalvarel.app.ui.common.avatar.AvatarLayout;

public final class ItemSearchPostBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final AvatarLayout avatar;

  @NonNull
  public final TextView postBody;

  @NonNull
  public final TextView postTime;

  @NonNull
  public final TextView postTitle;

  private ItemSearchPostBinding(@NonNull View rootView, @NonNull AvatarLayout avatar,
      @NonNull TextView postBody, @NonNull TextView postTime, @NonNull TextView postTitle) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.postBody = postBody;
    this.postTime = postTime;
    this.postTitle = postTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchPostBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // parent receives the inflated views and is then bound as the root, so a null parent is
    // rejected up front with the argument name.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Attaching through the two-argument inflate must come before bind, since bind only searches
    // what is already under parent.
    inflater.inflate(R.layout.item_search_post, parent);
    return bind(parent);
  }

  @NonNull
  public static ItemSearchPostBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.avatar;
      AvatarLayout avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.post_body;
      TextView postBody = ViewBindings.findChildViewById(rootView, id);
      if (postBody == null) {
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

      return new ItemSearchPostBinding(rootView, avatar, postBody, postTime, postTitle);
    }
    // id names the first lookup that failed. If avatar and post_body are present but post_time is
    // absent, post_time is reported even when post_title is also absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
