/*
 * Binds the map_with_address layout: a map frame, an address text, and two
 * TextInputLayout/AppCompatEditText pairs with dividers and a Group. inflate puts the layout's
 * views into the caller's parent and binds that parent, so the root is the host container. bind
 * resolves nine ids in a fixed order. It creates the instance only when all nine are found, and
 * otherwise throws naming the first missing id.
 */
package de.jalvarel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;

import de.jalvarel.app.R;

public final class MapWithAddressBinding implements ViewBinding {
  /**
   * Plain View type: the root is the parent given to inflate or the view passed to bind, so no
   * cast is made on it.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final View additionalAddressDivider;

  @NonNull
  public final View additionalAddressDivider1;

  @NonNull
  public final TextInputLayout additionalAddressLayout1;

  @NonNull
  public final TextInputLayout additionalAddressLayout2;

  @NonNull
  public final AppCompatEditText additionalAddressText1;

  @NonNull
  public final AppCompatEditText additionalAddressText2;

  /**
   * Group is the ConstraintLayout helper whose visibility and elevation changes apply to every
   * view it references, so setting it changes several views at once.
   */
  @NonNull
  public final Group additionalGroup;

  @NonNull
  public final AppCompatTextView addressText;

  @NonNull
  public final FrameLayout mapFrame;

  private MapWithAddressBinding(@NonNull View rootView,
      @NonNull View additionalAddressDivider, @NonNull View additionalAddressDivider1,
      @NonNull TextInputLayout additionalAddressLayout1,
      @NonNull TextInputLayout additionalAddressLayout2,
      @NonNull AppCompatEditText additionalAddressText1,
      @NonNull AppCompatEditText additionalAddressText2, @NonNull Group additionalGroup,
      @NonNull AppCompatTextView addressText, @NonNull FrameLayout mapFrame) {
    this.rootView = rootView;
    this.additionalAddressDivider = additionalAddressDivider;
    this.additionalAddressDivider1 = additionalAddressDivider1;
    this.additionalAddressLayout1 = additionalAddressLayout1;
    this.additionalAddressLayout2 = additionalAddressLayout2;
    this.additionalAddressText1 = additionalAddressText1;
    this.additionalAddressText2 = additionalAddressText2;
    this.additionalGroup = additionalGroup;
    this.addressText = addressText;
    this.mapFrame = mapFrame;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static MapWithAddressBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Here parent is both the inflation target and the binding root, so it is checked explicitly.
    // A null parent is rejected with an exception naming it.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.map_with_address, parent);
    return bind(parent);
  }

  @NonNull
  public static MapWithAddressBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception.
    int id;
    // Lookups run from additional_address_divider to map_frame. On the first null, the break skips
    // the constructor with id naming that view. For example, if only additional_group is absent,
    // the six earlier lookups succeed and the message names additional_group.
    missingId: {
      id = R.id.additional_address_divider;
      View additionalAddressDivider = ViewBindings.findChildViewById(rootView, id);
      if (additionalAddressDivider == null) {
        break missingId;
      }

      id = R.id.additional_address_divider_1;
      View additionalAddressDivider1 = ViewBindings.findChildViewById(rootView, id);
      if (additionalAddressDivider1 == null) {
        break missingId;
      }

      id = R.id.additional_address_layout_1;
      TextInputLayout additionalAddressLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (additionalAddressLayout1 == null) {
        break missingId;
      }

      id = R.id.additional_address_layout_2;
      TextInputLayout additionalAddressLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (additionalAddressLayout2 == null) {
        break missingId;
      }

      id = R.id.additional_address_text_1;
      AppCompatEditText additionalAddressText1 = ViewBindings.findChildViewById(rootView, id);
      if (additionalAddressText1 == null) {
        break missingId;
      }

      id = R.id.additional_address_text_2;
      AppCompatEditText additionalAddressText2 = ViewBindings.findChildViewById(rootView, id);
      if (additionalAddressText2 == null) {
        break missingId;
      }

      id = R.id.additional_group;
      Group additionalGroup = ViewBindings.findChildViewById(rootView, id);
      if (additionalGroup == null) {
        break missingId;
      }

      id = R.id.address_text;
      AppCompatTextView addressText = ViewBindings.findChildViewById(rootView, id);
      if (addressText == null) {
        break missingId;
      }

      id = R.id.map_frame;
      FrameLayout mapFrame = ViewBindings.findChildViewById(rootView, id);
      if (mapFrame == null) {
        break missingId;
      }

      // Reached only when all nine views are non-null, which matches the @NonNull annotation on
      // every field.
      return new MapWithAddressBinding(rootView, additionalAddressDivider,
          additionalAddressDivider1, additionalAddressLayout1, additionalAddressLayout2,
          additionalAddressText1, additionalAddressText2, additionalGroup, addressText, mapFrame);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
