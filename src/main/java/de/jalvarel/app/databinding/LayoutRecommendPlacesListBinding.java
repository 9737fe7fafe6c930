/*
 * Binds the recommended-places panel onto an existing view through bind. The panel is a
 * LinearLayout holding a close icon, a list, a separator and a title. Each child is looked up by
 * id in a fixed order, and the first one absent ends binding with a NullPointerException naming
 * that id. The root is exposed twice, through getRoot and through recommendPlacesList.
 */
package de.jalvarel.app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.jalvarel.app.R;

public final class LayoutRecommendPlacesListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView closeRecommend;

  @NonNull
  public final ListView recommendList;

  @NonNull
  public final View recommendListSeparator;

  /**
   * This is the same object as rootView. bind fills it from the root, not from a lookup.
   */
  @NonNull
  public final LinearLayout recommendPlacesList;

  @NonNull
  public final TextView recommendTitle;

  private LayoutRecommendPlacesListBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView closeRecommend, @NonNull ListView recommendList,
      @NonNull View recommendListSeparator, @NonNull LinearLayout recommendPlacesList,
      @NonNull TextView recommendTitle) {
    this.rootView = rootView;
    this.closeRecommend = closeRecommend;
    this.recommendList = recommendList;
    this.recommendListSeparator = recommendListSeparator;
    this.recommendPlacesList = recommendPlacesList;
    this.recommendTitle = recommendTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRecommendPlacesListBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.close_recommend;
      ImageView closeRecommend = ViewBindings.findChildViewById(rootView, id);
      if (closeRecommend == null) {
        break missingId;
      }

      id = R.id.recommend_list;
      ListView recommendList = ViewBindings.findChildViewById(rootView, id);
      if (recommendList == null) {
        break missingId;
      }

      id = R.id.recommend_list_separator;
      View recommendListSeparator = ViewBindings.findChildViewById(rootView, id);
      if (recommendListSeparator == null) {
        break missingId;
      }

      // There is no lookup here, so id still holds recommend_list_separator. The cast runs before
      // the title lookup, so a root that is not a LinearLayout throws ClassCastException even when
      // the title is absent.
      LinearLayout recommendPlacesList = (LinearLayout) rootView;

      id = R.id.recommend_title;
      TextView recommendTitle = ViewBindings.findChildViewById(rootView, id);
      if (recommendTitle == null) {
        break missingId;
      }

      // Reached only when all four lookups above returned non-null.
      return new LayoutRecommendPlacesListBinding((LinearLayout) rootView, closeRecommend,
          recommendList, recommendListSeparator, recommendPlacesList, recommendTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
