/*
 * Binds the climate feed footer, which is inflated directly into a caller's container, so the
 * container itself serves as the root. inflate adds the layout's views to the required parent and
 * passes that parent to bind. bind resolves a create-post text, a completion image and text, a
 * PostFeedShimmeringView and a retry area, which this layout types as a plain LinearLayout. A
 * binding is built only when all five lookups succeed.
 */
package de.jalvarel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.jalvarel.app.R;
import de.jalvarel.app.ui.post.views.PostFeedShimmeringView;

public final class FooterClimateFeedBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView buttonCreatePost;

  @NonNull
  public final ImageView imageComplete;

  @NonNull
  public final PostFeedShimmeringView postShimmerLoading;

  @NonNull
  public final LinearLayout retryLoading;

  @NonNull
  public final AppCompatTextView textComplete;

  private FooterClimateFeedBinding(@NonNull View rootView, @NonNull TextView buttonCreatePost,
      @NonNull ImageView imageComplete, @NonNull PostFeedShimmeringView postShimmerLoading,
      @NonNull LinearLayout retryLoading, @NonNull AppCompatTextView textComplete) {
    this.rootView = rootView;
    this.buttonCreatePost = buttonCreatePost;
    this.imageComplete = imageComplete;
    this.postShimmerLoading = postShimmerLoading;
    this.retryLoading = retryLoading;
    this.textComplete = textComplete;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FooterClimateFeedBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent is rejected before inflating, since the views are attached to it and it
    // becomes the binding's root.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument form attaches the inflated views to parent right away, so there is no
    // separate attach step.
    inflater.inflate(R.layout.footer_climate_feed, parent);
    return bind(parent);
  }

  @NonNull
  public static FooterClimateFeedBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The first absent view in the order below ends the block. If only text_complete is missing,
    // four lookups succeed and the error names text_complete.
    missingId: {
      id = R.id.button_create_post;
      TextView buttonCreatePost = ViewBindings.findChildViewById(rootView, id);
      if (buttonCreatePost == null) {
        break missingId;
      }

      id = R.id.image_complete;
      ImageView imageComplete = ViewBindings.findChildViewById(rootView, id);
      if (imageComplete == null) {
        break missingId;
      }

      id = R.id.post_shimmer_loading;
      PostFeedShimmeringView postShimmerLoading = ViewBindings.findChildViewById(rootView, id);
      if (postShimmerLoading == null) {
        break missingId;
      }

      id = R.id.retry_loading;
      LinearLayout retryLoading = ViewBindings.findChildViewById(rootView, id);
      if (retryLoading == null) {
        break missingId;
      }

      id = R.id.text_complete;
      AppCompatTextView textComplete = ViewBindings.findChildViewById(rootView, id);
      if (textComplete == null) {
        break missingId;
      }

      // rootView is stored as given, without a cast, so getRoot returns the container the views
      // were added to.
      return new FooterClimateFeedBinding(rootView, buttonCreatePost, imageComplete,
          postShimmerLoading, retryLoading, textComplete);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
