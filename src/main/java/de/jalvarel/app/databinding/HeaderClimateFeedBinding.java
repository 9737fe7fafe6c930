/*
 * Binds the climate feed header's link text, header text, icon and shadow view, inflated into a
 * caller's parent that then serves as the root. bind checks each required child in order. A
 * missing one ends the search and throws NullPointerException naming that id.
 */
package de.jalvarel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.jalvarel.app.R;

public final class HeaderClimateFeedBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView headerLink;

  @NonNull
  public final TextView headerText;

  @NonNull
  public final AppCompatImageView icon;

  /**
   * Typed only as View since nothing more specific is required of it; callers can still change
   * visibility or layout on it.
   */
  @NonNull
  public final View shadow;

  private HeaderClimateFeedBinding(@NonNull View rootView, @NonNull TextView headerLink,
      @NonNull TextView headerText, @NonNull AppCompatImageView icon, @NonNull View shadow) {
    this.rootView = rootView;
    this.headerLink = headerLink;
    this.headerText = headerText;
    this.icon = icon;
    this.shadow = shadow;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderClimateFeedBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The annotation does not stop null at run time, so this check throws with the message
    // "parent" before inflating.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.header_climate_feed, parent);
    return bind(parent);
  }

  @NonNull
  public static HeaderClimateFeedBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.header_link;
      TextView headerLink = ViewBindings.findChildViewById(rootView, id);
      if (headerLink == null) {
        break missingId;
      }

      id = R.id.header_text;
      TextView headerText = ViewBindings.findChildViewById(rootView, id);
      if (headerText == null) {
        break missingId;
      }

      id = R.id.icon;
      AppCompatImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.shadow;
      // A plain View lookup accepts any view class under this id, so only its absence, not its
      // type, can fail here.
      View shadow = ViewBindings.findChildViewById(rootView, id);
      if (shadow == null) {
        break missingId;
      }

      return new HeaderClimateFeedBinding(rootView, headerLink, headerText, icon, shadow);
    }
    // Reached only after a break, naming the id of the first missing child.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
