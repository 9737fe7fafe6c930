/*
 * Binds the marketplace feed footer, a LinearLayout root with six children: a create-post text, a
 * completion image and text, an initial-loading container, a retry view and a shimmer layout.
 * inflate creates the root detached, adds it to parent only on request, and binds that root. bind
 * resolves the six IDs in order and casts the root. No binding is returned unless every child is
 * present; otherwise a NullPointerException names the first missing ID.
 */
package de.jalvarel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;

import de.jalvarel.app.R;
import de.jalvarel.app.ui.base.paginated.LoadingRetryView;

public final class FooterMarketplaceFeedViewBinding implements ViewBinding {
  /**
   * Kept as LinearLayout so getRoot returns the concrete type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView buttonCreatePost;

  @NonNull
  public final ImageView imageComplete;

  @NonNull
  public final LinearLayout initialLoadingOnly;

  @NonNull
  public final LoadingRetryView retryLoading;

  @NonNull
  public final ShimmerFrameLayout shimmeringLayout;

  @NonNull
  public final AppCompatTextView textComplete;

  private FooterMarketplaceFeedViewBinding(@NonNull LinearLayout rootView,
      @NonNull TextView buttonCreatePost, @NonNull ImageView imageComplete,
      @NonNull LinearLayout initialLoadingOnly, @NonNull LoadingRetryView retryLoading,
      @NonNull ShimmerFrameLayout shimmeringLayout, @NonNull AppCompatTextView textComplete) {
    this.rootView = rootView;
    this.buttonCreatePost = buttonCreatePost;
    this.imageComplete = imageComplete;
    this.initialLoadingOnly = initialLoadingOnly;
    this.retryLoading = retryLoading;
    this.shimmeringLayout = shimmeringLayout;
    this.textComplete = textComplete;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FooterMarketplaceFeedViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the root detached while parent, if given, still supplies layout params for it.
    View root = inflater.inflate(R.layout.footer_marketplace_feed_view, parent, false);
    // Only this branch attaches the root; callers that add the footer themselves pass false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FooterMarketplaceFeedViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The first null lookup breaks out with id left at that lookup, so an earlier missing view
    // hides any later ones.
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

      id = R.id.initial_loading_only;
      LinearLayout initialLoadingOnly = ViewBindings.findChildViewById(rootView, id);
      if (initialLoadingOnly == null) {
        break missingId;
      }

      id = R.id.retry_loading;
      LoadingRetryView retryLoading = ViewBindings.findChildViewById(rootView, id);
      if (retryLoading == null) {
        break missingId;
      }

      id = R.id.shimmering_layout;
      ShimmerFrameLayout shimmeringLayout = ViewBindings.findChildViewById(rootView, id);
      if (shimmeringLayout == null) {
        break missingId;
      }

      id = R.id.text_complete;
      AppCompatTextView textComplete = ViewBindings.findChildViewById(rootView, id);
      if (textComplete == null) {
        break missingId;
      }

      // The cast assumes a LinearLayout root; any other root type throws ClassCastException even
      // after all six children were found.
      return new FooterMarketplaceFeedViewBinding((LinearLayout) rootView, buttonCreatePost,
          imageComplete, initialLoadingOnly, retryLoading, shimmeringLayout, textComplete);
    }
    // For example, if image_complete is present but initial_loading_only is absent, the message
    // names initial_loading_only and the retry, shimmer and text lookups never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
