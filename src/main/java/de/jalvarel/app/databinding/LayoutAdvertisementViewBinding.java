/*
 * Binds the views of the advertisement layout, which is inflated straight into a caller-supplied
 * parent rather than under a root of its own. inflate adds the layout's contents to parent and
 * then binds parent, so getRoot returns that parent and every lookup runs over all of parent's
 * children. bind looks up each view by ID and throws naming the first one it cannot find.
 */
package de.jalvarel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.jalvarel.app.R;
import de.jalvarel.app.ui.common.progress.ProgressBar;

public final class LayoutAdvertisementViewBinding implements ViewBinding {
  /**
   * Typed as plain View because it is whatever view was passed to bind, the parent itself when
   * reached through inflate.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final FrameLayout adContainer;

  @NonNull
  public final TextView headerTitle;

  @NonNull
  public final AppCompatImageView info;

  @NonNull
  public final TextView prebidIndicator;

  /**
   * The app's own ProgressBar class from ui.common.progress, not android.widget.ProgressBar; the
   * typed assignment in bind throws ClassCastException if the view under R.id.progress is of
   * another type.
   */
  @NonNull
  public final ProgressBar progress;

  private LayoutAdvertisementViewBinding(@NonNull View rootView, @NonNull FrameLayout adContainer,
      @NonNull TextView headerTitle, @NonNull AppCompatImageView info,
      @NonNull TextView prebidIndicator, @NonNull ProgressBar progress) {
    this.rootView = rootView;
    this.adContainer = adContainer;
    this.headerTitle = headerTitle;
    this.info = info;
    this.prebidIndicator = prebidIndicator;
    this.progress = progress;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAdvertisementViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The annotation is not enforced at run time, so this check makes a null parent fail here with
    // a clear message instead of inside the inflater.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated content to parent, so calling this twice on
    // one parent adds the views twice.
    inflater.inflate(R.layout.layout_advertisement_view, parent);
    // Binding parent rather than the inflated result works because the layout's views are now
    // children of parent.
    return bind(parent);
  }

  @NonNull
  public static LayoutAdvertisementViewBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names that view.
    int id;
    missingId: {
      id = R.id.ad_container;
      FrameLayout adContainer = ViewBindings.findChildViewById(rootView, id);
      if (adContainer == null) {
        break missingId;
      }

      id = R.id.header_title;
      TextView headerTitle = ViewBindings.findChildViewById(rootView, id);
      if (headerTitle == null) {
        break missingId;
      }

      id = R.id.info;
      AppCompatImageView info = ViewBindings.findChildViewById(rootView, id);
      if (info == null) {
        break missingId;
      }

      id = R.id.prebid_indicator;
      TextView prebidIndicator = ViewBindings.findChildViewById(rootView, id);
      if (prebidIndicator == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      // No cast here: the root keeps the View type it was passed with.
      return new LayoutAdvertisementViewBinding(rootView, adContainer, headerTitle, info,
          prebidIndicator, progress);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
