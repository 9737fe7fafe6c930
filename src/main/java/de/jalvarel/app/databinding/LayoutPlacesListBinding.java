/*
 * Binds part of a places list under a LinearLayout root: a RecyclerView, sort and filter
 * containers with their icon text views, and a nested horizontal progress binding. inflate creates
 * the layout detached, optionally adds it to the parent, and calls bind on the new root. bind
 * resolves seven IDs in order and wraps layout_progress_horizontal in
 * ProgressHorizontalIndeterminantBinding. It throws naming the first ID it cannot find.
 */
package de.jalvarel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.jalvarel.app.R;

public final class LayoutPlacesListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout filtersContainer;

  @NonNull
  public final TextView iconFilter;

  @NonNull
  public final TextView iconSort;

  /**
   * A nested binding rather than a view; the progress views inside it are reached through this
   * field.
   */
  @NonNull
  public final ProgressHorizontalIndeterminantBinding layoutProgressHorizontal;

  @NonNull
  public final RecyclerView placesRv;

  @NonNull
  public final LinearLayout sortContainer;

  @NonNull
  public final LinearLayout sortFilterContainer;

  private LayoutPlacesListBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout filtersContainer, @NonNull TextView iconFilter,
      @NonNull TextView iconSort,
      @NonNull ProgressHorizontalIndeterminantBinding layoutProgressHorizontal,
      @NonNull RecyclerView placesRv, @NonNull LinearLayout sortContainer,
      @NonNull LinearLayout sortFilterContainer) {
    this.rootView = rootView;
    this.filtersContainer = filtersContainer;
    this.iconFilter = iconFilter;
    this.iconSort = iconSort;
    this.layoutProgressHorizontal = layoutProgressHorizontal;
    this.placesRv = placesRv;
    this.sortContainer = sortContainer;
    this.sortFilterContainer = sortFilterContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPlacesListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, a non-null parent is still used to build layout params for the new
    // root, while adding it is left to the flag below.
    View root = inflater.inflate(R.layout.layout_places_list, parent, false);
    // attachToParent true needs a non-null parent, because addView is called on it directly; a
    // null parent only works with attachToParent false.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binds the inflated root, not the parent, so lookups stay inside this layout.
    return bind(root);
  }

  @NonNull
  public static LayoutPlacesListBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.filters_container;
      LinearLayout filtersContainer = ViewBindings.findChildViewById(rootView, id);
      if (filtersContainer == null) {
        break missingId;
      }

      id = R.id.icon_filter;
      TextView iconFilter = ViewBindings.findChildViewById(rootView, id);
      if (iconFilter == null) {
        break missingId;
      }

      id = R.id.icon_sort;
      TextView iconSort = ViewBindings.findChildViewById(rootView, id);
      if (iconSort == null) {
        break missingId;
      }

      id = R.id.layout_progress_horizontal;
      View layoutProgressHorizontal = ViewBindings.findChildViewById(rootView, id);
      if (layoutProgressHorizontal == null) {
        break missingId;
      }
      // A view missing inside the progress layout makes this nested bind throw its own exception,
      // naming the inner ID, before places_rv and the later IDs are checked.
      ProgressHorizontalIndeterminantBinding binding_layoutProgressHorizontal = ProgressHorizontalIndeterminantBinding.bind(layoutProgressHorizontal);

      id = R.id.places_rv;
      RecyclerView placesRv = ViewBindings.findChildViewById(rootView, id);
      if (placesRv == null) {
        break missingId;
      }

      id = R.id.sort_container;
      LinearLayout sortContainer = ViewBindings.findChildViewById(rootView, id);
      if (sortContainer == null) {
        break missingId;
      }

      id = R.id.sort_filter_container;
      LinearLayout sortFilterContainer = ViewBindings.findChildViewById(rootView, id);
      if (sortFilterContainer == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; any other type throws ClassCastException after all
      // lookups succeeded.
      return new LayoutPlacesListBinding((LinearLayout) rootView, filtersContainer, iconFilter,
          iconSort, binding_layoutProgressHorizontal, placesRv, sortContainer, sortFilterContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
