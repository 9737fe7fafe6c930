/*
 * Binds the controller_partner_edit layout: a LinearLayout root with an included horizontal
 * progress layout, a divider View and an included neighbour-item layout. inflate inflates detached
 * and passes the root to bind. bind looks up the three children in the order progress, divider,
 * partner view, wraps each included one in its own binding class, and throws naming the first ID
 * not found. Callers reach the progress and partner widgets through the nested bindings.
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

import de.jalvarel.app.R;

/**
 * @noinspection ClassCanBeRecord
 */
public final class ControllerPartnerEditBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ProgressHorizontalIndeterminantBinding layoutProgressHorizontal;

  @NonNull
  public final View partnerLineDivider;

  @NonNull
  public final ViewNeighbourItemBinding partnerView;

  private ControllerPartnerEditBinding(@NonNull LinearLayout rootView,
      @NonNull ProgressHorizontalIndeterminantBinding layoutProgressHorizontal,
      @NonNull View partnerLineDivider, @NonNull ViewNeighbourItemBinding partnerView) {
    this.rootView = rootView;
    this.layoutProgressHorizontal = layoutProgressHorizontal;
    this.partnerLineDivider = partnerLineDivider;
    this.partnerView = partnerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ControllerPartnerEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.controller_partner_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ControllerPartnerEditBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.layout_progress_horizontal;
      View layoutProgressHorizontal = ViewBindings.findChildViewById(rootView, id);
      if (layoutProgressHorizontal == null) {
        break missingId;
      }
      // The nested binding is built as soon as its view is found, before the divider and partner
      // view are checked. A later missing ID still discards it and ends in the exception.
      ProgressHorizontalIndeterminantBinding layoutProgressHorizontalBinding = ProgressHorizontalIndeterminantBinding.bind(layoutProgressHorizontal);

      id = R.id.partner_line_divider;
      View partnerLineDivider = ViewBindings.findChildViewById(rootView, id);
      if (partnerLineDivider == null) {
        break missingId;
      }

      id = R.id.partner_view;
      View partnerView = ViewBindings.findChildViewById(rootView, id);
      if (partnerView == null) {
        break missingId;
      }
      // Same pattern as the progress include: the found View becomes the root of a
      // ViewNeighbourItemBinding.
      ViewNeighbourItemBinding partnerViewBinding = ViewNeighbourItemBinding.bind(partnerView);

      return new ControllerPartnerEditBinding((LinearLayout) rootView,
          layoutProgressHorizontalBinding, partnerLineDivider, partnerViewBinding);
    }
    // Converts the failing numeric ID into its resource name so the message names the absent view,
    // such as partner_view when only the partner include is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
