/*
 * Binds a LinearLayout holding a nested horizontal progress layout, wrapped in its own binding,
 * and a RecyclerView. bind finds both by id in order and throws a NullPointerException naming the
 * first one missing.
 */
package de.jalvarel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.jalvarel.app.R;

public final class ControllerHoodNeighboursBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds the nested layout's binding rather than its root view; the view found under
   * R.id.layout_progress_horizontal is passed to that binding's bind.
   */
  @NonNull
  public final ProgressHorizontalIndeterminantBinding layoutProgressHorizontal;

  @NonNull
  public final RecyclerView recycler;

  private ControllerHoodNeighboursBinding(@NonNull LinearLayout rootView,
      @NonNull ProgressHorizontalIndeterminantBinding layoutProgressHorizontal,
      @NonNull RecyclerView recycler) {
    this.rootView = rootView;
    this.layoutProgressHorizontal = layoutProgressHorizontal;
    this.recycler = recycler;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ControllerHoodNeighboursBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.controller_hood_neighbours, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ControllerHoodNeighboursBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This lookup runs first: if the nested layout is missing, the recycler lookup never runs
      // and the message names layout_progress_horizontal.
      id = R.id.layout_progress_horizontal;
      View layoutProgressHorizontal = ViewBindings.findChildViewById(rootView, id);
      if (layoutProgressHorizontal == null) {
        break missingId;
      }
      // The wrapping happens before the recycler lookup, so when recycler is missing this nested
      // binding is still created and is then dropped along with the exception.
      ProgressHorizontalIndeterminantBinding layoutProgressHorizontalBinding = ProgressHorizontalIndeterminantBinding.bind(layoutProgressHorizontal);

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or the cast throws ClassCastException.
      return new ControllerHoodNeighboursBinding((LinearLayout) rootView,
          layoutProgressHorizontalBinding, recycler);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
