/*
 * Binds the edit-account layout under a LinearLayout root: info texts, four radio buttons, name,
 * zip code and location inputs with their input layouts, a privacy link, and two included layouts,
 * each wrapped in its own binding. inflate creates the tree unattached, attaches it only on
 * request and delegates to bind. bind looks up the sixteen ids in the order written and stops with
 * a NullPointerException naming the first one missing. Otherwise it calls
 * LayoutEditAddressInputBinding.bind and ProgressHorizontalIndeterminantBinding.bind on the
 * included roots before building the binding.
 */
package de.jalvarel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.jalvarel.app.R;
import de.jalvarel.app.ui.common.views.CustomAutoComplete;
import de.jalvarel.app.ui.common.views.CustomEditText;
import de.jalvarel.app.ui.common.views.CustomTextInputLayout;

public final class ControllerEditAccountBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView addressChangeInfo;

  @NonNull
  public final AppCompatRadioButton btnDiverse;

  @NonNull
  public final AppCompatRadioButton btnFemale;

  @NonNull
  public final AppCompatRadioButton btnMale;

  @NonNull
  public final AppCompatRadioButton btnNoPreference;

  /**
   * Nested binding built from the view under layout_edit_address_input; callers reach that
   * layout's views through it rather than through this class.
   */
  @NonNull
  public final LayoutEditAddressInputBinding layoutEditAddressInput;

  /**
   * The calendar feed binding uses the same class under a different id; here it is built from the
   * view found under layout_progress, so each screen holds its own instance.
   */
  @NonNull
  public final ProgressHorizontalIndeterminantBinding layoutProgress;

  @NonNull
  public final TextView linkToPrivacy;

  @NonNull
  public final CustomAutoComplete locationInput;

  @NonNull
  public final CustomTextInputLayout locationLayout;

  @NonNull
  public final TextView nameChangeInfo;

  @NonNull
  public final CustomEditText nameInput;

  @NonNull
  public final CustomTextInputLayout nameLayout;

  @NonNull
  public final TextView registerGenderMsg;

  @NonNull
  public final CustomEditText zipCodeInput;

  @NonNull
  public final CustomTextInputLayout zipCodeLayout;

  /**
   * Private and called only from bind, after all sixteen lookups succeeded; two of its parameters
   * are nested bindings, not views.
   */
  private ControllerEditAccountBinding(@NonNull LinearLayout rootView,
      @NonNull TextView addressChangeInfo, @NonNull AppCompatRadioButton btnDiverse,
      @NonNull AppCompatRadioButton btnFemale, @NonNull AppCompatRadioButton btnMale,
      @NonNull AppCompatRadioButton btnNoPreference,
      @NonNull LayoutEditAddressInputBinding layoutEditAddressInput,
      @NonNull ProgressHorizontalIndeterminantBinding layoutProgress,
      @NonNull TextView linkToPrivacy, @NonNull CustomAutoComplete locationInput,
      @NonNull CustomTextInputLayout locationLayout, @NonNull TextView nameChangeInfo,
      @NonNull CustomEditText nameInput, @NonNull CustomTextInputLayout nameLayout,
      @NonNull TextView registerGenderMsg, @NonNull CustomEditText zipCodeInput,
      @NonNull CustomTextInputLayout zipCodeLayout) {
    this.rootView = rootView;
    this.addressChangeInfo = addressChangeInfo;
    this.btnDiverse = btnDiverse;
    this.btnFemale = btnFemale;
    this.btnMale = btnMale;
    this.btnNoPreference = btnNoPreference;
    this.layoutEditAddressInput = layoutEditAddressInput;
    this.layoutProgress = layoutProgress;
    this.linkToPrivacy = linkToPrivacy;
    this.locationInput = locationInput;
    this.locationLayout = locationLayout;
    this.nameChangeInfo = nameChangeInfo;
    this.nameInput = nameInput;
    this.nameLayout = nameLayout;
    this.registerGenderMsg = registerGenderMsg;
    this.zipCodeInput = zipCodeInput;
    this.zipCodeLayout = zipCodeLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ControllerEditAccountBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // parent must be non-null when attachToParent is true, since parent.addView is then called on
    // it.
    View root = inflater.inflate(R.layout.controller_edit_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ControllerEditAccountBinding bind(@NonNull View rootView) {
    // Leaves the block at the first required view that is missing.
    int id;
    missingId: {
      id = R.id.address_change_info;
      TextView addressChangeInfo = ViewBindings.findChildViewById(rootView, id);
      if (addressChangeInfo == null) {
        break missingId;
      }

      id = R.id.btn_diverse;
      AppCompatRadioButton btnDiverse = ViewBindings.findChildViewById(rootView, id);
      if (btnDiverse == null) {
        break missingId;
      }

      // Each radio button is required; if btn_female is the first one absent, the search stops
      // there and btn_male and every later id are never looked up.
      id = R.id.btn_female;
      AppCompatRadioButton btnFemale = ViewBindings.findChildViewById(rootView, id);
      if (btnFemale == null) {
        break missingId;
      }

      id = R.id.btn_male;
      AppCompatRadioButton btnMale = ViewBindings.findChildViewById(rootView, id);
      if (btnMale == null) {
        break missingId;
      }

      id = R.id.btn_no_preference;
      AppCompatRadioButton btnNoPreference = ViewBindings.findChildViewById(rootView, id);
      if (btnNoPreference == null) {
        break missingId;
      }

      id = R.id.layout_edit_address_input;
      View layoutEditAddressInput = ViewBindings.findChildViewById(rootView, id);
      if (layoutEditAddressInput == null) {
        break missingId;
      }
      // Runs before layout_progress is looked up, so an exception from this nested bind ends the
      // method first and propagates as is, bypassing the labeled break and its message.
      LayoutEditAddressInputBinding binding_layoutEditAddressInput = LayoutEditAddressInputBinding.bind(layoutEditAddressInput);

      id = R.id.layout_progress;
      View layoutProgress = ViewBindings.findChildViewById(rootView, id);
      if (layoutProgress == null) {
        break missingId;
      }
      // The second nested bind; both wrap the raw views found above, and those raw views are not
      // kept as fields themselves.
      ProgressHorizontalIndeterminantBinding binding_layoutProgress = ProgressHorizontalIndeterminantBinding.bind(layoutProgress);

      id = R.id.link_to_privacy;
      TextView linkToPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (linkToPrivacy == null) {
        break missingId;
      }

      id = R.id.location_input;
      // The declared type must match the view class in the layout: findChildViewById returns its
      // result through an unchecked generic cast, so a mismatch surfaces as a ClassCastException
      // at this assignment, not as a null.
      CustomAutoComplete locationInput = ViewBindings.findChildViewById(rootView, id);
      if (locationInput == null) {
        break missingId;
      }

      id = R.id.location_layout;
      CustomTextInputLayout locationLayout = ViewBindings.findChildViewById(rootView, id);
      if (locationLayout == null) {
        break missingId;
      }

      id = R.id.name_change_info;
      TextView nameChangeInfo = ViewBindings.findChildViewById(rootView, id);
      if (nameChangeInfo == null) {
        break missingId;
      }

      id = R.id.name_input;
      CustomEditText nameInput = ViewBindings.findChildViewById(rootView, id);
      if (nameInput == null) {
        break missingId;
      }

      id = R.id.name_layout;
      CustomTextInputLayout nameLayout = ViewBindings.findChildViewById(rootView, id);
      if (nameLayout == null) {
        break missingId;
      }

      id = R.id.register_gender_msg;
      TextView registerGenderMsg = ViewBindings.findChildViewById(rootView, id);
      if (registerGenderMsg == null) {
        break missingId;
      }

      id = R.id.zip_code_input;
      CustomEditText zipCodeInput = ViewBindings.findChildViewById(rootView, id);
      if (zipCodeInput == null) {
        break missingId;
      }

      id = R.id.zip_code_layout;
      CustomTextInputLayout zipCodeLayout = ViewBindings.findChildViewById(rootView, id);
      if (zipCodeLayout == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order; several share a type, such as the four
      // radio buttons or the two CustomEditText inputs, so swapping two would still compile but
      // bind the wrong views.
      return new ControllerEditAccountBinding((LinearLayout) rootView, addressChangeInfo,
          btnDiverse, btnFemale, btnMale, btnNoPreference, binding_layoutEditAddressInput,
          binding_layoutProgress, linkToPrivacy, locationInput, locationLayout, nameChangeInfo,
          nameInput, nameLayout, registerGenderMsg, zipCodeInput, zipCodeLayout);
    }
    // If the privacy link is the first absent view, the message reads "Missing required view with
    // ID: de.jalvarel.app:id/link_to_privacy", because getResourceName gives package:type/entry.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown from bind and therefore from inflate as well; nothing here catches it, so no binding
    // with a null field is ever returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
