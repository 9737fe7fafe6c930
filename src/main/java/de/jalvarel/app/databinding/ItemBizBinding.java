/*
 * Binds the sixteen child views of a business item layout to typed final fields. They cover
 * spacers and a layout barrier, a call-to-action button with its container and subject text, a
 * cover image in a card, and the address, category and title. They also include the recommendation
 * count and image and the sponsor and mute badges. inflate places the layout's children directly
 * into the caller's parent and binds against that parent, while bind can be used on any root that
 * already contains them. The private constructor is reached only from bind after each lookup has
 * returned a view, so no field is null after construction.
 */
package de.jalvarel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.jalvarel.app.R;

public final class ItemBizBinding implements ViewBinding {
  /**
   * Held as a plain View because the root may be the caller's parent rather than a view of this
   * layout; getRoot returns it unchanged.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final Space badgesSpace;

  /**
   * Typed as a ConstraintLayout Barrier, a helper that positions other views. The lookup still
   * requires it to exist like any visible child.
   */
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final Space bottomSpace;

  @NonNull
  public final Button callToActionButton;

  @NonNull
  public final ConstraintLayout callToActionContainer;

  @NonNull
  public final TextView ctaSubject;

  @NonNull
  public final CardView imageCardView;

  @NonNull
  public final ImageView imageCover;

  @NonNull
  public final ImageView muteBadge;

  @NonNull
  public final TextView placeItemAddress;

  @NonNull
  public final TextView placeItemCategory;

  /**
   * Declared as AppCompatTextView rather than TextView, so the view under this id must be at least
   * that type or the generic lookup fails with a cast error.
   */
  @NonNull
  public final AppCompatTextView placeItemRecommendationsCount;

  @NonNull
  public final TextView placeItemTitle;

  @NonNull
  public final LinearLayout recommendationContainer;

  @NonNull
  public final AppCompatImageView recommendationImage;

  @NonNull
  public final ImageView sponsorBadge;

  /**
   * Parameters match the field order one to one. Every argument is positional and several share a
   * type, so swapping two TextViews here would compile but wire the item wrongly.
   */
  private ItemBizBinding(@NonNull View rootView, @NonNull Space badgesSpace,
      @NonNull Barrier barrier, @NonNull Space bottomSpace, @NonNull Button callToActionButton,
      @NonNull ConstraintLayout callToActionContainer, @NonNull TextView ctaSubject,
      @NonNull CardView imageCardView, @NonNull ImageView imageCover, @NonNull ImageView muteBadge,
      @NonNull TextView placeItemAddress, @NonNull TextView placeItemCategory,
      @NonNull AppCompatTextView placeItemRecommendationsCount, @NonNull TextView placeItemTitle,
      @NonNull LinearLayout recommendationContainer, @NonNull AppCompatImageView recommendationImage,
      @NonNull ImageView sponsorBadge) {
    this.rootView = rootView;
    this.badgesSpace = badgesSpace;
    this.barrier = barrier;
    this.bottomSpace = bottomSpace;
    this.callToActionButton = callToActionButton;
    this.callToActionContainer = callToActionContainer;
    this.ctaSubject = ctaSubject;
    this.imageCardView = imageCardView;
    this.imageCover = imageCover;
    this.muteBadge = muteBadge;
    this.placeItemAddress = placeItemAddress;
    this.placeItemCategory = placeItemCategory;
    this.placeItemRecommendationsCount = placeItemRecommendationsCount;
    this.placeItemTitle = placeItemTitle;
    this.recommendationContainer = recommendationContainer;
    this.recommendationImage = recommendationImage;
    this.sponsorBadge = sponsorBadge;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBizBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    // A null parent is rejected up front, since the layout is inflated into it and it then serves
    // as the binding root.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated views to parent, so the next line searches
    // parent, not a separate layout root.
    inflater.inflate(R.layout.item_biz, parent);
    return bind(parent);
  }

  @NonNull
  public static ItemBizBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; the first missing one breaks out to the error below.
    int id;
    // Lookups run in declaration order, so when several views are absent the error names the
    // earliest: badges_space before barrier, and so on.
    missingId: {
      id = R.id.badges_space;
      Space badgesSpace = ViewBindings.findChildViewById(rootView, id);
      if (badgesSpace == null) {
        break missingId;
      }

      id = R.id.barrier;
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.bottom_space;
      Space bottomSpace = ViewBindings.findChildViewById(rootView, id);
      if (bottomSpace == null) {
        break missingId;
      }

      id = R.id.call_to_action_button;
      Button callToActionButton = ViewBindings.findChildViewById(rootView, id);
      if (callToActionButton == null) {
        break missingId;
      }

      id = R.id.call_to_action_container;
      ConstraintLayout callToActionContainer = ViewBindings.findChildViewById(rootView, id);
      if (callToActionContainer == null) {
        break missingId;
      }

      id = R.id.cta_subject;
      TextView ctaSubject = ViewBindings.findChildViewById(rootView, id);
      if (ctaSubject == null) {
        break missingId;
      }

      id = R.id.image_card_view;
      CardView imageCardView = ViewBindings.findChildViewById(rootView, id);
      if (imageCardView == null) {
        break missingId;
      }

      id = R.id.image_cover;
      ImageView imageCover = ViewBindings.findChildViewById(rootView, id);
      if (imageCover == null) {
        break missingId;
      }

      id = R.id.mute_badge;
      ImageView muteBadge = ViewBindings.findChildViewById(rootView, id);
      if (muteBadge == null) {
        break missingId;
      }

      id = R.id.place_item_address;
      TextView placeItemAddress = ViewBindings.findChildViewById(rootView, id);
      if (placeItemAddress == null) {
        break missingId;
      }

      id = R.id.place_item_category;
      TextView placeItemCategory = ViewBindings.findChildViewById(rootView, id);
      if (placeItemCategory == null) {
        break missingId;
      }

      id = R.id.place_item_recommendations_count;
      // The same cast rule as the field applies: a plain TextView under this id would throw
      // ClassCastException here instead of breaking to the missing-view error.
      AppCompatTextView placeItemRecommendationsCount = ViewBindings.findChildViewById(rootView, id);
      if (placeItemRecommendationsCount == null) {
        break missingId;
      }

      id = R.id.place_item_title;
      TextView placeItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (placeItemTitle == null) {
        break missingId;
      }

      id = R.id.recommendation_container;
      LinearLayout recommendationContainer = ViewBindings.findChildViewById(rootView, id);
      if (recommendationContainer == null) {
        break missingId;
      }

      id = R.id.recommendation_image;
      AppCompatImageView recommendationImage = ViewBindings.findChildViewById(rootView, id);
      if (recommendationImage == null) {
        break missingId;
      }

      id = R.id.sponsor_badge;
      ImageView sponsorBadge = ViewBindings.findChildViewById(rootView, id);
      if (sponsorBadge == null) {
        break missingId;
      }

      // This line is reached only once all sixteen lookups have succeeded; the constructor stores
      // each view without further checks.
      return new ItemBizBinding(rootView, badgesSpace, barrier, bottomSpace, callToActionButton,
          callToActionContainer, ctaSubject, imageCardView, imageCover, muteBadge, placeItemAddress,
          placeItemCategory, placeItemRecommendationsCount, placeItemTitle, recommendationContainer,
          recommendationImage, sponsorBadge);
    }
    // id still holds the last attempted lookup. A layout lacking only sponsor_badge passes fifteen
    // successful lookups and then reports a name of the form package:id/sponsor_badge.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
