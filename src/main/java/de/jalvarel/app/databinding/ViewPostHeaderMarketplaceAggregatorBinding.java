/*
 * Gives typed access to the title and see-more text views of the marketplace aggregator header
 * layout. inflate puts the layout's views directly into the given parent and binds against that
 * parent. bind checks header_title before see_more_button and throws naming the first id it cannot
 * find.
 */
package de.jalvarel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.jalvarel.app.R;

public final class ViewPostHeaderMarketplaceAggregatorBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView headerTitle;

  @NonNull
  public final TextView seeMoreButton;

  private ViewPostHeaderMarketplaceAggregatorBinding(@NonNull View rootView,
      @NonNull TextView headerTitle, @NonNull TextView seeMoreButton) {
    this.rootView = rootView;
    this.headerTitle = headerTitle;
    this.seeMoreButton = seeMoreButton;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPostHeaderMarketplaceAggregatorBinding inflate(
      @NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    // A null parent is rejected explicitly because the annotation is not checked at runtime and
    // bind needs a view to search.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.view_post_header_marketplace_aggregator, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewPostHeaderMarketplaceAggregatorBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error can name the first missing view.
    int id;
    missingId: {
      id = R.id.header_title;
      TextView headerTitle = ViewBindings.findChildViewById(rootView, id);
      if (headerTitle == null) {
        break missingId;
      }

      id = R.id.see_more_button;
      TextView seeMoreButton = ViewBindings.findChildViewById(rootView, id);
      if (seeMoreButton == null) {
        break missingId;
      }

      // Reached only when both lookups succeed; if only see_more_button is absent, id holds
      // R.id.see_more_button and the throw below names it.
      return new ViewPostHeaderMarketplaceAggregatorBinding(rootView, headerTitle, seeMoreButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
