/*
 * Binds a layout whose ConstraintLayout root also serves as the tuv container, and exposes four
 * images, a plain view and that container. There is no inflate counterpart: bind takes an existing
 * root, looks up each child by ID, casts the root, and throws naming the first ID not found.
 */
package de.jalvarel.app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.jalvarel.app.R;

public final class LayoutTuvBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageLandDerIdeen;

  @NonNull
  public final ImageView imageTuv;

  @NonNull
  public final ImageView imageView7;

  @NonNull
  public final ImageView invisibleImage;

  /**
   * Refers to the same object as rootView and is not looked up by ID.
   */
  @NonNull
  public final ConstraintLayout tuvContainer;

  @NonNull
  public final View view;

  private LayoutTuvBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageLandDerIdeen, @NonNull ImageView imageTuv,
      @NonNull ImageView imageView7, @NonNull ImageView invisibleImage,
      @NonNull ConstraintLayout tuvContainer, @NonNull View view) {
    this.rootView = rootView;
    this.imageLandDerIdeen = imageLandDerIdeen;
    this.imageTuv = imageTuv;
    this.imageView7 = imageView7;
    this.invisibleImage = invisibleImage;
    this.tuvContainer = tuvContainer;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTuvBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.image_land_der_ideen;
      ImageView imageLandDerIdeen = ViewBindings.findChildViewById(rootView, id);
      if (imageLandDerIdeen == null) {
        break missingId;
      }

      id = R.id.imageTuv;
      ImageView imageTuv = ViewBindings.findChildViewById(rootView, id);
      if (imageTuv == null) {
        break missingId;
      }

      id = R.id.imageView7;
      ImageView imageView7 = ViewBindings.findChildViewById(rootView, id);
      if (imageView7 == null) {
        break missingId;
      }

      id = R.id.invisible_image;
      ImageView invisibleImage = ViewBindings.findChildViewById(rootView, id);
      if (invisibleImage == null) {
        break missingId;
      }

      // The root cast sits between the lookups. A root of another type throws a ClassCastException
      // here, after the four images have been found but before the view lookup runs.
      ConstraintLayout tuvContainer = (ConstraintLayout) rootView;

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // Casts the root a second time instead of reusing tuvContainer; both casts yield the same
      // object.
      return new LayoutTuvBinding((ConstraintLayout) rootView, imageLandDerIdeen, imageTuv,
          imageView7, invisibleImage, tuvContainer, view);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
