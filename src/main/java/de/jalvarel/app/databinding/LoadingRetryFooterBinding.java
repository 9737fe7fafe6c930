/*
 * Binds the loading_retry_footer layout, exposing a progress frame and a retry row. inflate adds
 * the layout's views straight into the caller's parent and then binds that parent itself. bind
 * accepts any view under which both ids can be found.
 */
package de.jalvarel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.jalvarel.app.R;

public final class LoadingRetryFooterBinding implements ViewBinding {
  /**
   * Typed as plain View because the root is whatever container the views were inflated into, not a
   * view of this layout.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final FrameLayout footerProgress;

  @NonNull
  public final LinearLayout footerRetry;

  private LoadingRetryFooterBinding(@NonNull View rootView, @NonNull FrameLayout footerProgress,
      @NonNull LinearLayout footerRetry) {
    this.rootView = rootView;
    this.footerProgress = footerProgress;
    this.footerRetry = footerRetry;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LoadingRetryFooterBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated content to parent. bind therefore searches
    // parent, and getRoot later returns parent, not a new view.
    inflater.inflate(R.layout.loading_retry_footer, parent);
    return bind(parent);
  }

  @NonNull
  public static LoadingRetryFooterBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.footer_progress;
      FrameLayout footerProgress = ViewBindings.findChildViewById(rootView, id);
      if (footerProgress == null) {
        break missingId;
      }

      id = R.id.footer_retry;
      LinearLayout footerRetry = ViewBindings.findChildViewById(rootView, id);
      if (footerRetry == null) {
        break missingId;
      }

      return new LoadingRetryFooterBinding(rootView, footerProgress, footerRetry);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
