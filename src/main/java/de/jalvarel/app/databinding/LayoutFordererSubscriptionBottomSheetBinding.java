/*
 * Holds typed references to a ConstraintLayout-rooted bottom sheet layout containing a close
 * button, a drag view, a title and an SKUPickerLayout. inflate creates the tree detached, attaches
 * it to parent only when attachToParent is true, and binds the new root. bind looks up the four
 * child IDs in order and returns a binding only if all exist; otherwise it throws naming the first
 * one missing.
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

import de.jalvarel.app.R;
import de.jalvarel.app.ui.forderer.SKUPickerLayout;

public final class LayoutFordererSubscriptionBottomSheetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView buttonClose;

  /**
   * Typed as a plain View, so callers get no widget-specific methods from this field.
   */
  @NonNull
  public final View dragButton;

  @NonNull
  public final SKUPickerLayout skuPicker;

  @NonNull
  public final TextView textTitle;

  private LayoutFordererSubscriptionBottomSheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView buttonClose, @NonNull View dragButton, @NonNull SKUPickerLayout skuPicker,
      @NonNull TextView textTitle) {
    this.rootView = rootView;
    this.buttonClose = buttonClose;
    this.dragButton = dragButton;
    this.skuPicker = skuPicker;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFordererSubscriptionBottomSheetBinding inflate(
      @NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // parent supplies layout parameters without attachment; passing null is allowed only together
    // with attachToParent false, because addView is called on parent.
    View root = inflater.inflate(R.layout.layout_forderer_subscription_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFordererSubscriptionBottomSheetBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.button_close;
      ImageView buttonClose = ViewBindings.findChildViewById(rootView, id);
      if (buttonClose == null) {
        break missingId;
      }

      id = R.id.drag_button;
      View dragButton = ViewBindings.findChildViewById(rootView, id);
      if (dragButton == null) {
        break missingId;
      }

      // findChildViewById returns a generic type, so a view with this ID that is not an
      // SKUPickerLayout would fail with a ClassCastException at this assignment.
      id = R.id.skuPicker;
      SKUPickerLayout skuPicker = ViewBindings.findChildViewById(rootView, id);
      if (skuPicker == null) {
        break missingId;
      }

      id = R.id.text_title;
      TextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      return new LayoutFordererSubscriptionBottomSheetBinding((ConstraintLayout) rootView,
          buttonClose, dragButton, skuPicker, textTitle);
    }
    // Reached only through a break; id then holds the ID of the first missing child, e.g.
    // R.id.text_title when the other three were found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
