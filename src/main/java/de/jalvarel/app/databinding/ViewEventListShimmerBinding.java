/*
 * Holds the event list shimmer layout's single required child, the initial-loading container, with
 * the parent it was inflated into as root. inflate attaches the layout to the parent and binds
 * that parent.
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

public final class ViewEventListShimmerBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final LinearLayout initialLoadingOnly;

  private ViewEventListShimmerBinding(@NonNull View rootView,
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
  public static ViewEventListShimmerBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.view_event_list_shimmer, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewEventListShimmerBinding bind(@NonNull View rootView) {
    // With a single lookup no labeled block is needed; a missing view throws at once with its
    // resource name, otherwise the binding is built.
    int id = R.id.initial_loading_only;
    LinearLayout initialLoadingOnly = ViewBindings.findChildViewById(rootView, id);
    if (initialLoadingOnly == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new ViewEventListShimmerBinding(rootView, initialLoadingOnly);
  }
}
