/*
 * Binds one row of the poi_search_item_view layout: title, address and proximity texts plus a
 * recommendation container with an image and a count. inflate creates the row without attaching it
 * to parent and adds it only on request. bind then resolves six ids in order and wraps them with
 * the ConstraintLayout root.
 */
package de.jalvarel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.jalvarel.app.R;

public final class PoiSearchItemViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * An AppCompatTextView rather than a plain TextView, so the view at
   * place_item_recommendations_count must be of that class or a subclass for the assignment in
   * bind to succeed.
   */
  @NonNull
  public final AppCompatTextView placeItemRecommendationsCount;

  @NonNull
  public final TextView poiSearchItemAddress;

  @NonNull
  public final TextView poiSearchItemProximity;

  @NonNull
  public final TextView poiSearchItemTitle;

  @NonNull
  public final LinearLayout recommendationContainer;

  @NonNull
  public final AppCompatImageView recommendationImage;

  private PoiSearchItemViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView placeItemRecommendationsCount,
      @NonNull TextView poiSearchItemAddress, @NonNull TextView poiSearchItemProximity,
      @NonNull TextView poiSearchItemTitle, @NonNull LinearLayout recommendationContainer,
      @NonNull AppCompatImageView recommendationImage) {
    this.rootView = rootView;
    this.placeItemRecommendationsCount = placeItemRecommendationsCount;
    this.poiSearchItemAddress = poiSearchItemAddress;
    this.poiSearchItemProximity = poiSearchItemProximity;
    this.poiSearchItemTitle = poiSearchItemTitle;
    this.recommendationContainer = recommendationContainer;
    this.recommendationImage = recommendationImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PoiSearchItemViewBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater build layout params from parent without
    // adding the row. addView below adds it only when asked, and parent must then be non-null.
    View root = inflater.inflate(R.layout.poi_search_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PoiSearchItemViewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception.
    int id;
    // Order matters only for error reporting. place_item_recommendations_count is checked first
    // and recommendation_image last, so when several views are absent, the earliest in this order
    // is the one named.
    missingId: {
      id = R.id.place_item_recommendations_count;
      AppCompatTextView placeItemRecommendationsCount = ViewBindings.findChildViewById(rootView, id);
      if (placeItemRecommendationsCount == null) {
        break missingId;
      }

      id = R.id.poi_search_item_address;
      TextView poiSearchItemAddress = ViewBindings.findChildViewById(rootView, id);
      if (poiSearchItemAddress == null) {
        break missingId;
      }

      id = R.id.poi_search_item_proximity;
      TextView poiSearchItemProximity = ViewBindings.findChildViewById(rootView, id);
      if (poiSearchItemProximity == null) {
        break missingId;
      }

      id = R.id.poi_search_item_title;
      TextView poiSearchItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (poiSearchItemTitle == null) {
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

      // Reached only when all six lookups returned views, so the ConstraintLayout cast of the root
      // is the last check that can fail.
      return new PoiSearchItemViewBinding((ConstraintLayout) rootView, placeItemRecommendationsCount,
          poiSearchItemAddress, poiSearchItemProximity, poiSearchItemTitle, recommendationContainer,
          recommendationImage);
    }
    // Converts the numeric id to its resource name, so the message reads as a package:id/entry
    // name rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
