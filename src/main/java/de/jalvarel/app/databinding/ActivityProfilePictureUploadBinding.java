/*
 * Binds the activity_profile_picture_upload layout, rooted at a ConstraintLayout, into typed
 * references: an upload button, avatar and cross images, a progress bar, and further image and
 * text views. Construction goes through inflate, which builds the view tree, or through bind
 * directly on an existing tree. bind checks every required id in turn and returns the binding only
 * when all are present.
 */
package de.jalvarel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;

import de.jalvarel.app.R;
import de.jalvarel.app.ui.common.progress.ProgressBar;

public final class ActivityProfilePictureUploadBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button buttonUploadPicture;

  @NonNull
  public final ShapeableImageView imageAvatar;

  @NonNull
  public final ImageView imageCross;

  @NonNull
  public final ImageView imageView14;

  /**
   * This is the app's own ProgressBar from ui.common.progress, not the android.widget one, so a
   * view of another class under this id fails the typed assignment in bind.
   */
  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView textView15;

  @NonNull
  public final TextView textView16;

  private ActivityProfilePictureUploadBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button buttonUploadPicture, @NonNull ShapeableImageView imageAvatar,
      @NonNull ImageView imageCross, @NonNull ImageView imageView14,
      @NonNull ProgressBar progressBar, @NonNull TextView textView15,
      @NonNull TextView textView16) {
    this.rootView = rootView;
    this.buttonUploadPicture = buttonUploadPicture;
    this.imageAvatar = imageAvatar;
    this.imageCross = imageCross;
    this.imageView14 = imageView14;
    this.progressBar = progressBar;
    this.textView15 = textView15;
    this.textView16 = textView16;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProfilePictureUploadBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates the root detached, leaving the caller to attach it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProfilePictureUploadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_profile_picture_upload, parent, false);
    // parent must be non-null here, because addView is invoked on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProfilePictureUploadBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the exception naming its id.
    int id;
    missingId: {
      // Ids are checked in declaration order, so with both buttonUploadPicture and textView16
      // absent the message names buttonUploadPicture.
      id = R.id.buttonUploadPicture;
      Button buttonUploadPicture = ViewBindings.findChildViewById(rootView, id);
      if (buttonUploadPicture == null) {
        break missingId;
      }

      id = R.id.imageAvatar;
      ShapeableImageView imageAvatar = ViewBindings.findChildViewById(rootView, id);
      if (imageAvatar == null) {
        break missingId;
      }

      id = R.id.imageCross;
      ImageView imageCross = ViewBindings.findChildViewById(rootView, id);
      if (imageCross == null) {
        break missingId;
      }

      id = R.id.imageView14;
      ImageView imageView14 = ViewBindings.findChildViewById(rootView, id);
      if (imageView14 == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.textView15;
      TextView textView15 = ViewBindings.findChildViewById(rootView, id);
      if (textView15 == null) {
        break missingId;
      }

      id = R.id.textView16;
      TextView textView16 = ViewBindings.findChildViewById(rootView, id);
      if (textView16 == null) {
        break missingId;
      }

      return new ActivityProfilePictureUploadBinding((ConstraintLayout) rootView,
          buttonUploadPicture, imageAvatar, imageCross, imageView14, progressBar, textView15,
          textView16);
    }
    // For example, an absent cross icon yields "Missing required view with ID:
    // de.jalvarel.app:id/imageCross".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
