/*
 * Binds a loading placeholder whose root is a ShimmerFrameLayout from the Shimmer library, holding
 * one required LinearLayout child. inflate builds it detached, adds it to the parent only when
 * asked, and then binds the new root.
 */
package de.jalvarel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;

import de.jalvarel.app.R;

public final class LayoutPmShimmerBinding implements ViewBinding {
  @NonNull
  private final ShimmerFrameLayout rootView;

  @NonNull
  public final LinearLayout initialLoadingOnly;

  private LayoutPmShimmerBinding(@NonNull ShimmerFrameLayout rootView,
      @NonNull LinearLayout initialLoadingOnly) {
    this.rootView = rootView;
    this.initialLoadingOnly = initialLoadingOnly;
  }

  @Override
  @NonNull
  public ShimmerFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPmShimmerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_pm_shimmer, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPmShimmerBinding bind(@NonNull View rootView) {
    // With a single lookup, id always holds initial_loading_only when the exception message is
    // built.
    int id;
    missingId: {
      id = R.id.initial_loading_only;
      LinearLayout initialLoadingOnly = ViewBindings.findChildViewById(rootView, id);
      if (initialLoadingOnly == null) {
        break missingId;
      }

      // The cast requires a ShimmerFrameLayout root; any other root type throws
      // ClassCastException.
      return new LayoutPmShimmerBinding((ShimmerFrameLayout) rootView, initialLoadingOnly);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
