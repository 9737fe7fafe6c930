/*
 * Binds the profile information section: a description view, four empty-section views, two tag
 * sections, two separator lines and two nested holders. One nested holder wraps the partner block
 * and the other the basic-info block. bind looks up each direct id beneath the root. For the two
 * nested blocks it passes the found view to that block's own bind, so the result gives typed
 * access two levels deep. inflate attaches the layout to a given parent and binds against that
 * parent.
 */
package de.jalvarel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.jalvarel.app.R;
import de.jalvarel.app.ui.profile.EmptyProfileSection;
import de.jalvarel.app.ui.profile.ProfileDesriptionView;
import de.jalvarel.app.ui.profile.tag.TagSection;

public final class LayoutProfileInfoBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ProfileDesriptionView descriptionView;

  @NonNull
  public final EmptyProfileSection emptySectionBasicInfo;

  @NonNull
  public final EmptyProfileSection emptySectionInterests;

  @NonNull
  public final EmptyProfileSection emptySectionOffers;

  @NonNull
  public final EmptyProfileSection emptySectionPartner;

  /**
   * A nested holder rather than a view; its root is the view found under layout_partner.
   */
  @NonNull
  public final LayoutPartnerBinding layoutPartner;

  /**
   * Built by LayoutProfileBasicInfoBinding.bind on the view with id layout_profile_basic_info, so
   * that view must be a ConstraintLayout holding all of its own required children.
   */
  @NonNull
  public final LayoutProfileBasicInfoBinding layoutProfileBasicInfo;

  @NonNull
  public final View lineBasicInfo;

  @NonNull
  public final View lineDescription;

  @NonNull
  public final TagSection tagInterests;

  @NonNull
  public final TagSection tagOffers;

  private LayoutProfileInfoBinding(@NonNull View rootView,
      @NonNull ProfileDesriptionView descriptionView,
      @NonNull EmptyProfileSection emptySectionBasicInfo,
      @NonNull EmptyProfileSection emptySectionInterests,
      @NonNull EmptyProfileSection emptySectionOffers,
      @NonNull EmptyProfileSection emptySectionPartner, @NonNull LayoutPartnerBinding layoutPartner,
      @NonNull LayoutProfileBasicInfoBinding layoutProfileBasicInfo, @NonNull View lineBasicInfo,
      @NonNull View lineDescription, @NonNull TagSection tagInterests,
      @NonNull TagSection tagOffers) {
    this.rootView = rootView;
    this.descriptionView = descriptionView;
    this.emptySectionBasicInfo = emptySectionBasicInfo;
    this.emptySectionInterests = emptySectionInterests;
    this.emptySectionOffers = emptySectionOffers;
    this.emptySectionPartner = emptySectionPartner;
    this.layoutPartner = layoutPartner;
    this.layoutProfileBasicInfo = layoutProfileBasicInfo;
    this.lineBasicInfo = lineBasicInfo;
    this.lineDescription = lineDescription;
    this.tagInterests = tagInterests;
    this.tagOffers = tagOffers;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutProfileInfoBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The annotation is not enforced at run time, so a null parent fails here with a short
    // message.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Attaches the inflated views to parent, which bind then uses as its search root.
    inflater.inflate(R.layout.layout_profile_info, parent);
    return bind(parent);
  }

  @NonNull
  public static LayoutProfileInfoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Direct ids are checked in alphabetical field order. The two nested blocks are bound at their
    // place in that order, so their own checks run before line_basic_info and everything after it.
    missingId: {
      id = R.id.description_view;
      ProfileDesriptionView descriptionView = ViewBindings.findChildViewById(rootView, id);
      if (descriptionView == null) {
        break missingId;
      }

      id = R.id.empty_section_basic_info;
      EmptyProfileSection emptySectionBasicInfo = ViewBindings.findChildViewById(rootView, id);
      if (emptySectionBasicInfo == null) {
        break missingId;
      }

      id = R.id.empty_section_interests;
      EmptyProfileSection emptySectionInterests = ViewBindings.findChildViewById(rootView, id);
      if (emptySectionInterests == null) {
        break missingId;
      }

      id = R.id.empty_section_offers;
      EmptyProfileSection emptySectionOffers = ViewBindings.findChildViewById(rootView, id);
      if (emptySectionOffers == null) {
        break missingId;
      }

      id = R.id.empty_section_partner;
      EmptyProfileSection emptySectionPartner = ViewBindings.findChildViewById(rootView, id);
      if (emptySectionPartner == null) {
        break missingId;
      }

      id = R.id.layout_partner;
      View layoutPartner = ViewBindings.findChildViewById(rootView, id);
      if (layoutPartner == null) {
        break missingId;
      }
      // A failure inside the nested bind throws that holder's own exception naming the inner id.
      // It is not caught here, so the outer id variable is not what gets reported in that case.
      LayoutPartnerBinding binding_layoutPartner = LayoutPartnerBinding.bind(layoutPartner);

      id = R.id.layout_profile_basic_info;
      View layoutProfileBasicInfo = ViewBindings.findChildViewById(rootView, id);
      if (layoutProfileBasicInfo == null) {
        break missingId;
      }
      // Runs only after the partner block is fully bound, so when both nested blocks are faulty
      // the partner fault is reported. A view at this id that is not a ConstraintLayout makes the
      // nested cast throw ClassCastException.
      LayoutProfileBasicInfoBinding binding_layoutProfileBasicInfo = LayoutProfileBasicInfoBinding.bind(layoutProfileBasicInfo);

      id = R.id.line_basic_info;
      View lineBasicInfo = ViewBindings.findChildViewById(rootView, id);
      if (lineBasicInfo == null) {
        break missingId;
      }

      id = R.id.line_description;
      View lineDescription = ViewBindings.findChildViewById(rootView, id);
      if (lineDescription == null) {
        break missingId;
      }

      id = R.id.tag_interests;
      TagSection tagInterests = ViewBindings.findChildViewById(rootView, id);
      if (tagInterests == null) {
        break missingId;
      }

      id = R.id.tag_offers;
      TagSection tagOffers = ViewBindings.findChildViewById(rootView, id);
      if (tagOffers == null) {
        break missingId;
      }

      // The nested holders, not the raw views, are stored, so callers reach inner views such as
      // layoutProfileBasicInfo.textBirthday directly.
      return new LayoutProfileInfoBinding(rootView, descriptionView, emptySectionBasicInfo,
          emptySectionInterests, emptySectionOffers, emptySectionPartner, binding_layoutPartner,
          binding_layoutProfileBasicInfo, lineBasicInfo, lineDescription, tagInterests, tagOffers);
    }
    // Reached only through a break; id still holds the last id assigned, the one whose lookup
    // failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
