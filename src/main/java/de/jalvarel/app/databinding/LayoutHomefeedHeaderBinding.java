/*
 * Holds typed references to a home feed header: an AppBarLayout root that contains a nested
 * toolbar layout, a TabLayout and a Toolbar. There is no inflate, so callers pass a view that
 * already exists to bind. bind resolves each child by id and either returns the holder or throws,
 * naming the first id it did not find. The nested toolbar is wrapped in its own binding rather
 * than kept as a plain view.
 */
package de.jalvarel.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

import de.jalvarel.app.R;

public final class LayoutHomefeedHeaderBinding implements ViewBinding {
  @NonNull
  private final AppBarLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final HomefeedToolbarBinding homefeedToolbar;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final Toolbar toolbar;

  private LayoutHomefeedHeaderBinding(@NonNull AppBarLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull HomefeedToolbarBinding homefeedToolbar,
      @NonNull TabLayout tabLayout, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.homefeedToolbar = homefeedToolbar;
    this.tabLayout = tabLayout;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public AppBarLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHomefeedHeaderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root is cast before any lookup, so a root of another type fails with
      // ClassCastException before any id is checked. appBarLayout and rootView end up as the same
      // object.
      AppBarLayout appBarLayout = (AppBarLayout) rootView;

      id = R.id.homefeed_toolbar;
      View homefeedToolbar = ViewBindings.findChildViewById(rootView, id);
      if (homefeedToolbar == null) {
        break missingId;
      }
      // The nested binding is built before tab_layout is checked, so any exception it raises
      // propagates ahead of a report about a missing tab layout.
      HomefeedToolbarBinding binding_homefeedToolbar = HomefeedToolbarBinding.bind(homefeedToolbar);

      id = R.id.tab_layout;
      TabLayout tabLayout = (TabLayout) ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new LayoutHomefeedHeaderBinding((AppBarLayout) rootView, appBarLayout,
          binding_homefeedToolbar, tabLayout, toolbar);
    }
    // getResourceName turns the int id into its full resource name, and that name is appended to
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
