package de.jalvarel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.jalvarel.app.R;

/**
 * Binding for R.layout.view_poi_list_shimmer. The layout's views are added to the supplied parent,
 * which becomes the root.
 */
public final class ViewPoiListShimmerBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final LinearLayout initialLoadingOnly;

  private ViewPoiListShimmerBinding(@NonNull View rootView, @NonNull LinearLayout initialLoadingOnly) {
    this.rootView = rootView;
    this.initialLoadingOnly = initialLoadingOnly;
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
  public static ViewPoiListShimmerBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.view_poi_list_shimmer, parent);
    // The merged views have no root of their own, so the lookups run against parent.
    return bind(parent);
  }

  @NonNull
  public static ViewPoiListShimmerBinding bind(@NonNull View rootView) {
    // With only one required view there is no labeled block: a missing initial_loading_only throws
    // at once with its resource name.
    int id = R.id.initial_loading_only;
    LinearLayout initialLoadingOnly = ViewBindings.findChildViewById(rootView, id);
    if (initialLoadingOnly == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new ViewPoiListShimmerBinding(rootView, initialLoadingOnly);
  }
}
