/*
 * Binds a magic-link bottom sheet layout: a LinearLayout root holding a close icon, an open-email
 * MaterialButton, a drag handle, a header image, and title and subtitle labels. inflate creates
 * the tree and hands it to bind. bind looks up each child by id in a fixed order and returns the
 * holder only if all six are found; otherwise it throws, naming the first missing id. The fields
 * are final, so the holder keeps the views it was built with.
 */
package de.jalvarel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import de.jalvarel.app.R;

public final class LayoutLoginMagicLinkRequiredBottomSheetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView buttonClose;

  @NonNull
  public final MaterialButton buttonOpenEmail;

  @NonNull
  public final ImageView dragHandle;

  @NonNull
  public final ImageView headerImage;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView title;

  private LayoutLoginMagicLinkRequiredBottomSheetBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView buttonClose, @NonNull MaterialButton buttonOpenEmail,
      @NonNull ImageView dragHandle, @NonNull ImageView headerImage, @NonNull TextView subtitle,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.buttonClose = buttonClose;
    this.buttonOpenEmail = buttonOpenEmail;
    this.dragHandle = dragHandle;
    this.headerImage = headerImage;
    this.subtitle = subtitle;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLoginMagicLinkRequiredBottomSheetBinding inflate(
      @NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // attachToParent is passed to inflate as false so that bind always receives the new root; the
    // parent only supplies layout params. If attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.layout_login_magic_link_required_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLoginMagicLinkRequiredBottomSheetBinding bind(@NonNull View rootView) {
    // id tracks the lookup in progress, so a break leaves the first missing id. With drag_handle
    // and title both absent, drag_handle is the one reported because it is checked first.
    int id;
    missingId: {
      id = R.id.button_close;
      ImageView buttonClose = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (buttonClose == null) {
        break missingId;
      }

      id = R.id.button_open_email;
      // The cast requires the view under button_open_email to be a MaterialButton; a plain Button
      // there throws ClassCastException.
      MaterialButton buttonOpenEmail = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (buttonOpenEmail == null) {
        break missingId;
      }

      id = R.id.drag_handle;
      ImageView dragHandle = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (dragHandle == null) {
        break missingId;
      }

      id = R.id.header_image;
      ImageView headerImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (headerImage == null) {
        break missingId;
      }

      id = R.id.subtitle;
      TextView subtitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only here, after every child was found, so a wrongly
      // typed root fails at this point rather than earlier.
      return new LayoutLoginMagicLinkRequiredBottomSheetBinding((LinearLayout) rootView, buttonClose,
          buttonOpenEmail, dragHandle, headerImage, subtitle, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
