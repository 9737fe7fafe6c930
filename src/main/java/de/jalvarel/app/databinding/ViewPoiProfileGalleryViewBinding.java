package de.jalvarel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.jalvarel.app.R;
import de.jalvarel.app.ui.pictures.gallery.GalleryView;

/**
 * Binding for the place profile gallery: one gallery view.
 */
public final class ViewPoiProfileGalleryViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final GalleryView galleryView;

  private ViewPoiProfileGalleryViewBinding(@NonNull FrameLayout rootView,
      @NonNull GalleryView galleryView) {
    this.rootView = rootView;
    this.galleryView = galleryView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPoiProfileGalleryViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): nothing is attached and no parent supplies layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPoiProfileGalleryViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that the layout root, not parent, is bound. attachToParent with a null
    // parent throws at addView.
    View root = inflater.inflate(R.layout.view_poi_profile_gallery_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPoiProfileGalleryViewBinding bind(@NonNull View rootView) {
    // With only one required view there is no labeled block: a missing gallery_view throws at once
    // with its resource name.
    int id = R.id.gallery_view;
    GalleryView galleryView = ViewBindings.findChildViewById(rootView, id);
    if (galleryView == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new ViewPoiProfileGalleryViewBinding((FrameLayout) rootView, galleryView);
  }
}
