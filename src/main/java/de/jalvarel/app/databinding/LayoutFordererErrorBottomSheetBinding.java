/*
 * Exposes the views of the layout_forderer_error_bottom_sheet layout, rooted at a
 * ConstraintLayout: close button, drag handle, picture, title, error message, contact text, and
 * the retry and go-to-store buttons. inflate builds the view tree without attaching it, adds it to
 * parent when attachToParent is true, and then binds the new root. bind checks eight child IDs in
 * a fixed order and either returns a binding with all of them set or throws for the first one
 * missing.
 */
package de.jalvarel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import de.jalvarel.app.R;

public final class LayoutFordererErrorBottomSheetBinding implements ViewBinding {
  /**
   * The inflated ConstraintLayout itself, returned by getRoot with its concrete type so callers
   * need no cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView buttonClose;

  @NonNull
  public final TextView contact;

  @NonNull
  public final ImageView dragHandle;

  @NonNull
  public final TextView errorMessage;

  @NonNull
  public final MaterialButton goToStore;

  @NonNull
  public final ImageView picture;

  @NonNull
  public final MaterialButton retryButton;

  @NonNull
  public final TextView title;

  private LayoutFordererErrorBottomSheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView buttonClose, @NonNull TextView contact, @NonNull ImageView dragHandle,
      @NonNull TextView errorMessage, @NonNull MaterialButton goToStore, @NonNull ImageView picture,
      @NonNull MaterialButton retryButton, @NonNull TextView title) {
    this.rootView = rootView;
    this.buttonClose = buttonClose;
    this.contact = contact;
    this.dragHandle = dragHandle;
    this.errorMessage = errorMessage;
    this.goToStore = goToStore;
    this.picture = picture;
    this.retryButton = retryButton;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFordererErrorBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root layout parameters suited to
    // parent, while the separate addView leaves attaching to the caller's choice; parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_forderer_error_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFordererErrorBottomSheetBinding bind(@NonNull View rootView) {
    int id;
    // id is written before every lookup, so on a break it names the failing view; views after it
    // are never searched.
    missingId: {
      id = R.id.button_close;
      ImageView buttonClose = ViewBindings.findChildViewById(rootView, id);
      if (buttonClose == null) {
        break missingId;
      }

      id = R.id.contact;
      TextView contact = ViewBindings.findChildViewById(rootView, id);
      if (contact == null) {
        break missingId;
      }

      id = R.id.drag_handle;
      ImageView dragHandle = ViewBindings.findChildViewById(rootView, id);
      if (dragHandle == null) {
        break missingId;
      }

      id = R.id.error_message;
      TextView errorMessage = ViewBindings.findChildViewById(rootView, id);
      if (errorMessage == null) {
        break missingId;
      }

      id = R.id.go_to_store;
      MaterialButton goToStore = ViewBindings.findChildViewById(rootView, id);
      if (goToStore == null) {
        break missingId;
      }

      id = R.id.picture;
      ImageView picture = ViewBindings.findChildViewById(rootView, id);
      if (picture == null) {
        break missingId;
      }

      id = R.id.retry_button;
      MaterialButton retryButton = ViewBindings.findChildViewById(rootView, id);
      if (retryButton == null) {
        break missingId;
      }

      // title is looked up last, so it is reported only when the seven views before it were all
      // found.
      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root cast runs only after all eight lookups succeed.
      return new LayoutFordererErrorBottomSheetBinding((ConstraintLayout) rootView, buttonClose,
          contact, dragHandle, errorMessage, goToStore, picture, retryButton, title);
    }
    // Example: if retry_button is missing, id equals R.id.retry_button here and the message ends
    // with its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
