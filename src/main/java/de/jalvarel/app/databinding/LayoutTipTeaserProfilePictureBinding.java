/*
 * Holds typed references to a button, two images, a title and a plain view from the tip teaser
 * layout. inflate adds the layout to a given parent and binds from that parent. bind looks up each
 * child by ID in declaration order and builds the binding only when all five are found; otherwise
 * it throws, naming the first missing ID.
 */
package de.jalvarel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.jalvarel.app.R;

public final class LayoutTipTeaserProfilePictureBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final Button button;

  @NonNull
  public final ImageView imageAvatar;

  @NonNull
  public final ImageView imageCross;

  @NonNull
  public final TextView textTitle;

  /**
   * Declared as a plain View, so callers that need a specific widget type must cast it themselves.
   */
  @NonNull
  public final View view2;

  private LayoutTipTeaserProfilePictureBinding(@NonNull View rootView, @NonNull Button button,
      @NonNull ImageView imageAvatar, @NonNull ImageView imageCross, @NonNull TextView textTitle,
      @NonNull View view2) {
    this.rootView = rootView;
    this.button = button;
    this.imageAvatar = imageAvatar;
    this.imageCross = imageCross;
    this.textTitle = textTitle;
    this.view2 = view2;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTipTeaserProfilePictureBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The inflated views join parent. The method's result is discarded, and the lookups then run
    // from parent.
    inflater.inflate(R.layout.layout_tip_teaser_profile_picture, parent);
    return bind(parent);
  }

  @NonNull
  public static LayoutTipTeaserProfilePictureBinding bind(@NonNull View rootView) {
    // Records the ID being searched. For example, if imageAvatar is absent, the block breaks with
    // id equal to R.id.imageAvatar and the later IDs are never tried.
    int id;
    missingId: {
      id = R.id.button;
      Button button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.imageAvatar;
      ImageView imageAvatar = ViewBindings.findChildViewById(rootView, id);
      if (imageAvatar == null) {
        break missingId;
      }

      id = R.id.imageCross;
      ImageView imageCross = ViewBindings.findChildViewById(rootView, id);
      if (imageCross == null) {
        break missingId;
      }

      id = R.id.textTitle;
      TextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      id = R.id.view2;
      View view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      return new LayoutTipTeaserProfilePictureBinding(rootView, button, imageAvatar, imageCross,
          textTitle, view2);
    }
    // The resource name is resolved only on failure, so this lookup costs nothing on the normal
    // path.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
