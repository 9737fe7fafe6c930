/*
 * Holds the image and two text views of the view_search_item layout as final fields. inflate
 * places the layout's views directly into the given parent and binds that parent, so the binding
 * root is the parent, not a new view. bind finds each child below the root in a fixed order and
 * throws with the resource name of the first one missing.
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

public final class ViewSearchItemBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView searchItemImage;

  @NonNull
  public final TextView searchItemSubtitle;

  @NonNull
  public final TextView searchItemTitle;

  private ViewSearchItemBinding(@NonNull View rootView, @NonNull ImageView searchItemImage,
      @NonNull TextView searchItemSubtitle, @NonNull TextView searchItemTitle) {
    this.rootView = rootView;
    this.searchItemImage = searchItemImage;
    this.searchItemSubtitle = searchItemSubtitle;
    this.searchItemTitle = searchItemTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSearchItemBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // parent is checked despite its non-null annotation, because the views are added to it and it
    // becomes the root.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Given a non-null root, the inflater attaches the views to parent and returns parent, which
    // is why bind runs on parent.
    inflater.inflate(R.layout.view_search_item, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewSearchItemBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the error path with id still set
    // to the ID that was not found.
    missingId: {
      id = R.id.search_item_image;
      ImageView searchItemImage = ViewBindings.findChildViewById(rootView, id);
      if (searchItemImage == null) {
        break missingId;
      }

      id = R.id.search_item_subtitle;
      TextView searchItemSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (searchItemSubtitle == null) {
        break missingId;
      }

      id = R.id.search_item_title;
      TextView searchItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (searchItemTitle == null) {
        break missingId;
      }

      return new ViewSearchItemBinding(rootView, searchItemImage, searchItemSubtitle,
          searchItemTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
