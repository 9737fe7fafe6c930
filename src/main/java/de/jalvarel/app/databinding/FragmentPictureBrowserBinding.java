/*
 * Wraps the picture browser screen, whose top view is a ConstraintLayout holding a close button, a
 * zoomable TouchImageView and a picture counter text. inflate builds the layout as a separate
 * view, optionally adds it to a parent, and binds it. bind finds the three children in order and
 * throws NullPointerException naming the first one missing.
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

import com.ortiz.touchview.TouchImageView;

import de.jalvarel.app.R;

public final class FragmentPictureBrowserBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView buttonClose;

  @NonNull
  public final TouchImageView picture;

  @NonNull
  public final TextView textPictureNumber;

  private FragmentPictureBrowserBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView buttonClose, @NonNull TouchImageView picture,
      @NonNull TextView textPictureNumber) {
    this.rootView = rootView;
    this.buttonClose = buttonClose;
    this.picture = picture;
    this.textPictureNumber = textPictureNumber;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPictureBrowserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false still lets a non-null parent supply layout params for the root, while adding
    // the view stays under the caller's control.
    View root = inflater.inflate(R.layout.fragment_picture_browser, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPictureBrowserBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.button_close;
      ImageView buttonClose = ViewBindings.findChildViewById(rootView, id);
      if (buttonClose == null) {
        break missingId;
      }

      id = R.id.picture;
      TouchImageView picture = ViewBindings.findChildViewById(rootView, id);
      if (picture == null) {
        break missingId;
      }

      id = R.id.text_picture_number;
      TextView textPictureNumber = ViewBindings.findChildViewById(rootView, id);
      if (textPictureNumber == null) {
        break missingId;
      }

      // The root cast happens only after all three children were found; a root of another type
      // throws ClassCastException instead of the missing-view error.
      return new FragmentPictureBrowserBinding((ConstraintLayout) rootView, buttonClose, picture,
          textPictureNumber);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
