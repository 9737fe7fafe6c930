package de.jalvarel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.jalvarel.app.R;
import de.jalvarel.app.ui.pictures.gallery.GalleryView;

/**
 * Binding for the marketplace gallery, merged into its parent, with the status and price labels
 * over the gallery.
 */
public final class ViewMarketGalleryBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final GalleryView galleryView;

  @NonNull
  public final TextView priceHolder;

  @NonNull
  public final TextView textStatus;

  private ViewMarketGalleryBinding(@NonNull View rootView, @NonNull GalleryView galleryView,
      @NonNull TextView priceHolder, @NonNull TextView textStatus) {
    this.rootView = rootView;
    this.galleryView = galleryView;
    this.priceHolder = priceHolder;
    this.textStatus = textStatus;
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
  public static ViewMarketGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.view_market_gallery, parent);
    // The merged views have no root of their own, so the lookups run against parent.
    return bind(parent);
  }

  @NonNull
  public static ViewMarketGalleryBinding bind(@NonNull View rootView) {
    // id always holds the last id looked up, so after a break it names the first required view that
    // was absent.
    int id;
    missingId: {
      id = R.id.gallery_view;
      GalleryView galleryView = ViewBindings.findChildViewById(rootView, id);
      if (galleryView == null) {
        break missingId;
      }

      id = R.id.price_holder;
      TextView priceHolder = ViewBindings.findChildViewById(rootView, id);
      if (priceHolder == null) {
        break missingId;
      }

      id = R.id.text_status;
      TextView textStatus = ViewBindings.findChildViewById(rootView, id);
      if (textStatus == null) {
        break missingId;
      }

      return new ViewMarketGalleryBinding(rootView, galleryView, priceHolder, textStatus);
    }
    // Reached only through a break: the message carries the full resource name of the missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
