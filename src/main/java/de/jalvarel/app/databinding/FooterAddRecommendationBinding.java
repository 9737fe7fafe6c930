/*
 * Resolves the add-recommendation footer layout into typed fields: a button, two images, a message
 * text and a LoadingRetryView, all under a constraint layout root. Only the three-argument inflate
 * exists, so callers always name the parent and say whether to attach. It inflates the layout
 * detached, adds the root to the parent if asked, then hands it to bind. bind looks up the five
 * children in a fixed order and returns a binding only when all are present; otherwise it throws,
 * naming the first missing ID.
 */
package de.jalvarel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.jalvarel.app.R;
import de.jalvarel.app.ui.base.paginated.LoadingRetryView;

public final class FooterAddRecommendationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button addRecommendationBtn;

  @NonNull
  public final ImageView byGoogle;

  @NonNull
  public final ImageView recommendFooterImage;

  @NonNull
  public final TextView recommendFooterMessage;

  @NonNull
  public final LoadingRetryView retryLoading;

  private FooterAddRecommendationBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button addRecommendationBtn, @NonNull ImageView byGoogle,
      @NonNull ImageView recommendFooterImage, @NonNull TextView recommendFooterMessage,
      @NonNull LoadingRetryView retryLoading) {
    this.rootView = rootView;
    this.addRecommendationBtn = addRecommendationBtn;
    this.byGoogle = byGoogle;
    this.recommendFooterImage = recommendFooterImage;
    this.recommendFooterMessage = recommendFooterMessage;
    this.retryLoading = retryLoading;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FooterAddRecommendationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here even when attachToParent is true, so the parent only supplies
    // layout parameters. Adding happens in the next step, and a null parent with attachToParent
    // true fails there.
    View root = inflater.inflate(R.layout.footer_add_recommendation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FooterAddRecommendationBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is overwritten before each lookup, so when a lookup fails and the block is left, id holds
    // that view's ID. For example, if only recommend_footer_message is absent, the three earlier
    // lookups pass and the message names recommend_footer_message.
    missingId: {
      id = R.id.add_recommendation_btn;
      Button addRecommendationBtn = ViewBindings.findChildViewById(rootView, id);
      if (addRecommendationBtn == null) {
        break missingId;
      }

      id = R.id.by_google;
      ImageView byGoogle = ViewBindings.findChildViewById(rootView, id);
      if (byGoogle == null) {
        break missingId;
      }

      id = R.id.recommend_footer_image;
      ImageView recommendFooterImage = ViewBindings.findChildViewById(rootView, id);
      if (recommendFooterImage == null) {
        break missingId;
      }

      id = R.id.recommend_footer_message;
      TextView recommendFooterMessage = ViewBindings.findChildViewById(rootView, id);
      if (recommendFooterMessage == null) {
        break missingId;
      }

      id = R.id.retry_loading;
      LoadingRetryView retryLoading = ViewBindings.findChildViewById(rootView, id);
      if (retryLoading == null) {
        break missingId;
      }

      // Reached only when every lookup has succeeded; the root cast assumes the layout's top
      // element is a ConstraintLayout.
      return new FooterAddRecommendationBinding((ConstraintLayout) rootView, addRecommendationBtn,
          byGoogle, recommendFooterImage, recommendFooterMessage, retryLoading);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
