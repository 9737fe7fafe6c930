/*
 * Holds the group list shimmer layout's initial-loading container, with the parent it was inflated
 * into as root. inflate attaches the layout to the parent and binds that parent; bind throws if
 * the container is absent.
 */
package de.jalvarel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.jalvarel.app.R;

public final class ViewGroupListShimmerBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final LinearLayout initialLoadingOnly;

  private ViewGroupListShimmerBinding(@NonNull View rootView,
      @NonNull LinearLayout initialLoadingOnly) {
    this.rootView = rootView;
    this.initialLoadingOnly = initialLoadingOnly;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewGroupListShimmerBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.view_group_list_shimmer, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewGroupListShimmerBinding bind(@NonNull View rootView) {
    // R.id values are shared across the app, so this is the same id the event list shimmer binding
    // looks up, resolved here within a different root.
    int id = R.id.initial_loading_only;
    LinearLayout initialLoadingOnly = ViewBindings.findChildViewById(rootView, id);
    if (initialLoadingOnly == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new ViewGroupListShimmerBinding(rootView, initialLoadingOnly);
  }
}
