/*
 * Binds the place-adding screen: a NestedScrollView root holding the place name text, an included
 * claim check box layout and two tier sections. Each tier section has a layout, a text, an arrow
 * and a categories RecyclerView, and the second tier also has a label. bind looks the children up
 * by id and delegates the included layout to ClaimCheckboxBinding.bind. It throws a
 * NullPointerException naming the first id it cannot find. The root is exposed twice, through
 * getRoot() and through the public rootView field, and both point at the same scroll view.
 */
package de.jalvarel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.jalvarel.app.R;

public final class ControllerAddGooglePlaceBinding implements ViewBinding {
  /**
   * Backing field for getRoot(); the trailing underscore keeps it apart from the public rootView
   * field, which holds the same object.
   */
  @NonNull
  private final NestedScrollView rootView_;

  @NonNull
  public final TextView googlePlaceName;

  /**
   * Holds the nested binding for the included layout rather than the bare view, so callers reach
   * the check box through layoutClaimCheckbox.claimCheckbox.
   */
  @NonNull
  public final ClaimCheckboxBinding layoutClaimCheckbox;

  @NonNull
  public final NestedScrollView rootView;

  @NonNull
  public final ImageView tier1Arrow;

  @NonNull
  public final RecyclerView tier1CategoriesList;

  @NonNull
  public final ConstraintLayout tier1Layout;

  @NonNull
  public final AppCompatTextView tier1Text;

  @NonNull
  public final ImageView tier2Arrow;

  @NonNull
  public final RecyclerView tier2CategoriesList;

  @NonNull
  public final TextView tier2Label;

  @NonNull
  public final ConstraintLayout tier2Layout;

  @NonNull
  public final AppCompatTextView tier2Text;

  private ControllerAddGooglePlaceBinding(@NonNull NestedScrollView rootView_,
      @NonNull TextView googlePlaceName, @NonNull ClaimCheckboxBinding layoutClaimCheckbox,
      @NonNull NestedScrollView rootView, @NonNull ImageView tier1Arrow,
      @NonNull RecyclerView tier1CategoriesList, @NonNull ConstraintLayout tier1Layout,
      @NonNull AppCompatTextView tier1Text, @NonNull ImageView tier2Arrow,
      @NonNull RecyclerView tier2CategoriesList, @NonNull TextView tier2Label,
      @NonNull ConstraintLayout tier2Layout, @NonNull AppCompatTextView tier2Text) {
    this.rootView_ = rootView_;
    this.googlePlaceName = googlePlaceName;
    this.layoutClaimCheckbox = layoutClaimCheckbox;
    this.rootView = rootView;
    this.tier1Arrow = tier1Arrow;
    this.tier1CategoriesList = tier1CategoriesList;
    this.tier1Layout = tier1Layout;
    this.tier1Text = tier1Text;
    this.tier2Arrow = tier2Arrow;
    this.tier2CategoriesList = tier2CategoriesList;
    this.tier2Label = tier2Label;
    this.tier2Layout = tier2Layout;
    this.tier2Text = tier2Text;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView_;
  }

  @NonNull
  public static ControllerAddGooglePlaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only provides layout params here; attaching happens below, so attachToParent true
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.controller_add_google_place, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ControllerAddGooglePlaceBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing child view; its id is reported below.
    int id;
    missingId: {
      id = R.id.google_place_name;
      TextView googlePlaceName = ViewBindings.findChildViewById(rootView, id);
      if (googlePlaceName == null) {
        break missingId;
      }

      id = R.id.layout_claim_checkbox;
      // Looked up as a plain View because the included layout gets its own binding.
      // ClaimCheckboxBinding.bind then casts it to AppCompatCheckBox, so a found view of another
      // type fails there with ClassCastException rather than with the missing-id message.
      View layoutClaimCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (layoutClaimCheckbox == null) {
        break missingId;
      }
      ClaimCheckboxBinding binding_layoutClaimCheckbox = ClaimCheckboxBinding.bind(layoutClaimCheckbox);

      // The root cast happens here, before the tier lookups, so a root that is not a
      // NestedScrollView throws ClassCastException even if a tier view is also missing.
      NestedScrollView rootView_ = (NestedScrollView) rootView;

      id = R.id.tier1_arrow;
      ImageView tier1Arrow = ViewBindings.findChildViewById(rootView, id);
      if (tier1Arrow == null) {
        break missingId;
      }

      id = R.id.tier1_categories_list;
      RecyclerView tier1CategoriesList = ViewBindings.findChildViewById(rootView, id);
      if (tier1CategoriesList == null) {
        break missingId;
      }

      id = R.id.tier1_layout;
      ConstraintLayout tier1Layout = ViewBindings.findChildViewById(rootView, id);
      if (tier1Layout == null) {
        break missingId;
      }

      id = R.id.tier1_text;
      AppCompatTextView tier1Text = ViewBindings.findChildViewById(rootView, id);
      if (tier1Text == null) {
        break missingId;
      }

      id = R.id.tier2_arrow;
      ImageView tier2Arrow = ViewBindings.findChildViewById(rootView, id);
      if (tier2Arrow == null) {
        break missingId;
      }

      id = R.id.tier2_categories_list;
      RecyclerView tier2CategoriesList = ViewBindings.findChildViewById(rootView, id);
      if (tier2CategoriesList == null) {
        break missingId;
      }

      id = R.id.tier2_label;
      TextView tier2Label = ViewBindings.findChildViewById(rootView, id);
      if (tier2Label == null) {
        break missingId;
      }

      id = R.id.tier2_layout;
      ConstraintLayout tier2Layout = ViewBindings.findChildViewById(rootView, id);
      if (tier2Layout == null) {
        break missingId;
      }

      id = R.id.tier2_text;
      AppCompatTextView tier2Text = ViewBindings.findChildViewById(rootView, id);
      if (tier2Text == null) {
        break missingId;
      }

      // The first scroll view argument and rootView_ are the same object, stored as rootView_ and
      // as rootView respectively.
      return new ControllerAddGooglePlaceBinding((NestedScrollView) rootView, googlePlaceName,
          binding_layoutClaimCheckbox, rootView_, tier1Arrow, tier1CategoriesList, tier1Layout,
          tier1Text, tier2Arrow, tier2CategoriesList, tier2Label, tier2Layout, tier2Text);
    }
    // If tier2_label is the only absent child, every earlier lookup passes and id equals
    // R.id.tier2_label here, so the message ends with id/tier2_label.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
