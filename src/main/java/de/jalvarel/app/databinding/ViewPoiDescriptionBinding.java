/*
 * Wraps the layout view_poi_description in a holder object whose public final fields point at its
 * child views, so callers reach each view through a field instead of repeated id lookups. Control
 * runs from inflate to bind to the private constructor. inflate builds the view tree, bind finds
 * every required child by id, and only when all are found does it build the binding. A single
 * absent id stops the process with an exception naming it. The binding keeps no state beyond these
 * references, which are fixed at construction and tied to the one inflated tree.
 */
package de.jalvarel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.gms.maps.MapView;

import de.jalvarel.app.R;
import de.jalvarel.app.ui.common.avatar.AvatarLayout;
import de.jalvarel.app.ui.common.views.CheckableConstraintLayout;
import de.jalvarel.app.ui.poi.profile.BusinessAttributesView;
import de.jalvarel.app.ui.poi.profile.OpeningHoursView;
import de.jalvarel.app.ui.poi.profile.PoiProfileCallToActionView;

public final class ViewPoiDescriptionBinding implements ViewBinding {
  /**
   * Root of the inflated tree, kept private and exposed only through getRoot. bind casts the view
   * it was given to ConstraintLayout, so this field is always the same object the caller bound.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Barrier fields such as this one are ConstraintLayout helpers that position themselves at the
   * outermost edge of the views they reference and draw nothing. bind still treats each of them as
   * required, so removing one from the layout makes binding fail.
   */
  @NonNull
  public final Barrier addressBarrier;

  /**
   * A ConstraintLayout Group applies its visibility and elevation to all the views it references.
   * Changing this field's visibility therefore shows or hides that whole set at once, without
   * touching each view.
   */
  @NonNull
  public final Group addressGroup;

  @NonNull
  public final Barrier bannerBarrier;

  @NonNull
  public final BusinessAttributesView businessAttributes;

  @NonNull
  public final View businessAttributesLine;

  @NonNull
  public final PoiProfileCallToActionView callToAction;

  @NonNull
  public final View ctaLine;

  @NonNull
  public final ImageView imageCover;

  @NonNull
  public final AvatarLayout imageLogo;

  @NonNull
  public final ImageView imageMap;

  @NonNull
  public final AppCompatImageView imageOrgSupporter;

  @NonNull
  public final ImageView imageSponsor;

  @NonNull
  public final TextView imprint;

  @NonNull
  public final View lineActions;

  @NonNull
  public final Barrier lineActionsBarrer;

  @NonNull
  public final View lineAddress;

  @NonNull
  public final View lineContactDetails;

  @NonNull
  public final View lineTitle;

  @NonNull
  public final FrameLayout mailContainer;

  /**
   * A MapView only renders after its host forwards lifecycle calls such as onCreate, onResume and
   * onDestroy to it. Binding the view here does none of that.
   */
  @NonNull
  public final MapView map;

  @NonNull
  public final FrameLayout moreContainer;

  @NonNull
  public final OpeningHoursView openingHours;

  @NonNull
  public final Barrier orgRowBarrier;

  @NonNull
  public final CheckableConstraintLayout recommendCheckable;

  @NonNull
  public final FrameLayout recommendContainer;

  @NonNull
  public final TextView textAddress;

  @NonNull
  public final TextView textAddressExtra1;

  @NonNull
  public final TextView textAddressExtra2;

  @NonNull
  public final AppCompatTextView textMail;

  @NonNull
  public final AppCompatTextView textMore;

  @NonNull
  public final TextView textPhone;

  @NonNull
  public final TextView textPoiName;

  @NonNull
  public final AppCompatTextView textRecommend;

  @NonNull
  public final TextView textSubtitle;

  @NonNull
  public final TextView textWebsite;

  /**
   * Private, so instances come only from bind, which passes in views it has already checked to be
   * non-null. Fields are assigned one to one, with no validation here.
   */
  private ViewPoiDescriptionBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier addressBarrier, @NonNull Group addressGroup, @NonNull Barrier bannerBarrier,
      @NonNull BusinessAttributesView businessAttributes, @NonNull View businessAttributesLine,
      @NonNull PoiProfileCallToActionView callToAction, @NonNull View ctaLine,
      @NonNull ImageView imageCover, @NonNull AvatarLayout imageLogo, @NonNull ImageView imageMap,
      @NonNull AppCompatImageView imageOrgSupporter, @NonNull ImageView imageSponsor,
      @NonNull TextView imprint, @NonNull View lineActions, @NonNull Barrier lineActionsBarrer,
      @NonNull View lineAddress, @NonNull View lineContactDetails, @NonNull View lineTitle,
      @NonNull FrameLayout mailContainer, @NonNull MapView map,
      @NonNull FrameLayout moreContainer, @NonNull OpeningHoursView openingHours,
      @NonNull Barrier orgRowBarrier, @NonNull CheckableConstraintLayout recommendCheckable,
      @NonNull FrameLayout recommendContainer, @NonNull TextView textAddress,
      @NonNull TextView textAddressExtra1, @NonNull TextView textAddressExtra2,
      @NonNull AppCompatTextView textMail, @NonNull AppCompatTextView textMore,
      @NonNull TextView textPhone, @NonNull TextView textPoiName,
      @NonNull AppCompatTextView textRecommend, @NonNull TextView textSubtitle,
      @NonNull TextView textWebsite) {
    this.rootView = rootView;
    this.addressBarrier = addressBarrier;
    this.addressGroup = addressGroup;
    this.bannerBarrier = bannerBarrier;
    this.businessAttributes = businessAttributes;
    this.businessAttributesLine = businessAttributesLine;
    this.callToAction = callToAction;
    this.ctaLine = ctaLine;
    this.imageCover = imageCover;
    this.imageLogo = imageLogo;
    this.imageMap = imageMap;
    this.imageOrgSupporter = imageOrgSupporter;
    this.imageSponsor = imageSponsor;
    this.imprint = imprint;
    this.lineActions = lineActions;
    this.lineActionsBarrer = lineActionsBarrer;
    this.lineAddress = lineAddress;
    this.lineContactDetails = lineContactDetails;
    this.lineTitle = lineTitle;
    this.mailContainer = mailContainer;
    this.map = map;
    this.moreContainer = moreContainer;
    this.openingHours = openingHours;
    this.orgRowBarrier = orgRowBarrier;
    this.recommendCheckable = recommendCheckable;
    this.recommendContainer = recommendContainer;
    this.textAddress = textAddress;
    this.textAddressExtra1 = textAddressExtra1;
    this.textAddressExtra2 = textAddressExtra2;
    this.textMail = textMail;
    this.textMore = textMore;
    this.textPhone = textPhone;
    this.textPoiName = textPoiName;
    this.textRecommend = textRecommend;
    this.textSubtitle = textSubtitle;
    this.textWebsite = textWebsite;
  }

  /**
   * Returns the same ConstraintLayout that bind received, typed more narrowly than the interface's
   * View so callers can use it without casting.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with attachToParent false so that the parent, when given, still supplies layout
   * params to the root without the inflater attaching it. The root is then added to parent by
   * hand, and only when requested. parent may be null only when attachToParent is false, because
   * addView dereferences it. Either way the view goes through bind, so a missing child fails the
   * same way here as in a direct bind call.
   */
  @NonNull
  public static ViewPoiDescriptionBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_poi_description, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any already inflated tree, for example a view that was inflated elsewhere. It checks
   * that the tree holds every child this class needs and does no inflating itself.
   */
  @NonNull
  public static ViewPoiDescriptionBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // Each lookup writes its id into id before searching, so when a result is null and the break
    // leaves the labelled block, id still holds exactly the id that failed. Lookups run in the
    // order written. If both image_cover and map were absent, the message would name image_cover,
    // the earlier one, and the later ids would never be searched.
    missingId: {
      id = R.id.address_barrier;
      // findChildViewById returns the match cast to whatever type the local variable declares. If
      // the view found has a different class, the assignment throws ClassCastException rather than
      // returning null.
      Barrier addressBarrier = ViewBindings.findChildViewById(rootView, id);
      if (addressBarrier == null) {
        break missingId;
      }

      id = R.id.address_group;
      Group addressGroup = ViewBindings.findChildViewById(rootView, id);
      if (addressGroup == null) {
        break missingId;
      }

      id = R.id.banner_barrier;
      Barrier bannerBarrier = ViewBindings.findChildViewById(rootView, id);
      if (bannerBarrier == null) {
        break missingId;
      }

      id = R.id.business_attributes;
      BusinessAttributesView businessAttributes = ViewBindings.findChildViewById(rootView, id);
      if (businessAttributes == null) {
        break missingId;
      }

      id = R.id.business_attributes_line;
      View businessAttributesLine = ViewBindings.findChildViewById(rootView, id);
      if (businessAttributesLine == null) {
        break missingId;
      }

      id = R.id.call_to_action;
      PoiProfileCallToActionView callToAction = ViewBindings.findChildViewById(rootView, id);
      if (callToAction == null) {
        break missingId;
      }

      id = R.id.cta_line;
      View ctaLine = ViewBindings.findChildViewById(rootView, id);
      if (ctaLine == null) {
        break missingId;
      }

      id = R.id.image_cover;
      ImageView imageCover = ViewBindings.findChildViewById(rootView, id);
      if (imageCover == null) {
        break missingId;
      }

      id = R.id.image_logo;
      AvatarLayout imageLogo = ViewBindings.findChildViewById(rootView, id);
      if (imageLogo == null) {
        break missingId;
      }

      id = R.id.image_map;
      ImageView imageMap = ViewBindings.findChildViewById(rootView, id);
      if (imageMap == null) {
        break missingId;
      }

      id = R.id.image_org_supporter;
      AppCompatImageView imageOrgSupporter = ViewBindings.findChildViewById(rootView, id);
      if (imageOrgSupporter == null) {
        break missingId;
      }

      id = R.id.image_sponsor;
      ImageView imageSponsor = ViewBindings.findChildViewById(rootView, id);
      if (imageSponsor == null) {
        break missingId;
      }

      id = R.id.imprint;
      TextView imprint = ViewBindings.findChildViewById(rootView, id);
      if (imprint == null) {
        break missingId;
      }

      id = R.id.line_actions;
      View lineActions = ViewBindings.findChildViewById(rootView, id);
      if (lineActions == null) {
        break missingId;
      }

      id = R.id.line_actions_barrer;
      Barrier lineActionsBarrer = ViewBindings.findChildViewById(rootView, id);
      if (lineActionsBarrer == null) {
        break missingId;
      }

      id = R.id.line_address;
      View lineAddress = ViewBindings.findChildViewById(rootView, id);
      if (lineAddress == null) {
        break missingId;
      }

      id = R.id.line_contact_details;
      View lineContactDetails = ViewBindings.findChildViewById(rootView, id);
      if (lineContactDetails == null) {
        break missingId;
      }

      id = R.id.line_title;
      View lineTitle = ViewBindings.findChildViewById(rootView, id);
      if (lineTitle == null) {
        break missingId;
      }

      id = R.id.mail_container;
      FrameLayout mailContainer = ViewBindings.findChildViewById(rootView, id);
      if (mailContainer == null) {
        break missingId;
      }

      id = R.id.map;
      MapView map = ViewBindings.findChildViewById(rootView, id);
      if (map == null) {
        break missingId;
      }

      id = R.id.more_container;
      FrameLayout moreContainer = ViewBindings.findChildViewById(rootView, id);
      if (moreContainer == null) {
        break missingId;
      }

      id = R.id.opening_hours;
      OpeningHoursView openingHours = ViewBindings.findChildViewById(rootView, id);
      if (openingHours == null) {
        break missingId;
      }

      id = R.id.org_row_barrier;
      Barrier orgRowBarrier = ViewBindings.findChildViewById(rootView, id);
      if (orgRowBarrier == null) {
        break missingId;
      }

      id = R.id.recommend_checkable;
      CheckableConstraintLayout recommendCheckable = ViewBindings.findChildViewById(rootView, id);
      if (recommendCheckable == null) {
        break missingId;
      }

      id = R.id.recommend_container;
      FrameLayout recommendContainer = ViewBindings.findChildViewById(rootView, id);
      if (recommendContainer == null) {
        break missingId;
      }

      id = R.id.text_address;
      TextView textAddress = ViewBindings.findChildViewById(rootView, id);
      if (textAddress == null) {
        break missingId;
      }

      id = R.id.text_address_extra_1;
      TextView textAddressExtra1 = ViewBindings.findChildViewById(rootView, id);
      if (textAddressExtra1 == null) {
        break missingId;
      }

      id = R.id.text_address_extra_2;
      TextView textAddressExtra2 = ViewBindings.findChildViewById(rootView, id);
      if (textAddressExtra2 == null) {
        break missingId;
      }

      id = R.id.text_mail;
      AppCompatTextView textMail = ViewBindings.findChildViewById(rootView, id);
      if (textMail == null) {
        break missingId;
      }

      id = R.id.text_more;
      AppCompatTextView textMore = ViewBindings.findChildViewById(rootView, id);
      if (textMore == null) {
        break missingId;
      }

      id = R.id.text_phone;
      TextView textPhone = ViewBindings.findChildViewById(rootView, id);
      if (textPhone == null) {
        break missingId;
      }

      id = R.id.text_poi_name;
      TextView textPoiName = ViewBindings.findChildViewById(rootView, id);
      if (textPoiName == null) {
        break missingId;
      }

      id = R.id.text_recommend;
      AppCompatTextView textRecommend = ViewBindings.findChildViewById(rootView, id);
      if (textRecommend == null) {
        break missingId;
      }

      id = R.id.text_subtitle;
      TextView textSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (textSubtitle == null) {
        break missingId;
      }

      id = R.id.text_website;
      TextView textWebsite = ViewBindings.findChildViewById(rootView, id);
      if (textWebsite == null) {
        break missingId;
      }

      // This cast is reached only after every lookup succeeds, and it throws ClassCastException if
      // the root is some other kind of view. Every view passed here is non-null, matching the
      // constructor's annotations.
      return new ViewPoiDescriptionBinding((ConstraintLayout) rootView, addressBarrier, addressGroup,
          bannerBarrier, businessAttributes, businessAttributesLine, callToAction, ctaLine,
          imageCover, imageLogo, imageMap, imageOrgSupporter, imageSponsor, imprint, lineActions,
          lineActionsBarrer, lineAddress, lineContactDetails, lineTitle, mailContainer, map,
          moreContainer, openingHours, orgRowBarrier, recommendCheckable, recommendContainer,
          textAddress, textAddressExtra1, textAddressExtra2, textMail, textMore, textPhone,
          textPoiName, textRecommend, textSubtitle, textWebsite);
    }
    // Reached only through a break. It resolves the numeric id to its resource name, so the
    // message reads like "Missing required view with ID: <package>:id/<name>" instead of a bare
    // number, which points straight at the view to look for in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
