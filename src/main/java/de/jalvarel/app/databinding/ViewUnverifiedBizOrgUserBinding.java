/*
 * Binds the view_unverified_biz_org_user layout, rooted in a LinearLayout, to a description text
 * and three further TextViews. inflate creates the layout unattached, optionally adds it to
 * parent, and binds the new root; bind also accepts an existing view tree. Children are found in a
 * fixed order, and the first missing one ends the lookup with an exception naming its resource.
 */
package de.jalvarel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.jalvarel.app.R;

public final class ViewUnverifiedBizOrgUserBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView description;

  @NonNull
  public final TextView goToBiz;

  @NonNull
  public final TextView goToOrg;

  @NonNull
  public final TextView registerAsNeighbour;

  private ViewUnverifiedBizOrgUserBinding(@NonNull LinearLayout rootView,
      @NonNull TextView description, @NonNull TextView goToBiz, @NonNull TextView goToOrg,
      @NonNull TextView registerAsNeighbour) {
    this.rootView = rootView;
    this.description = description;
    this.goToBiz = goToBiz;
    this.goToOrg = goToOrg;
    this.registerAsNeighbour = registerAsNeighbour;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewUnverifiedBizOrgUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when present, is passed with attach false so it can supply layout parameters without
    // the inflater adding the view; the returned view is the layout root.
    View root = inflater.inflate(R.layout.view_unverified_biz_org_user, parent, false);
    // When attachToParent is true, parent must not be null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewUnverifiedBizOrgUserBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup so that the error path after the block reports whichever
    // view was missing.
    missingId: {
      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.go_to_biz;
      TextView goToBiz = ViewBindings.findChildViewById(rootView, id);
      if (goToBiz == null) {
        break missingId;
      }

      id = R.id.go_to_org;
      TextView goToOrg = ViewBindings.findChildViewById(rootView, id);
      if (goToOrg == null) {
        break missingId;
      }

      id = R.id.register_as_neighbour;
      TextView registerAsNeighbour = ViewBindings.findChildViewById(rootView, id);
      if (registerAsNeighbour == null) {
        break missingId;
      }

      // rootView is cast only after all four children are found, so a non-LinearLayout root that
      // has every child still fails here with a ClassCastException.
      return new ViewUnverifiedBizOrgUserBinding((LinearLayout) rootView, description, goToBiz,
          goToOrg, registerAsNeighbour);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
