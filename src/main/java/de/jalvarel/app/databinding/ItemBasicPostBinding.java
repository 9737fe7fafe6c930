/*
 * Gives typed access to the six child views of a basic post item, found under a root the caller
 * supplies: the image, its card container, and the category, time, title and reply count. inflate
 * adds the layout's views straight into the given parent and then binds against that parent, so
 * the parent itself becomes the root. bind alone can wrap a view inflated elsewhere. Either way,
 * construction goes through bind, which hands the private constructor only non-null views.
 */
package de.jalvarel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.jalvarel.app.R;

public final class ItemBasicPostBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final CardView imageContainer;

  @NonNull
  public final TextView postCategory;

  @NonNull
  public final TextView postTime;

  @NonNull
  public final TextView postTitle;

  @NonNull
  public final TextView repliesCount;

  private ItemBasicPostBinding(@NonNull View rootView, @NonNull ImageView image,
      @NonNull CardView imageContainer, @NonNull TextView postCategory, @NonNull TextView postTime,
      @NonNull TextView postTitle, @NonNull TextView repliesCount) {
    this.rootView = rootView;
    this.image = image;
    this.imageContainer = imageContainer;
    this.postCategory = postCategory;
    this.postTime = postTime;
    this.postTitle = postTitle;
    this.repliesCount = repliesCount;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBasicPostBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The parent is required because inflation attaches into it and binding searches it. A null
    // parent fails here with the message "parent" before any inflation happens.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.item_basic_post, parent);
    return bind(parent);
  }

  @NonNull
  public static ItemBasicPostBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; the first missing one breaks out to the error below.
    int id;
    missingId: {
      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.image_container;
      CardView imageContainer = ViewBindings.findChildViewById(rootView, id);
      if (imageContainer == null) {
        break missingId;
      }

      id = R.id.post_category;
      TextView postCategory = ViewBindings.findChildViewById(rootView, id);
      if (postCategory == null) {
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

      id = R.id.replies_count;
      TextView repliesCount = ViewBindings.findChildViewById(rootView, id);
      if (repliesCount == null) {
        break missingId;
      }

      return new ItemBasicPostBinding(rootView, image, imageContainer, postCategory, postTime,
          postTitle, repliesCount);
    }
    // This line is reached only by a break, with id still holding the lookup that failed. For
    // example, a missing post time yields a message ending in a resource name of the form
    // package:id/post_time.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
