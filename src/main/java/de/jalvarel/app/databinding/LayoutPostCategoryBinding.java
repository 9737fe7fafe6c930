/*
 * Binds a category input block: a ConstraintLayout root, exposed a second time as
 * categoryContainerRoot, and one CustomEditText found under category_text. Only bind is provided,
 * so callers supply an already inflated tree.
 */
package de.jalvarel.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.jalvarel.app.R;
import de.jalvarel.app.ui.common.views.CustomEditText;

public final class LayoutPostCategoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The same object as the root; it comes from casting rootView, not from a lookup.
   */
  @NonNull
  public final ConstraintLayout categoryContainerRoot;

  @NonNull
  public final CustomEditText categoryText;

  private LayoutPostCategoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout categoryContainerRoot, @NonNull CustomEditText categoryText) {
    this.rootView = rootView;
    this.categoryContainerRoot = categoryContainerRoot;
    this.categoryText = categoryText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPostCategoryBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be named in the exception.
    int id;
    missingId: {
      // Casting first means a root of another type fails with ClassCastException before any lookup
      // runs. The only break follows the assignment of id below.
      ConstraintLayout categoryContainerRoot = (ConstraintLayout) rootView;

      id = R.id.category_text;
      CustomEditText categoryText = ViewBindings.findChildViewById(rootView, id);
      if (categoryText == null) {
        break missingId;
      }

      // The same view is passed twice, once as the root and once as categoryContainerRoot.
      return new LayoutPostCategoryBinding((ConstraintLayout) rootView, categoryContainerRoot,
          categoryText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
