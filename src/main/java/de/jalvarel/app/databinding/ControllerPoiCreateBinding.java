/*
 * Binds the views of the point-of-interest creation layout to typed fields. inflate builds the
 * layout from R.layout.controller_poi_create and passes its root to bind. bind looks up each
 * required child by ID, then builds the binding through the private constructor, so callers only
 * get an instance whose every field was found. The included claim-checkbox layout is wrapped in
 * its own ClaimCheckboxBinding. If any lookup fails, bind throws a NullPointerException naming the
 * first ID that was not found.
 */
package de.jalvarel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;

import de.jalvarel.app.R;
import de.jalvarel.app.ui.poi.create.location.PoiLocationMapView;

public final class ControllerPoiCreateBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot. The trailing underscore keeps it apart from
   * the public rootView field, which is a child LinearLayout whose ID is root_view, not the root
   * itself.
   */
  @NonNull
  private final NestedScrollView rootView_;

  @NonNull
  public final AppCompatEditText editTextApptNum;

  @NonNull
  public final AutoCompleteTextView editTextCity;

  @NonNull
  public final AppCompatEditText editTextPoiName;

  @NonNull
  public final AutoCompleteTextView editTextStreet;

  @NonNull
  public final AppCompatEditText editTextStreet1;

  @NonNull
  public final AppCompatEditText editTextStreet2;

  @NonNull
  public final AppCompatEditText editTextZip;

  /**
   * Nested binding for the included claim-checkbox layout rather than a single view. Its children
   * are reached through this object's own fields.
   */
  @NonNull
  public final ClaimCheckboxBinding layoutClaimCheckbox;

  @NonNull
  public final LinearLayout poiCreateAddressContainer;

  @NonNull
  public final PoiLocationMapView poiCreateMapView;

  /**
   * Child LinearLayout with ID root_view inside the scroll view. It is not the layout root, which
   * is rootView_ and scroll.
   */
  @NonNull
  public final LinearLayout rootView;

  /**
   * Same object as rootView_: bind casts the root view itself instead of looking up a child.
   */
  @NonNull
  public final NestedScrollView scroll;

  @NonNull
  public final TextInputLayout textInputApptNum;

  @NonNull
  public final TextInputLayout textInputCity;

  @NonNull
  public final TextInputLayout textInputLayoutPoiName;

  @NonNull
  public final TextInputLayout textInputStreet;

  @NonNull
  public final TextInputLayout textInputStreet1;

  @NonNull
  public final TextInputLayout textInputStreet2;

  @NonNull
  public final TextInputLayout textInputZip;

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

  /**
   * Private, so bind is the only way to create an instance; it calls this only after every lookup
   * returned a view.
   */
  private ControllerPoiCreateBinding(@NonNull NestedScrollView rootView_,
      @NonNull AppCompatEditText editTextApptNum, @NonNull AutoCompleteTextView editTextCity,
      @NonNull AppCompatEditText editTextPoiName, @NonNull AutoCompleteTextView editTextStreet,
      @NonNull AppCompatEditText editTextStreet1, @NonNull AppCompatEditText editTextStreet2,
      @NonNull AppCompatEditText editTextZip, @NonNull ClaimCheckboxBinding layoutClaimCheckbox,
      @NonNull LinearLayout poiCreateAddressContainer, @NonNull PoiLocationMapView poiCreateMapView,
      @NonNull LinearLayout rootView, @NonNull NestedScrollView scroll,
      @NonNull TextInputLayout textInputApptNum, @NonNull TextInputLayout textInputCity,
      @NonNull TextInputLayout textInputLayoutPoiName, @NonNull TextInputLayout textInputStreet,
      @NonNull TextInputLayout textInputStreet1, @NonNull TextInputLayout textInputStreet2,
      @NonNull TextInputLayout textInputZip, @NonNull ImageView tier1Arrow,
      @NonNull RecyclerView tier1CategoriesList, @NonNull ConstraintLayout tier1Layout,
      @NonNull AppCompatTextView tier1Text, @NonNull ImageView tier2Arrow,
      @NonNull RecyclerView tier2CategoriesList, @NonNull TextView tier2Label,
      @NonNull ConstraintLayout tier2Layout, @NonNull AppCompatTextView tier2Text) {
    this.rootView_ = rootView_;
    this.editTextApptNum = editTextApptNum;
    this.editTextCity = editTextCity;
    this.editTextPoiName = editTextPoiName;
    this.editTextStreet = editTextStreet;
    this.editTextStreet1 = editTextStreet1;
    this.editTextStreet2 = editTextStreet2;
    this.editTextZip = editTextZip;
    this.layoutClaimCheckbox = layoutClaimCheckbox;
    this.poiCreateAddressContainer = poiCreateAddressContainer;
    this.poiCreateMapView = poiCreateMapView;
    this.rootView = rootView;
    this.scroll = scroll;
    this.textInputApptNum = textInputApptNum;
    this.textInputCity = textInputCity;
    this.textInputLayoutPoiName = textInputLayoutPoiName;
    this.textInputStreet = textInputStreet;
    this.textInputStreet1 = textInputStreet1;
    this.textInputStreet2 = textInputStreet2;
    this.textInputZip = textInputZip;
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

  /**
   * Returns the NestedScrollView that bind received, the same instance held in scroll.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView_;
  }

  /**
   * parent may be null only when attachToParent is false; with true, parent.addView is called on
   * it directly.
   */
  @NonNull
  public static ControllerPoiCreateBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes LayoutInflater return the layout's own root rather
    // than parent, so bind always receives the NestedScrollView. Attaching, when requested, is
    // done by hand afterwards.
    View root = inflater.inflate(R.layout.controller_poi_create, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ControllerPoiCreateBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress, so the error path after the labeled block can name
    // the view that was missing.
    int id;
    // Any break leaves this block before its return and falls through to the throw. The lookups
    // run in the order below, so when several views are missing, only the first in this sequence
    // is reported.
    missingId: {
      id = R.id.edit_text_appt_num;
      AppCompatEditText editTextApptNum = ViewBindings.findChildViewById(rootView, id);
      if (editTextApptNum == null) {
        break missingId;
      }

      id = R.id.edit_text_city;
      AutoCompleteTextView editTextCity = ViewBindings.findChildViewById(rootView, id);
      if (editTextCity == null) {
        break missingId;
      }

      id = R.id.edit_text_poi_name;
      AppCompatEditText editTextPoiName = ViewBindings.findChildViewById(rootView, id);
      if (editTextPoiName == null) {
        break missingId;
      }

      id = R.id.edit_text_street;
      AutoCompleteTextView editTextStreet = ViewBindings.findChildViewById(rootView, id);
      if (editTextStreet == null) {
        break missingId;
      }

      id = R.id.edit_text_street1;
      AppCompatEditText editTextStreet1 = ViewBindings.findChildViewById(rootView, id);
      if (editTextStreet1 == null) {
        break missingId;
      }

      id = R.id.edit_text_street2;
      AppCompatEditText editTextStreet2 = ViewBindings.findChildViewById(rootView, id);
      if (editTextStreet2 == null) {
        break missingId;
      }

      id = R.id.edit_text_zip;
      AppCompatEditText editTextZip = ViewBindings.findChildViewById(rootView, id);
      if (editTextZip == null) {
        break missingId;
      }

      // The include tag's ID identifies the included layout's root. It is found here like any
      // other view and then handed to ClaimCheckboxBinding.bind.
      id = R.id.layout_claim_checkbox;
      View layoutClaimCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (layoutClaimCheckbox == null) {
        break missingId;
      }
      // The nested bind checks the included layout's own children. A failure there is raised by
      // that class and does not pass through this block's break.
      ClaimCheckboxBinding binding_layoutClaimCheckbox = ClaimCheckboxBinding.bind(layoutClaimCheckbox);

      id = R.id.poi_create_address_container;
      LinearLayout poiCreateAddressContainer = ViewBindings.findChildViewById(rootView, id);
      if (poiCreateAddressContainer == null) {
        break missingId;
      }

      id = R.id.poi_create_map_view;
      PoiLocationMapView poiCreateMapView = ViewBindings.findChildViewById(rootView, id);
      if (poiCreateMapView == null) {
        break missingId;
      }

      id = R.id.root_view;
      // Named rootView1 because the parameter already uses the name rootView. This is the child
      // with ID root_view.
      LinearLayout rootView1 = ViewBindings.findChildViewById(rootView, id);
      if (rootView1 == null) {
        break missingId;
      }

      // No lookup for scroll: the root passed in is itself the scroll view. A root of another type
      // fails this cast with a ClassCastException, not the missing-ID exception.
      NestedScrollView scroll = (NestedScrollView) rootView;

      id = R.id.text_input_appt_num;
      TextInputLayout textInputApptNum = ViewBindings.findChildViewById(rootView, id);
      if (textInputApptNum == null) {
        break missingId;
      }

      id = R.id.text_input_city;
      TextInputLayout textInputCity = ViewBindings.findChildViewById(rootView, id);
      if (textInputCity == null) {
        break missingId;
      }

      id = R.id.text_input_layout_poi_name;
      TextInputLayout textInputLayoutPoiName = ViewBindings.findChildViewById(rootView, id);
      if (textInputLayoutPoiName == null) {
        break missingId;
      }

      id = R.id.text_input_street;
      TextInputLayout textInputStreet = ViewBindings.findChildViewById(rootView, id);
      if (textInputStreet == null) {
        break missingId;
      }

      id = R.id.text_input_street1;
      TextInputLayout textInputStreet1 = ViewBindings.findChildViewById(rootView, id);
      if (textInputStreet1 == null) {
        break missingId;
      }

      id = R.id.text_input_street2;
      TextInputLayout textInputStreet2 = ViewBindings.findChildViewById(rootView, id);
      if (textInputStreet2 == null) {
        break missingId;
      }

      id = R.id.text_input_zip;
      TextInputLayout textInputZip = ViewBindings.findChildViewById(rootView, id);
      if (textInputZip == null) {
        break missingId;
      }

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

      // The same root object is passed twice, once as the private root and once as scroll.
      return new ControllerPoiCreateBinding((NestedScrollView) rootView, editTextApptNum,
          editTextCity, editTextPoiName, editTextStreet, editTextStreet1, editTextStreet2,
          editTextZip, binding_layoutClaimCheckbox, poiCreateAddressContainer, poiCreateMapView,
          rootView1, scroll, textInputApptNum, textInputCity, textInputLayoutPoiName,
          textInputStreet, textInputStreet1, textInputStreet2, textInputZip, tier1Arrow,
          tier1CategoriesList, tier1Layout, tier1Text, tier2Arrow, tier2CategoriesList, tier2Label,
          tier2Layout, tier2Text);
    }
    // getResourceName yields the full resource name. For example, a missing zip field gives
    // "de.jalvarel.app:id/edit_text_zip".
    String missingId = rootView.getResources().getResourceName(id);
    // Reached only by a break, so id is the lookup that returned null. A NullPointerException is
    // thrown even though rootView itself was non-null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
