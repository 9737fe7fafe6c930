/*
 * Binds a price input block under a ConstraintLayout root: a CustomEditText, a euro sign TextView,
 * a CustomTextInputLayout, and the root again as layoutPriceRoot. bind looks up three child IDs in
 * order. It throws naming the first one absent.
 */
package de.jalvarel.app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.jalvarel.app.R;
import de.jalvarel.app.ui.common.views.CustomEditText;
import de.jalvarel.app.ui.common.views.CustomTextInputLayout;

public final class LayoutPriceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CustomEditText editTextPrice;

  @NonNull
  public final TextView euroSign;

  /**
   * The same object that getRoot returns; it comes from casting rootView, not from a lookup.
   */
  @NonNull
  public final ConstraintLayout layoutPriceRoot;

  @NonNull
  public final CustomTextInputLayout textInputLayoutPrice;

  private LayoutPriceBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomEditText editTextPrice, @NonNull TextView euroSign,
      @NonNull ConstraintLayout layoutPriceRoot,
      @NonNull CustomTextInputLayout textInputLayoutPrice) {
    this.rootView = rootView;
    this.editTextPrice = editTextPrice;
    this.euroSign = euroSign;
    this.layoutPriceRoot = layoutPriceRoot;
    this.textInputLayoutPrice = textInputLayoutPrice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPriceBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.edit_text_price;
      CustomEditText editTextPrice = ViewBindings.findChildViewById(rootView, id);
      if (editTextPrice == null) {
        break missingId;
      }

      id = R.id.euro_sign;
      TextView euroSign = ViewBindings.findChildViewById(rootView, id);
      if (euroSign == null) {
        break missingId;
      }

      // The cast sits between lookups: a root that is not a ConstraintLayout throws
      // ClassCastException only after edit_text_price and euro_sign were found. If either of those
      // is missing, the missing-view exception comes first.
      ConstraintLayout layoutPriceRoot = (ConstraintLayout) rootView;

      id = R.id.text_input_layout_price;
      CustomTextInputLayout textInputLayoutPrice = ViewBindings.findChildViewById(rootView, id);
      if (textInputLayoutPrice == null) {
        break missingId;
      }

      return new LayoutPriceBinding((ConstraintLayout) rootView, editTextPrice, euroSign,
          layoutPriceRoot, textInputLayoutPrice);
    }
    // For example, when only text_input_layout_price is absent, id still holds that ID and the
    // message ends with its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
