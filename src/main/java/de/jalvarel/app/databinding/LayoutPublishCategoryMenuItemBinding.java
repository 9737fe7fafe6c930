/*
 * Binds one category item: an image, a line view and a title inside a ConstraintLayout. inflate
 * builds the item from its layout, optionally adds it to a parent, and hands the new root to bind.
 * bind requires all three children and throws a NullPointerException naming the first one it does
 * not find.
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

public final class LayoutPublishCategoryMenuItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView publishCategoryItemImage;

  @NonNull
  public final View publishCategoryItemLine;

  @NonNull
  public final TextView publishCategoryItemTitle;

  private LayoutPublishCategoryMenuItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView publishCategoryItemImage, @NonNull View publishCategoryItemLine,
      @NonNull TextView publishCategoryItemTitle) {
    this.rootView = rootView;
    this.publishCategoryItemImage = publishCategoryItemImage;
    this.publishCategoryItemLine = publishCategoryItemLine;
    this.publishCategoryItemTitle = publishCategoryItemTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPublishCategoryMenuItemBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating with false lets parent supply layout parameters without adding the view, so
    // attachment is decided below. parent may be null only when attachToParent is false, since
    // addView would otherwise be called on null.
    View root = inflater.inflate(R.layout.layout_publish_category_menu_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind receives the inflated item root, so getRoot returns that item and not the parent.
    return bind(root);
  }

  @NonNull
  @SuppressWarnings("ResourceType")
  public static LayoutPublishCategoryMenuItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.publish_category_item_image;
      ImageView publishCategoryItemImage = ViewBindings.findChildViewById(rootView, id);
      if (publishCategoryItemImage == null) {
        break missingId;
      }

      id = R.id.publish_category_item_line;
      View publishCategoryItemLine = ViewBindings.findChildViewById(rootView, id);
      if (publishCategoryItemLine == null) {
        break missingId;
      }

      id = R.id.publish_category_item_title;
      TextView publishCategoryItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (publishCategoryItemTitle == null) {
        break missingId;
      }

      // All three lookups passed; the cast assumes the layout's root is a ConstraintLayout and
      // throws ClassCastException otherwise.
      return new LayoutPublishCategoryMenuItemBinding((ConstraintLayout) rootView,
          publishCategoryItemImage, publishCategoryItemLine, publishCategoryItemTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
