/*
 * Binds a ConstraintLayout that holds an upload button, a retry button, an AspectRatioImageView
 * header, a remove-picture icon and an uploading indicator row. Only bind is offered, so the
 * caller supplies an already inflated root. bind looks up five ids in order and creates the
 * instance once all five are present.
 */
package de.jalvarel.app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.jalvarel.app.R;
import de.jalvarel.app.ui.common.views.AspectRatioImageView;

public final class PictureUploadContainerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button buttonUploadPicture;

  @NonNull
  public final Button errorRetry;

  /**
   * Typed as AspectRatioImageView, so the view at image_header must be that class or a subclass.
   * Otherwise the assignment from the generic findChildViewById throws ClassCastException.
   */
  @NonNull
  public final AspectRatioImageView imageHeader;

  @NonNull
  public final ImageView imageRemovePic;

  @NonNull
  public final LinearLayout pictureUploading;

  private PictureUploadContainerBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button buttonUploadPicture, @NonNull Button errorRetry,
      @NonNull AspectRatioImageView imageHeader, @NonNull ImageView imageRemovePic,
      @NonNull LinearLayout pictureUploading) {
    this.rootView = rootView;
    this.buttonUploadPicture = buttonUploadPicture;
    this.errorRetry = errorRetry;
    this.imageHeader = imageHeader;
    this.imageRemovePic = imageRemovePic;
    this.pictureUploading = pictureUploading;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PictureUploadContainerBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception.
    int id;
    // The first absent id ends the block. For example, with error_retry missing,
    // button_upload_picture is found, the break fires, and the exception names error_retry.
    missingId: {
      id = R.id.button_upload_picture;
      Button buttonUploadPicture = ViewBindings.findChildViewById(rootView, id);
      if (buttonUploadPicture == null) {
        break missingId;
      }

      id = R.id.error_retry;
      Button errorRetry = ViewBindings.findChildViewById(rootView, id);
      if (errorRetry == null) {
        break missingId;
      }

      id = R.id.image_header;
      AspectRatioImageView imageHeader = ViewBindings.findChildViewById(rootView, id);
      if (imageHeader == null) {
        break missingId;
      }

      id = R.id.image_remove_pic;
      ImageView imageRemovePic = ViewBindings.findChildViewById(rootView, id);
      if (imageRemovePic == null) {
        break missingId;
      }

      id = R.id.picture_uploading;
      LinearLayout pictureUploading = ViewBindings.findChildViewById(rootView, id);
      if (pictureUploading == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout. This cast runs after the five lookups, so a wrong
      // root type is reported only when all children exist.
      return new PictureUploadContainerBinding((ConstraintLayout) rootView, buttonUploadPicture,
          errorRetry, imageHeader, imageRemovePic, pictureUploading);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
