/*
 * Binds the home feed tabs layout, whose root is a CoordinatorLayout holding a view pager, a
 * floating action button and an included header. inflate creates the root separately and adds it
 * to the parent only when asked. bind finds the pager and button by id, finds the header view and
 * wraps it in its own nested binding, then casts the root to CoordinatorLayout. A missing view
 * throws naming the first id not found.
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
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import de.jalvarel.app.R;

public final class ViewHomefeedTabsBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ViewPager contentContainer;

  @NonNull
  public final FloatingActionButton fab;

  @NonNull
  public final LayoutHomefeedHeaderBinding homefeedHeader;

  private ViewHomefeedTabsBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ViewPager contentContainer, @NonNull FloatingActionButton fab,
      @NonNull LayoutHomefeedHeaderBinding homefeedHeader) {
    this.rootView = rootView;
    this.contentContainer = contentContainer;
    this.fab = fab;
    this.homefeedHeader = homefeedHeader;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHomefeedTabsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the new root; when attachToParent is true, parent must be non-null for
    // addView below.
    View root = inflater.inflate(R.layout.view_homefeed_tabs, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHomefeedTabsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.content_container;
      ViewPager contentContainer = ViewBindings.findChildViewById(rootView, id);
      if (contentContainer == null) {
        break missingId;
      }

      id = R.id.fab;
      FloatingActionButton fab = ViewBindings.findChildViewById(rootView, id);
      if (fab == null) {
        break missingId;
      }

      id = R.id.homefeed_header;
      // Found as a plain View because the header is included from another layout and is
      // represented by its own binding class.
      View homefeedHeader = ViewBindings.findChildViewById(rootView, id);
      if (homefeedHeader == null) {
        break missingId;
      }
      // The header's own children are bound here by the header binding, after its root view has
      // been found.
      LayoutHomefeedHeaderBinding binding_homefeedHeader = LayoutHomefeedHeaderBinding.bind(homefeedHeader);

      // The cast requires the layout's root to be a CoordinatorLayout, matching the declared type
      // of getRoot.
      return new ViewHomefeedTabsBinding((CoordinatorLayout) rootView, contentContainer, fab,
          binding_homefeedHeader);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
