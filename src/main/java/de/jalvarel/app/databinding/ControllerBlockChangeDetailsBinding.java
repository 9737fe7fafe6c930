/*
 * Gives typed, final references to the fifteen named views of the block-change-details layout and
 * to its RelativeLayout root, so callers reach them without their own id lookups. inflate builds
 * the tree from the layout without attaching it, adds it to the parent only on request, and passes
 * the root to bind. bind looks up each id in the order written. It then either hands all views to
 * the private constructor or throws a NullPointerException naming the first id it could not find,
 * so no binding exists with a missing view.
 */
package de.jalvarel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.jalvarel.app.R;
import de.jalvarel.app.ui.common.views.CustomAutoComplete;
import de.jalvarel.app.ui.common.views.CustomEditText;
import de.jalvarel.app.ui.common.views.CustomTextInputLayout;

public final class ControllerBlockChangeDetailsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView buttonBack;

  @NonNull
  public final AppCompatImageView buttonMenu;

  @NonNull
  public final Button buttonSave;

  @NonNull
  public final CustomTextInputLayout cityInputLayout;

  @NonNull
  public final CustomAutoComplete editTextCity;

  @NonNull
  public final CustomEditText editTextFirstName;

  @NonNull
  public final CustomEditText editTextHouseNumber;

  @NonNull
  public final CustomEditText editTextLastName;

  @NonNull
  public final CustomAutoComplete editTextStreet;

  @NonNull
  public final CustomEditText editTextZipcode;

  @NonNull
  public final CustomTextInputLayout firstNameInputLayout;

  @NonNull
  public final CustomTextInputLayout houseNumberInputLayout;

  @NonNull
  public final CustomTextInputLayout lastNameInputLayout;

  @NonNull
  public final CustomTextInputLayout streetInputLayout;

  @NonNull
  public final CustomTextInputLayout zipCodeInputLayout;

  /**
   * Private, so the only way to get an instance is bind, which has already rejected every null
   * view; the constructor itself checks nothing.
   */
  private ControllerBlockChangeDetailsBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView buttonBack, @NonNull AppCompatImageView buttonMenu,
      @NonNull Button buttonSave, @NonNull CustomTextInputLayout cityInputLayout,
      @NonNull CustomAutoComplete editTextCity, @NonNull CustomEditText editTextFirstName,
      @NonNull CustomEditText editTextHouseNumber, @NonNull CustomEditText editTextLastName,
      @NonNull CustomAutoComplete editTextStreet, @NonNull CustomEditText editTextZipcode,
      @NonNull CustomTextInputLayout firstNameInputLayout,
      @NonNull CustomTextInputLayout houseNumberInputLayout,
      @NonNull CustomTextInputLayout lastNameInputLayout,
      @NonNull CustomTextInputLayout streetInputLayout,
      @NonNull CustomTextInputLayout zipCodeInputLayout) {
    this.rootView = rootView;
    this.buttonBack = buttonBack;
    this.buttonMenu = buttonMenu;
    this.buttonSave = buttonSave;
    this.cityInputLayout = cityInputLayout;
    this.editTextCity = editTextCity;
    this.editTextFirstName = editTextFirstName;
    this.editTextHouseNumber = editTextHouseNumber;
    this.editTextLastName = editTextLastName;
    this.editTextStreet = editTextStreet;
    this.editTextZipcode = editTextZipcode;
    this.firstNameInputLayout = firstNameInputLayout;
    this.houseNumberInputLayout = houseNumberInputLayout;
    this.lastNameInputLayout = lastNameInputLayout;
    this.streetInputLayout = streetInputLayout;
    this.zipCodeInputLayout = zipCodeInputLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ControllerBlockChangeDetailsBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false lets the inflater use it for the root's layout parameters
    // without adding the root; parent may be null only when attachToParent is false, because the
    // next step calls parent.addView.
    View root = inflater.inflate(R.layout.controller_block_change_details, parent, false);
    if (attachToParent) {
      // The root is added before bind runs, so if bind then throws, the parent already holds the
      // inflated view.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ControllerBlockChangeDetailsBinding bind(@NonNull View rootView) {
    // Leaves the block at the first required view that is missing.
    int id;
    missingId: {
      id = R.id.button_back;
      // findChildViewById returns null rather than throwing when no descendant of rootView has the
      // id, which is what each null check relies on.
      AppCompatImageView buttonBack = ViewBindings.findChildViewById(rootView, id);
      if (buttonBack == null) {
        break missingId;
      }

      // Lookups run in the order written, so if both button_menu and zip_code_input_layout are
      // absent, the break at button_menu ends the search and only that id is reported.
      id = R.id.button_menu;
      AppCompatImageView buttonMenu = ViewBindings.findChildViewById(rootView, id);
      if (buttonMenu == null) {
        break missingId;
      }

      id = R.id.button_save;
      Button buttonSave = ViewBindings.findChildViewById(rootView, id);
      if (buttonSave == null) {
        break missingId;
      }

      id = R.id.city_input_layout;
      CustomTextInputLayout cityInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (cityInputLayout == null) {
        break missingId;
      }

      id = R.id.edit_text_city;
      CustomAutoComplete editTextCity = ViewBindings.findChildViewById(rootView, id);
      if (editTextCity == null) {
        break missingId;
      }

      id = R.id.edit_text_first_name;
      CustomEditText editTextFirstName = ViewBindings.findChildViewById(rootView, id);
      if (editTextFirstName == null) {
        break missingId;
      }

      id = R.id.edit_text_house_number;
      CustomEditText editTextHouseNumber = ViewBindings.findChildViewById(rootView, id);
      if (editTextHouseNumber == null) {
        break missingId;
      }

      id = R.id.edit_text_last_name;
      CustomEditText editTextLastName = ViewBindings.findChildViewById(rootView, id);
      if (editTextLastName == null) {
        break missingId;
      }

      id = R.id.edit_text_street;
      CustomAutoComplete editTextStreet = ViewBindings.findChildViewById(rootView, id);
      if (editTextStreet == null) {
        break missingId;
      }

      id = R.id.edit_text_zipcode;
      CustomEditText editTextZipcode = ViewBindings.findChildViewById(rootView, id);
      if (editTextZipcode == null) {
        break missingId;
      }

      id = R.id.first_name_input_layout;
      CustomTextInputLayout firstNameInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (firstNameInputLayout == null) {
        break missingId;
      }

      id = R.id.house_number_input_layout;
      CustomTextInputLayout houseNumberInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (houseNumberInputLayout == null) {
        break missingId;
      }

      id = R.id.last_name_input_layout;
      CustomTextInputLayout lastNameInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (lastNameInputLayout == null) {
        break missingId;
      }

      id = R.id.street_input_layout;
      CustomTextInputLayout streetInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (streetInputLayout == null) {
        break missingId;
      }

      id = R.id.zip_code_input_layout;
      CustomTextInputLayout zipCodeInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (zipCodeInputLayout == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order; several share a type, such as the
      // CustomEditText fields, so swapping two would still compile but bind the wrong views.
      return new ControllerBlockChangeDetailsBinding((RelativeLayout) rootView, buttonBack,
          buttonMenu, buttonSave, cityInputLayout, editTextCity, editTextFirstName,
          editTextHouseNumber, editTextLastName, editTextStreet, editTextZipcode,
          firstNameInputLayout, houseNumberInputLayout, lastNameInputLayout, streetInputLayout,
          zipCodeInputLayout);
    }
    // If the back button is the first one absent, the message reads "Missing required view with
    // ID: de.jalvarel.app:id/button_back", because getResourceName yields package:type/entry.
    String missingId = rootView.getResources().getResourceName(id);
    // The labeled block and the String share the name missingId without clashing, because Java
    // keeps labels and variables in separate namespaces; the exception leaves bind and inflate
    // uncaught, so no partial binding is returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
