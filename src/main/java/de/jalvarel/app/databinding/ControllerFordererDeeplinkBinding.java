/*
 * Binds the deeplink layout: a ScrollView root holding two TextViews and an SKUPickerLayout, all
 * found by id. inflate builds the tree from the resource and passes its root to bind. bind checks
 * description, sku_picker and title in that order and throws a NullPointerException naming the
 * first missing id.
 */
package de.jalvarel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.jalvarel.app.R;
import de.jalvarel.app.ui.forderer.SKUPickerLayout;

public final class ControllerFordererDeeplinkBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView description;

  /**
   * Typed as SKUPickerLayout, so the view with id sku_picker must be that class or a subclass, or
   * the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final SKUPickerLayout skuPicker;

  @NonNull
  public final TextView title;

  private ControllerFordererDeeplinkBinding(@NonNull ScrollView rootView,
      @NonNull TextView description, @NonNull SKUPickerLayout skuPicker, @NonNull TextView title) {
    this.rootView = rootView;
    this.description = description;
    this.skuPicker = skuPicker;
    this.title = title;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ControllerFordererDeeplinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the inflated root, not parent; attaching is done
    // by hand below, and needs a non-null parent when requested.
    View root = inflater.inflate(R.layout.controller_forderer_deeplink, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ControllerFordererDeeplinkBinding bind(@NonNull View rootView) {
    // Every child is required; the first missing id is reported.
    int id;
    missingId: {
      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.sku_picker;
      // A view that is present but of the wrong class fails here with ClassCastException, not with
      // the NullPointerException at the end.
      SKUPickerLayout skuPicker = ViewBindings.findChildViewById(rootView, id);
      if (skuPicker == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root itself must be a ScrollView for this cast to succeed.
      return new ControllerFordererDeeplinkBinding((ScrollView) rootView, description, skuPicker,
          title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
