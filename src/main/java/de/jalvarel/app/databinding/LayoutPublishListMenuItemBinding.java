/*
 * Binds a list menu item made of a divider, an arrow, an icon and a title. Unlike the
 * three-argument inflate methods, inflate adds the layout's views straight into parent and binds
 * parent itself, so getRoot returns the caller's container rather than a new view. bind finds the
 * four views in a fixed order and throws at the first one absent, naming its id. The divider is
 * wrapped in its own ViewLineDividerBinding.
 */
package de.jalvarel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.jalvarel.app.R;

public final class LayoutPublishListMenuItemBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ViewLineDividerBinding publishMenuDivider;

  @NonNull
  public final ImageView publishMenuItemArrow;

  @NonNull
  public final ImageView publishMenuItemIcon;

  @NonNull
  public final AppCompatTextView publishMenuItemTitle;

  private LayoutPublishListMenuItemBinding(@NonNull View rootView,
      @NonNull ViewLineDividerBinding publishMenuDivider,
      @NonNull ImageView publishMenuItemArrow, @NonNull ImageView publishMenuItemIcon,
      @NonNull AppCompatTextView publishMenuItemTitle) {
    this.rootView = rootView;
    this.publishMenuDivider = publishMenuDivider;
    this.publishMenuItemArrow = publishMenuItemArrow;
    this.publishMenuItemIcon = publishMenuItemIcon;
    this.publishMenuItemTitle = publishMenuItemTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPublishListMenuItemBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // @NonNull is not checked at run time, so this explicit check gives a named failure before
    // inflating.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches to a non-null parent and returns it, which is why bind
    // receives parent.
    inflater.inflate(R.layout.layout_publish_list_menu_item, parent);
    return bind(parent);
  }

  @NonNull
  public static LayoutPublishListMenuItemBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.publish_menu_divider;
      View publishMenuDivider = ViewBindings.findChildViewById(rootView, id);
      if (publishMenuDivider == null) {
        break missingId;
      }
      // The divider view found here is passed to ViewLineDividerBinding.bind and kept as that
      // binding, so callers reach its parts through publishMenuDivider.
      ViewLineDividerBinding binding_publishMenuDivider = ViewLineDividerBinding.bind(publishMenuDivider);

      id = R.id.publish_menu_item_arrow;
      ImageView publishMenuItemArrow = ViewBindings.findChildViewById(rootView, id);
      if (publishMenuItemArrow == null) {
        break missingId;
      }

      id = R.id.publish_menu_item_icon;
      ImageView publishMenuItemIcon = ViewBindings.findChildViewById(rootView, id);
      if (publishMenuItemIcon == null) {
        break missingId;
      }

      id = R.id.publish_menu_item_title;
      AppCompatTextView publishMenuItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (publishMenuItemTitle == null) {
        break missingId;
      }

      // rootView is stored uncast as a View, so any container type works as root.
      return new LayoutPublishListMenuItemBinding(rootView, binding_publishMenuDivider,
          publishMenuItemArrow, publishMenuItemIcon, publishMenuItemTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
