/*
 * Binds the basic profile info edit form. Its LinearLayout root contains a ScrollView, seven
 * ProfileEditItemView rows, an AddPetView, flexbox containers for kids and pets, a separator and
 * an included progress layout. inflate creates the view tree and passes it to bind. bind resolves
 * thirteen ids in turn beneath the root, wraps the included progress layout in its own binding,
 * and builds the holder only when every lookup succeeds. A missing child ends in a
 * NullPointerException naming its resource, and the root must be a LinearLayout for the final cast
 * to pass.
 */
package de.jalvarel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.flexbox.FlexboxLayout;

import de.jalvarel.app.R;
import de.jalvarel.app.ui.profile.AddPetView;
import de.jalvarel.app.ui.profile.edit.ProfileEditItemView;

public final class ControllerBasicInfoEditBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AddPetView addPets;

  @NonNull
  public final ProfileEditItemView itemBirthday;

  @NonNull
  public final ProfileEditItemView itemFamilyStatus;

  @NonNull
  public final ProfileEditItemView itemHoodSince;

  @NonNull
  public final ProfileEditItemView itemKids;

  @NonNull
  public final ProfileEditItemView itemOriginalFrom;

  @NonNull
  public final ProfileEditItemView itemPets;

  @NonNull
  public final ProfileEditItemView itemProfession;

  /**
   * Declared as a plain View, so bind accepts any widget type at kids_separator.
   */
  @NonNull
  public final View kidsSeparator;

  @NonNull
  public final FlexboxLayout layoutKids;

  @NonNull
  public final FlexboxLayout layoutPets;

  /**
   * Holds the included progress layout's binding, not its root view; callers reach that layout's
   * views through this object.
   */
  @NonNull
  public final ProgressHorizontalIndeterminantBinding progress;

  /**
   * A descendant ScrollView, distinct from the LinearLayout returned by getRoot().
   */
  @NonNull
  public final ScrollView rootScroll;

  private ControllerBasicInfoEditBinding(@NonNull LinearLayout rootView,
      @NonNull AddPetView addPets, @NonNull ProfileEditItemView itemBirthday,
      @NonNull ProfileEditItemView itemFamilyStatus, @NonNull ProfileEditItemView itemHoodSince,
      @NonNull ProfileEditItemView itemKids, @NonNull ProfileEditItemView itemOriginalFrom,
      @NonNull ProfileEditItemView itemPets, @NonNull ProfileEditItemView itemProfession,
      @NonNull View kidsSeparator, @NonNull FlexboxLayout layoutKids,
      @NonNull FlexboxLayout layoutPets, @NonNull ProgressHorizontalIndeterminantBinding progress,
      @NonNull ScrollView rootScroll) {
    this.rootView = rootView;
    this.addPets = addPets;
    this.itemBirthday = itemBirthday;
    this.itemFamilyStatus = itemFamilyStatus;
    this.itemHoodSince = itemHoodSince;
    this.itemKids = itemKids;
    this.itemOriginalFrom = itemOriginalFrom;
    this.itemPets = itemPets;
    this.itemProfession = itemProfession;
    this.kidsSeparator = kidsSeparator;
    this.layoutKids = layoutKids;
    this.layoutPets = layoutPets;
    this.progress = progress;
    this.rootScroll = rootScroll;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ControllerBasicInfoEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is used only for layout params; the view is added below when requested, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.controller_basic_info_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ControllerBasicInfoEditBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing child view; its id is reported below.
    int id;
    missingId: {
      // The order of checks decides the error. If add_pets and root_scroll are both absent, the
      // break at add_pets fires and root_scroll is never examined.
      id = R.id.add_pets;
      AddPetView addPets = ViewBindings.findChildViewById(rootView, id);
      if (addPets == null) {
        break missingId;
      }

      id = R.id.item_birthday;
      ProfileEditItemView itemBirthday = ViewBindings.findChildViewById(rootView, id);
      if (itemBirthday == null) {
        break missingId;
      }

      id = R.id.item_family_status;
      ProfileEditItemView itemFamilyStatus = ViewBindings.findChildViewById(rootView, id);
      if (itemFamilyStatus == null) {
        break missingId;
      }

      id = R.id.item_hood_since;
      ProfileEditItemView itemHoodSince = ViewBindings.findChildViewById(rootView, id);
      if (itemHoodSince == null) {
        break missingId;
      }

      id = R.id.item_kids;
      ProfileEditItemView itemKids = ViewBindings.findChildViewById(rootView, id);
      if (itemKids == null) {
        break missingId;
      }

      id = R.id.item_original_from;
      ProfileEditItemView itemOriginalFrom = ViewBindings.findChildViewById(rootView, id);
      if (itemOriginalFrom == null) {
        break missingId;
      }

      id = R.id.item_pets;
      ProfileEditItemView itemPets = ViewBindings.findChildViewById(rootView, id);
      if (itemPets == null) {
        break missingId;
      }

      id = R.id.item_profession;
      ProfileEditItemView itemProfession = ViewBindings.findChildViewById(rootView, id);
      if (itemProfession == null) {
        break missingId;
      }

      id = R.id.kids_separator;
      View kidsSeparator = ViewBindings.findChildViewById(rootView, id);
      if (kidsSeparator == null) {
        break missingId;
      }

      id = R.id.layout_kids;
      FlexboxLayout layoutKids = ViewBindings.findChildViewById(rootView, id);
      if (layoutKids == null) {
        break missingId;
      }

      id = R.id.layout_pets;
      FlexboxLayout layoutPets = ViewBindings.findChildViewById(rootView, id);
      if (layoutPets == null) {
        break missingId;
      }

      id = R.id.progress;
      // Fetched as a plain View because the included layout is bound separately, and its binding
      // is built before root_scroll is looked up.
      View progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }
      ProgressHorizontalIndeterminantBinding binding_progress = ProgressHorizontalIndeterminantBinding.bind(progress);

      id = R.id.root_scroll;
      ScrollView rootScroll = ViewBindings.findChildViewById(rootView, id);
      if (rootScroll == null) {
        break missingId;
      }

      // The root cast comes only after all thirteen lookups succeed, so a root of another type
      // fails here with ClassCastException.
      return new ControllerBasicInfoEditBinding((LinearLayout) rootView, addPets, itemBirthday,
          itemFamilyStatus, itemHoodSince, itemKids, itemOriginalFrom, itemPets, itemProfession,
          kidsSeparator, layoutKids, layoutPets, binding_progress, rootScroll);
    }
    // If only item_kids is absent, the first four lookups pass, id equals R.id.item_kids, and the
    // message ends with id/item_kids.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
