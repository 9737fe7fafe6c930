/*
 * Gives typed access to the Christmas feed header's views: link text, header text, an info
 * container and a garland image. inflate merges the header_christmas_feed views into a required
 * parent and binds that parent, so getRoot returns the caller's container. bind resolves the four
 * children in a set order. If any is absent, bind throws NullPointerException naming the first
 * missing resource.
 */
package de.jalvarel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.jalvarel.app.R;

public final class HeaderChristmasFeedBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final AppCompatTextView christmasHeaderLinkText;

  @NonNull
  public final AppCompatTextView christmasHeaderText;

  @NonNull
  public final LinearLayout christmasInfo;

  @NonNull
  public final AppCompatImageView garlandVariant1;

  private HeaderChristmasFeedBinding(@NonNull View rootView,
      @NonNull AppCompatTextView christmasHeaderLinkText,
      @NonNull AppCompatTextView christmasHeaderText, @NonNull LinearLayout christmasInfo,
      @NonNull AppCompatImageView garlandVariant1) {
    this.rootView = rootView;
    this.christmasHeaderLinkText = christmasHeaderLinkText;
    this.christmasHeaderText = christmasHeaderText;
    this.christmasInfo = christmasInfo;
    this.garlandVariant1 = garlandVariant1;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderChristmasFeedBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Rejects null with the message "parent" because inflation and the later lookups both depend
    // on this container.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The views are added straight into parent, so bind must be given parent to find them.
    inflater.inflate(R.layout.header_christmas_feed, parent);
    return bind(parent);
  }

  @NonNull
  public static HeaderChristmasFeedBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Order matters only for reporting: when several views are missing, the first in this
      // sequence, the link text, is the one named.
      id = R.id.christmas_header_link_text;
      AppCompatTextView christmasHeaderLinkText = ViewBindings.findChildViewById(rootView, id);
      if (christmasHeaderLinkText == null) {
        break missingId;
      }

      id = R.id.christmas_header_text;
      AppCompatTextView christmasHeaderText = ViewBindings.findChildViewById(rootView, id);
      if (christmasHeaderText == null) {
        break missingId;
      }

      id = R.id.christmas_info;
      LinearLayout christmasInfo = ViewBindings.findChildViewById(rootView, id);
      if (christmasInfo == null) {
        break missingId;
      }

      id = R.id.garland_variant_1;
      AppCompatImageView garlandVariant1 = ViewBindings.findChildViewById(rootView, id);
      if (garlandVariant1 == null) {
        break missingId;
      }

      return new HeaderChristmasFeedBinding(rootView, christmasHeaderLinkText, christmasHeaderText,
          christmasInfo, garlandVariant1);
    }
    // id still holds the resource whose lookup returned null, which getResourceName converts to a
    // readable name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
