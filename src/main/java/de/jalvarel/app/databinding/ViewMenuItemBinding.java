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

/**
 * Binding for one menu row, merged into its parent: title, optional subtitle, arrow and the divider
 * below.
 */
public final class ViewMenuItemBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView imageArrow;

  @NonNull
  public final ViewLineDividerBinding layoutLineDivider;

  @NonNull
  public final TextView subtitleItem;

  @NonNull
  public final TextView textItem;

  private ViewMenuItemBinding(@NonNull View rootView, @NonNull ImageView imageArrow,
      @NonNull ViewLineDividerBinding layoutLineDivider, @NonNull TextView subtitleItem,
      @NonNull TextView textItem) {
    this.rootView = rootView;
    this.imageArrow = imageArrow;
    this.layoutLineDivider = layoutLineDivider;
    this.subtitleItem = subtitleItem;
    this.textItem = textItem;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * The views are merged straight into parent, so a parent is required and becomes the root. A null
   * parent fails at once with a NullPointerException naming "parent".
   */
  @NonNull
  public static ViewMenuItemBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.view_menu_item, parent);
    // The merged views have no root of their own, so the lookups run against parent.
    return bind(parent);
  }

  @NonNull
  public static ViewMenuItemBinding bind(@NonNull View rootView) {
    // id always holds the last id looked up, so after a break it names the first required view that
    // was absent.
    int id;
    missingId: {
      id = R.id.image_arrow;
      ImageView imageArrow = ViewBindings.findChildViewById(rootView, id);
      if (imageArrow == null) {
        break missingId;
      }

      id = R.id.layout_line_divider;
      View layoutLineDivider = ViewBindings.findChildViewById(rootView, id);
      if (layoutLineDivider == null) {
        break missingId;
      }
      // The view is an included layout, so it is wrapped in its own binding.
      ViewLineDividerBinding binding_layoutLineDivider = ViewLineDividerBinding.bind(layoutLineDivider);

      id = R.id.subtitle_item;
      TextView subtitleItem = ViewBindings.findChildViewById(rootView, id);
      if (subtitleItem == null) {
        break missingId;
      }

      id = R.id.text_item;
      TextView textItem = ViewBindings.findChildViewById(rootView, id);
      if (textItem == null) {
        break missingId;
      }

      return new ViewMenuItemBinding(rootView, imageArrow, binding_layoutLineDivider, subtitleItem,
          textItem);
    }
    // Reached only through a break: the message carries the full resource name of the missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
