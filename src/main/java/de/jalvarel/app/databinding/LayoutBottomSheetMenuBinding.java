/*
 * Binds layout_bottom_sheet_menu, whose root is a LinearLayout holding one required child,
 * menu_container. inflate creates the layout without attaching it, adds it to parent on request,
 * and binds it. bind throws a NullPointerException naming menu_container if that child is absent.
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

public final class LayoutBottomSheetMenuBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout menuContainer;

  private LayoutBottomSheetMenuBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout menuContainer) {
    this.rootView = rootView;
    this.menuContainer = menuContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBottomSheetMenuBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; when attachToParent is true it must be non-null for
    // addView.
    View root = inflater.inflate(R.layout.layout_bottom_sheet_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBottomSheetMenuBinding bind(@NonNull View rootView) {
    // With a single lookup the failing id is always menu_container, so no labeled block is needed
    // to track it.
    LinearLayout menuContainer = ViewBindings.findChildViewById(rootView, R.id.menu_container);
    if (menuContainer == null) {
      String missingId = rootView.getResources().getResourceName(R.id.menu_container);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The given root must be a LinearLayout, or this cast throws ClassCastException.
    return new LayoutBottomSheetMenuBinding((LinearLayout) rootView, menuContainer);
  }
}
