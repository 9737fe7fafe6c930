/*
 * Binds the own-feed footer, a LinearLayout root with three images, a message text, a retry view
 * and a post list shimmering placeholder. inflate creates the root without attaching it, adds it
 * to parent only when asked, and binds that root. bind resolves six IDs in a fixed order and casts
 * the root to LinearLayout. Any missing child ends with a NullPointerException naming the first
 * one not found, so no partial binding is returned.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.jalvarel.app.R;
import de.jalvarel.app.ui.base.paginated.LoadingRetryView;
import de.jalvarel.app.ui.post.BasicPostListShimmeringView;

public final class FooterOwnFeedBinding implements ViewBinding {
  /**
   * Stored as LinearLayout so getRoot can return the concrete type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView footerImgEmpty;

  @NonNull
  public final ImageView footerImgError;

  @NonNull
  public final ImageView footerImgSmall;

  @NonNull
  public final TextView footerMessage;

  @NonNull
  public final LoadingRetryView retryLoading;

  @NonNull
  public final BasicPostListShimmeringView shimmeringView;

  private FooterOwnFeedBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView footerImgEmpty, @NonNull ImageView footerImgError,
      @NonNull ImageView footerImgSmall, @NonNull TextView footerMessage,
      @NonNull LoadingRetryView retryLoading,
      @NonNull BasicPostListShimmeringView shimmeringView) {
    this.rootView = rootView;
    this.footerImgEmpty = footerImgEmpty;
    this.footerImgError = footerImgError;
    this.footerImgSmall = footerImgSmall;
    this.footerMessage = footerMessage;
    this.retryLoading = retryLoading;
    this.shimmeringView = shimmeringView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FooterOwnFeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, only shapes the root's layout params here, because attachToParent is
    // handled separately below.
    View root = inflater.inflate(R.layout.footer_own_feed, parent, false);
    // Attaching is optional; with false the caller gets a detached root and parent may be null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FooterOwnFeedBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run top to bottom and the first null breaks out. With footer_img_error and
    // footer_message both missing, only footer_img_error is reported.
    missingId: {
      id = R.id.footer_img_empty;
      ImageView footerImgEmpty = ViewBindings.findChildViewById(rootView, id);
      if (footerImgEmpty == null) {
        break missingId;
      }

      id = R.id.footer_img_error;
      ImageView footerImgError = ViewBindings.findChildViewById(rootView, id);
      if (footerImgError == null) {
        break missingId;
      }

      id = R.id.footer_img_small;
      ImageView footerImgSmall = ViewBindings.findChildViewById(rootView, id);
      if (footerImgSmall == null) {
        break missingId;
      }

      id = R.id.footer_message;
      TextView footerMessage = ViewBindings.findChildViewById(rootView, id);
      if (footerMessage == null) {
        break missingId;
      }

      id = R.id.retry_loading;
      LoadingRetryView retryLoading = ViewBindings.findChildViewById(rootView, id);
      if (retryLoading == null) {
        break missingId;
      }

      id = R.id.shimmering_view;
      BasicPostListShimmeringView shimmeringView = ViewBindings.findChildViewById(rootView, id);
      if (shimmeringView == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here after every child was
      // found.
      return new FooterOwnFeedBinding((LinearLayout) rootView, footerImgEmpty, footerImgError,
          footerImgSmall, footerMessage, retryLoading, shimmeringView);
    }
    // getResourceName gives the readable resource name of the failed id for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
