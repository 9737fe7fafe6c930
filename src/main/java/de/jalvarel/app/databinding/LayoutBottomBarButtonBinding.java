/*
 * Gives typed references to the five required views of layout_bottom_bar_button. inflate inflates
 * that layout straight into a caller-supplied parent and then binds the parent itself, so the
 * parent becomes the binding root. bind looks the views up by id in field order and throws a
 * NullPointerException naming the first one it cannot find.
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

public final class LayoutBottomBarButtonBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView button;

  @NonNull
  public final TextView count;

  @NonNull
  public final View indicator;

  @NonNull
  public final View newIndicator;

  @NonNull
  public final TextView text;

  private LayoutBottomBarButtonBinding(@NonNull View rootView, @NonNull ImageView button,
      @NonNull TextView count, @NonNull View indicator, @NonNull View newIndicator,
      @NonNull TextView text) {
    this.rootView = rootView;
    this.button = button;
    this.count = count;
    this.indicator = indicator;
    this.newIndicator = newIndicator;
    this.text = text;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * parent is required because the layout is attached to it and the parent itself is what gets
   * bound.
   */
  @NonNull
  public static LayoutBottomBarButtonBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Fails early with the message parent, before anything is inflated.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null root and no attach flag, this inflate call attaches the new views to parent.
    inflater.inflate(R.layout.layout_bottom_bar_button, parent);
    // The parent, not the inflated view, is bound, so getRoot returns parent.
    return bind(parent);
  }

  @NonNull
  public static LayoutBottomBarButtonBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // With count and text both absent, the message names count, because count is checked first.
    missingId: {
      id = R.id.button;
      ImageView button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.count;
      TextView count = ViewBindings.findChildViewById(rootView, id);
      if (count == null) {
        break missingId;
      }

      id = R.id.indicator;
      View indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.newIndicator;
      View newIndicator = ViewBindings.findChildViewById(rootView, id);
      if (newIndicator == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      return new LayoutBottomBarButtonBinding(rootView, button, count, indicator, newIndicator,
          text);
    }
    // Converts the failing id into its resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
