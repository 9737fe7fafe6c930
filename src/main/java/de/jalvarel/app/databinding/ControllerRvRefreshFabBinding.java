/*
 * Binds the controller_rv_refresh_fab layout: a CoordinatorLayout root holding a floating action
 * button and an included refresh list. The included subtree is found by id and handed to
 * ControllerRvRefreshBinding.bind. Its recycler and swipe views are therefore reached through the
 * nested layoutControllerRvRefresh binding, not as fields here.
 */
package de.jalvarel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import de.jalvarel.app.R;

public final class ControllerRvRefreshFabBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final FloatingActionButton fab;

  @NonNull
  public final ControllerRvRefreshBinding layoutControllerRvRefresh;

  private ControllerRvRefreshFabBinding(@NonNull CoordinatorLayout rootView,
      @NonNull FloatingActionButton fab,
      @NonNull ControllerRvRefreshBinding layoutControllerRvRefresh) {
    this.rootView = rootView;
    this.fab = fab;
    this.layoutControllerRvRefresh = layoutControllerRvRefresh;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ControllerRvRefreshFabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.controller_rv_refresh_fab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ControllerRvRefreshFabBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // fab is checked first, so when both it and the included layout are absent, the message
      // names fab.
      id = R.id.fab;
      FloatingActionButton fab = ViewBindings.findChildViewById(rootView, id);
      if (fab == null) {
        break missingId;
      }

      id = R.id.layout_controller_rv_refresh;
      // Through the nested bind below, the view under this id must also be a SwipeRefreshLayout
      // with a recycler child, not merely present.
      View layoutControllerRvRefresh = ViewBindings.findChildViewById(rootView, id);
      if (layoutControllerRvRefresh == null) {
        break missingId;
      }
      // Failures here come from ControllerRvRefreshBinding: a missing recycler throws naming
      // recycler, not layout_controller_rv_refresh, and an included root of another type throws
      // ClassCastException.
      ControllerRvRefreshBinding binding_layoutControllerRvRefresh = ControllerRvRefreshBinding.bind(layoutControllerRvRefresh);

      // The root is cast last, after both children have resolved, so a wrong root type is reported
      // only when every lookup has succeeded.
      return new ControllerRvRefreshFabBinding((CoordinatorLayout) rootView, fab,
          binding_layoutControllerRvRefresh);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
