/*
 * Binds the item_place layout with the caller's parent as root: inflate adds the layout's views
 * into the required parent and then binds parent, so the binding's root is the container itself.
 * bind looks up seven children, several of them typed as AppCompat or custom classes, and the
 * constructor runs only after all are found. Because the root is stored as a plain View without a
 * cast, bind also accepts any existing view tree that holds these IDs.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.jalvarel.app.R;
import de.jalvarel.app.ui.common.avatar.AvatarLayout;

public final class ItemPlaceBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView placeItemAddress;

  @NonNull
  public final AvatarLayout placeItemAvatar;

  @NonNull
  public final TextView placeItemCategory;

  @NonNull
  public final AppCompatTextView placeItemRecommendationsCount;

  @NonNull
  public final TextView placeItemTitle;

  @NonNull
  public final LinearLayout recommendationContainer;

  @NonNull
  public final AppCompatImageView recommendationImage;

  private ItemPlaceBinding(@NonNull View rootView, @NonNull TextView placeItemAddress,
      @NonNull AvatarLayout placeItemAvatar, @NonNull TextView placeItemCategory,
      @NonNull AppCompatTextView placeItemRecommendationsCount, @NonNull TextView placeItemTitle,
      @NonNull LinearLayout recommendationContainer,
      @NonNull AppCompatImageView recommendationImage) {
    this.rootView = rootView;
    this.placeItemAddress = placeItemAddress;
    this.placeItemAvatar = placeItemAvatar;
    this.placeItemCategory = placeItemCategory;
    this.placeItemRecommendationsCount = placeItemRecommendationsCount;
    this.placeItemTitle = placeItemTitle;
    this.recommendationContainer = recommendationContainer;
    this.recommendationImage = recommendationImage;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPlaceBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Checked explicitly because parent is both where the views are attached and the view handed
    // to bind. A null parent stops here with the argument name.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches to parent. The returned view is ignored because bind
    // searches parent directly.
    inflater.inflate(R.layout.item_place, parent);
    return bind(parent);
  }

  @NonNull
  public static ItemPlaceBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.place_item_address;
      TextView placeItemAddress = ViewBindings.findChildViewById(rootView, id);
      if (placeItemAddress == null) {
        break missingId;
      }

      id = R.id.place_item_avatar;
      AvatarLayout placeItemAvatar = ViewBindings.findChildViewById(rootView, id);
      if (placeItemAvatar == null) {
        break missingId;
      }

      id = R.id.place_item_category;
      TextView placeItemCategory = ViewBindings.findChildViewById(rootView, id);
      if (placeItemCategory == null) {
        break missingId;
      }

      id = R.id.place_item_recommendations_count;
      // The declared type is AppCompatTextView, narrower than the TextView used for the sibling
      // text views. A view of another class under this ID throws ClassCastException on this
      // assignment.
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

      // Arguments follow the constructor's parameter order. Several neighbouring parameters are
      // TextViews, so swapping two of them still compiles; keep the order aligned when adding a
      // view.
      return new ItemPlaceBinding(rootView, placeItemAddress, placeItemAvatar, placeItemCategory,
          placeItemRecommendationsCount, placeItemTitle, recommendationContainer,
          recommendationImage);
    }
    // Only a break reaches here, with id naming the first failed lookup in the order above. If
    // place_item_avatar and recommendation_image are both absent, only place_item_avatar is
    // reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
