/*
 * Binds the groups overview layout, rooted in a RelativeLayout, to typed fields. The fields cover
 * a floating action button, a header card, a recycler, and the filter and sort containers with
 * their icon texts. inflate builds the tree and passes the root to bind. bind resolves the eight
 * views by id in fixed order and constructs the binding only if all of them were found. The first
 * id that cannot be found ends bind with a NullPointerException naming it.
 */
package de.jalvarel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import de.jalvarel.app.R;

public final class ActivityGroupsOverviewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FloatingActionButton fab;

  @NonNull
  public final LinearLayout filtersContainer;

  /**
   * Here the header id is bound as a CardView; findChildViewById is generic, so a view of another
   * type under this id fails at assignment in bind with a ClassCastException.
   */
  @NonNull
  public final CardView header;

  /**
   * The filter and sort icons are bound as TextViews; a view under these ids that is not a
   * TextView makes bind fail with a ClassCastException.
   */
  @NonNull
  public final TextView iconFilter;

  @NonNull
  public final TextView iconSort;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final LinearLayout sortContainer;

  @NonNull
  public final LinearLayout sortFilterContainer;

  private ActivityGroupsOverviewBinding(@NonNull RelativeLayout rootView,
      @NonNull FloatingActionButton fab, @NonNull LinearLayout filtersContainer,
      @NonNull CardView header, @NonNull TextView iconFilter, @NonNull TextView iconSort,
      @NonNull RecyclerView recyclerView, @NonNull LinearLayout sortContainer,
      @NonNull LinearLayout sortFilterContainer) {
    this.rootView = rootView;
    this.fab = fab;
    this.filtersContainer = filtersContainer;
    this.header = header;
    this.iconFilter = iconFilter;
    this.iconSort = iconSort;
    this.recyclerView = recyclerView;
    this.sortContainer = sortContainer;
    this.sortFilterContainer = sortFilterContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGroupsOverviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attaching happens below, so attachToParent true
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_groups_overview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGroupsOverviewBinding bind(@NonNull View rootView) {
    int id;
    // Example: if fab is found but filters_container is missing, the block is left with id equal
    // to R.id.filters_container. The exception then names filters_container, and header and the
    // remaining ids are never looked up.
    missingId: {
      id = R.id.fab;
      FloatingActionButton fab = ViewBindings.findChildViewById(rootView, id);
      if (fab == null) {
        break missingId;
      }

      id = R.id.filters_container;
      LinearLayout filtersContainer = ViewBindings.findChildViewById(rootView, id);
      if (filtersContainer == null) {
        break missingId;
      }

      id = R.id.header;
      CardView header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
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

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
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

      // Reached only after all eight lookups returned views. The cast requires a RelativeLayout
      // root; any other root type fails with a ClassCastException.
      return new ActivityGroupsOverviewBinding((RelativeLayout) rootView, fab, filtersContainer,
          header, iconFilter, iconSort, recyclerView, sortContainer, sortFilterContainer);
    }
    // getResourceName maps the failing id to its resource name so the message points to the view
    // in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
