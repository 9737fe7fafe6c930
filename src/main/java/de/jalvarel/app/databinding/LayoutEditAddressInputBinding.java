/*
 * Collects the views of an address-entry layout rooted at a LinearLayout: the address info
 * container, the street auto-complete input with its text input layout, the house number input
 * with its layout, and textView6. Only bind is provided, so the caller must already hold a view
 * tree that contains these IDs. bind looks each one up and returns a binding or throws naming the
 * first ID it could not find.
 */
package de.jalvarel.app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.jalvarel.app.R;
import de.jalvarel.app.ui.common.views.CustomAutoComplete;
import de.jalvarel.app.ui.common.views.CustomEditText;
import de.jalvarel.app.ui.common.views.CustomTextInputLayout;

public final class LayoutEditAddressInputBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout addressInfoContainer;

  @NonNull
  public final CustomEditText houseNumberInput;

  @NonNull
  public final CustomTextInputLayout houseNumberLayout;

  @NonNull
  public final CustomAutoComplete streetInput;

  @NonNull
  public final CustomTextInputLayout streetLayout;

  @NonNull
  public final TextView textView6;

  private LayoutEditAddressInputBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout addressInfoContainer, @NonNull CustomEditText houseNumberInput,
      @NonNull CustomTextInputLayout houseNumberLayout, @NonNull CustomAutoComplete streetInput,
      @NonNull CustomTextInputLayout streetLayout, @NonNull TextView textView6) {
    this.rootView = rootView;
    this.addressInfoContainer = addressInfoContainer;
    this.houseNumberInput = houseNumberInput;
    this.houseNumberLayout = houseNumberLayout;
    this.streetInput = streetInput;
    this.streetLayout = streetLayout;
    this.textView6 = textView6;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutEditAddressInputBinding bind(@NonNull View rootView) {
    int id;
    // The block label and the running id let a single failure path report whichever lookup failed;
    // the order here decides which ID is reported when several are missing, e.g. street_input
    // rather than textView6 when both are absent.
    missingId: {
      id = R.id.address_info_container;
      LinearLayout addressInfoContainer = ViewBindings.findChildViewById(rootView, id);
      if (addressInfoContainer == null) {
        break missingId;
      }

      id = R.id.house_number_input;
      CustomEditText houseNumberInput = ViewBindings.findChildViewById(rootView, id);
      if (houseNumberInput == null) {
        break missingId;
      }

      id = R.id.house_number_layout;
      CustomTextInputLayout houseNumberLayout = ViewBindings.findChildViewById(rootView, id);
      if (houseNumberLayout == null) {
        break missingId;
      }

      id = R.id.street_input;
      CustomAutoComplete streetInput = ViewBindings.findChildViewById(rootView, id);
      if (streetInput == null) {
        break missingId;
      }

      id = R.id.street_layout;
      CustomTextInputLayout streetLayout = ViewBindings.findChildViewById(rootView, id);
      if (streetLayout == null) {
        break missingId;
      }

      id = R.id.textView6;
      TextView textView6 = ViewBindings.findChildViewById(rootView, id);
      if (textView6 == null) {
        break missingId;
      }

      // The cast to LinearLayout happens only after all six lookups succeed, so a missing view is
      // reported before a wrong root type would raise a ClassCastException.
      return new LayoutEditAddressInputBinding((LinearLayout) rootView, addressInfoContainer,
          houseNumberInput, houseNumberLayout, streetInput, streetLayout, textView6);
    }
    // getResourceName turns the numeric id left by the failed step into its readable resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
