/*
 * Binds a horizontal business item's eleven child views to final fields. They cover the
 * card-wrapped cover image, title, category and address, the recommendation count and image, a
 * badge spacer, and the sponsor and mute badges. It carries the same view set as the vertical
 * business item minus the barrier, bottom spacer and call-to-action views. There are two ways in:
 * inflate attaches the layout into the caller's parent and binds against it, or bind is called
 * directly on an existing root. Both end in the private constructor only after every lookup has
 * found its view.
 */
package de.jalvarel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.jalvarel.app.R;

public final class ItemBizHorizontalBinding implements ViewBinding {
  /**
   * Plain View type because inflate passes the parent ViewGroup in as the root, whatever its
   * concrete class.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final Space badgesSpace;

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
   * Must be an AppCompatTextView in the layout; a plain TextView under
   * place_item_recommendations_count would make bind throw ClassCastException.
   */
  @NonNull
  public final AppCompatTextView placeItemRecommendationsCount;

  @NonNull
  public final TextView placeItemTitle;

  @NonNull
  public final LinearLayout recommendationContainer;

  /**
   * Likewise typed AppCompatImageView, so the same cast requirement applies to
   * recommendation_image.
   */
  @NonNull
  public final AppCompatImageView recommendationImage;

  @NonNull
  public final ImageView sponsorBadge;

  /**
   * Arguments are positional, with several TextViews and ImageViews of the same type, so their
   * order must match the call in bind.
   */
  private ItemBizHorizontalBinding(@NonNull View rootView, @NonNull Space badgesSpace,
      @NonNull CardView imageCardView, @NonNull ImageView imageCover, @NonNull ImageView muteBadge,
      @NonNull TextView placeItemAddress, @NonNull TextView placeItemCategory,
      @NonNull AppCompatTextView placeItemRecommendationsCount, @NonNull TextView placeItemTitle,
      @NonNull LinearLayout recommendationContainer, @NonNull AppCompatImageView recommendationImage,
      @NonNull ImageView sponsorBadge) {
    this.rootView = rootView;
    this.badgesSpace = badgesSpace;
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
  public static ItemBizHorizontalBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Null is rejected with the message "parent" before inflating, because parent is both the
    // attach target and the root passed to bind.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.item_biz_horizontal, parent);
    return bind(parent);
  }

  @NonNull
  public static ItemBizHorizontalBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; the first missing one breaks out to the error below.
    int id;
    // Lookup order is declaration order. With both image_cover and place_item_title absent, the
    // error names image_cover because it is tried first.
    missingId: {
      id = R.id.badges_space;
      Space badgesSpace = ViewBindings.findChildViewById(rootView, id);
      if (badgesSpace == null) {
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

      // This line is reached only when all eleven lookups have returned a view.
      return new ItemBizHorizontalBinding(rootView, badgesSpace, imageCardView, imageCover,
          muteBadge, placeItemAddress, placeItemCategory, placeItemRecommendationsCount,
          placeItemTitle, recommendationContainer, recommendationImage, sponsorBadge);
    }
    // id holds the failed lookup, so the message names exactly that view's resource. When
    // mute_badge is the first absent view, the name takes the form package:id/mute_badge.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
