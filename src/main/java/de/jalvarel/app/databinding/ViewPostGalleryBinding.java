/*
 * Holds typed references to the six image views and the picture-count text of the post gallery
 * layout. inflate adds the layout's views straight into a required parent and then hands that same
 * parent to bind, so the binding's root is the parent itself. bind resolves each view by id in a
 * fixed order. It either builds the binding with all seven views or throws naming the first id it
 * could not find.
 */
package de.jalvarel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.jalvarel.app.R;

public final class ViewPostGalleryBinding implements ViewBinding {
  /**
   * The view passed to bind; for a binding made by inflate this is the parent, not a view created
   * from the layout.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView buttonAddPictures;

  @NonNull
  public final ImageView imagePost;

  @NonNull
  public final ImageView imagePostLeft;

  @NonNull
  public final ImageView imagePostRight;

  @NonNull
  public final ImageView imagePostRightBottom;

  @NonNull
  public final ImageView imagePostRightTop;

  @NonNull
  public final TextView textNumPics;

  private ViewPostGalleryBinding(@NonNull View rootView, @NonNull ImageView buttonAddPictures,
      @NonNull ImageView imagePost, @NonNull ImageView imagePostLeft,
      @NonNull ImageView imagePostRight, @NonNull ImageView imagePostRightBottom,
      @NonNull ImageView imagePostRightTop, @NonNull TextView textNumPics) {
    this.rootView = rootView;
    this.buttonAddPictures = buttonAddPictures;
    this.imagePost = imagePost;
    this.imagePostLeft = imagePostLeft;
    this.imagePostRight = imagePostRight;
    this.imagePostRightBottom = imagePostRightBottom;
    this.imagePostRightTop = imagePostRightTop;
    this.textNumPics = textNumPics;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPostGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The @NonNull annotation is not checked at runtime, so a null parent is rejected here, with
    // the message naming it, before any inflation happens.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null root, the two-argument inflate attaches the inflated views to parent; its
    // return value is not kept because bind searches parent directly.
    inflater.inflate(R.layout.view_post_gallery, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewPostGalleryBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error can name the first missing view.
    int id;
    // Any failed lookup breaks out of this block with id still set to that lookup's id, and the
    // block returns only when all seven views are found. For example, if image_post_left is
    // absent, the first two lookups succeed, id is left as R.id.image_post_left and the error
    // names that id.
    missingId: {
      id = R.id.button_add_pictures;
      ImageView buttonAddPictures = ViewBindings.findChildViewById(rootView, id);
      if (buttonAddPictures == null) {
        break missingId;
      }

      id = R.id.image_post;
      ImageView imagePost = ViewBindings.findChildViewById(rootView, id);
      if (imagePost == null) {
        break missingId;
      }

      id = R.id.image_post_left;
      ImageView imagePostLeft = ViewBindings.findChildViewById(rootView, id);
      if (imagePostLeft == null) {
        break missingId;
      }

      id = R.id.image_post_right;
      ImageView imagePostRight = ViewBindings.findChildViewById(rootView, id);
      if (imagePostRight == null) {
        break missingId;
      }

      id = R.id.image_post_right_bottom;
      ImageView imagePostRightBottom = ViewBindings.findChildViewById(rootView, id);
      if (imagePostRightBottom == null) {
        break missingId;
      }

      id = R.id.image_post_right_top;
      ImageView imagePostRightTop = ViewBindings.findChildViewById(rootView, id);
      if (imagePostRightTop == null) {
        break missingId;
      }

      id = R.id.text_num_pics;
      TextView textNumPics = ViewBindings.findChildViewById(rootView, id);
      if (textNumPics == null) {
        break missingId;
      }

      return new ViewPostGalleryBinding(rootView, buttonAddPictures, imagePost, imagePostLeft,
          imagePostRight, imagePostRightBottom, imagePostRightTop, textNumPics);
    }
    // getResourceName turns the numeric id into its full package:id/name text for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
