/*
 * Holds references to the teaser layout's close image, teaser image and action text, with the
 * parent it was inflated into as root. inflate attaches the layout's views to the given parent,
 * then bind searches that parent for the three views by id in a fixed order. A missing view stops
 * the search and throws with that view's resource name.
 */
package de.jalvarel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.jalvarel.app.R;

public final class ViewFordererTeaserBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView close;

  @NonNull
  public final AppCompatImageView imageForderer;

  @NonNull
  public final TextView textFordererBannerAction;

  private ViewFordererTeaserBinding(@NonNull View rootView, @NonNull ImageView close,
      @NonNull AppCompatImageView imageForderer, @NonNull TextView textFordererBannerAction) {
    this.rootView = rootView;
    this.close = close;
    this.imageForderer = imageForderer;
    this.textFordererBannerAction = textFordererBannerAction;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewFordererTeaserBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.view_forderer_teaser, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewFordererTeaserBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // close is checked first, so its absence is reported even if image_forderer or
      // text_forderer_banner_action are also missing.
      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.image_forderer;
      // The declared type is AppCompatImageView, so the view found under this id is expected to be
      // of that type rather than a plain ImageView.
      AppCompatImageView imageForderer = ViewBindings.findChildViewById(rootView, id);
      if (imageForderer == null) {
        break missingId;
      }

      id = R.id.text_forderer_banner_action;
      TextView textFordererBannerAction = ViewBindings.findChildViewById(rootView, id);
      if (textFordererBannerAction == null) {
        break missingId;
      }

      // Built only after all three lookups returned non-null views.
      return new ViewFordererTeaserBinding(rootView, close, imageForderer,
          textFordererBannerAction);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
