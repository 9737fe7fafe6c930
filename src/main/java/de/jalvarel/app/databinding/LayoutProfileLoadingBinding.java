/*
 * Binds the views of a loading placeholder whose root is a ShimmerFrameLayout to typed fields. The
 * static bind method looks up three required children by ID under a root that already exists. Only
 * after all three are found does it call the private constructor, so an instance never holds a
 * null view. There is no inflate method here, so the caller must inflate the layout and pass its
 * root in.
 */
package de.jalvarel.app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;

import de.jalvarel.app.R;

public final class LayoutProfileLoadingBinding implements ViewBinding {
  @NonNull
  private final ShimmerFrameLayout rootView;

  @NonNull
  public final ImageView infoTipLoading;

  @NonNull
  public final TextView textHoodStreetLoading;

  @NonNull
  public final TextView textProfileNameSurnameLoading;

  private LayoutProfileLoadingBinding(@NonNull ShimmerFrameLayout rootView,
      @NonNull ImageView infoTipLoading, @NonNull TextView textHoodStreetLoading,
      @NonNull TextView textProfileNameSurnameLoading) {
    this.rootView = rootView;
    this.infoTipLoading = infoTipLoading;
    this.textHoodStreetLoading = textHoodStreetLoading;
    this.textProfileNameSurnameLoading = textProfileNameSurnameLoading;
  }

  @Override
  @NonNull
  public ShimmerFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  @SuppressWarnings("ResourceType")
  public static LayoutProfileLoadingBinding bind(@NonNull View rootView) {
    // Holds the ID being searched for. A failed lookup breaks out with id still set, so the error
    // names the first missing view. For example, a root that has info_tip_loading but lacks
    // text_hood_street_loading reports the resource name of text_hood_street_loading.
    int id;
    missingId: {
      id = R.id.info_tip_loading;
      ImageView infoTipLoading = ViewBindings.findChildViewById(rootView, id);
      if (infoTipLoading == null) {
        break missingId;
      }

      id = R.id.text_hood_street_loading;
      TextView textHoodStreetLoading = ViewBindings.findChildViewById(rootView, id);
      if (textHoodStreetLoading == null) {
        break missingId;
      }

      id = R.id.text_profile_name_surname_loading;
      TextView textProfileNameSurnameLoading = ViewBindings.findChildViewById(rootView, id);
      if (textProfileNameSurnameLoading == null) {
        break missingId;
      }

      // The cast assumes the root is a ShimmerFrameLayout; a root of another class throws
      // ClassCastException here instead of the missing-view error.
      return new LayoutProfileLoadingBinding((ShimmerFrameLayout) rootView, infoTipLoading,
          textHoodStreetLoading, textProfileNameSurnameLoading);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
