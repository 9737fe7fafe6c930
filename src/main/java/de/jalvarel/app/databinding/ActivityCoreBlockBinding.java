/*
 * Binds the activity_core_block layout, a ScrollView containing a block_reason text, a
 * blocked_until_container with an until text, a contact_us text, and a go_to_gewerbe text with its
 * separator. inflate produces the view tree and calls bind. bind resolves all six children by id
 * in a fixed order and returns the binding, or throws a NullPointerException naming the first id
 * not found.
 */
package de.jalvarel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.jalvarel.app.R;

public final class ActivityCoreBlockBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView blockReason;

  @NonNull
  public final LinearLayout blockedUntilContainer;

  @NonNull
  public final TextView contactUs;

  @NonNull
  public final TextView goToGewerbe;

  /**
   * Declared as plain View, so any view type carrying this id satisfies the lookup without a
   * ClassCastException.
   */
  @NonNull
  public final View goToGewerbeSeparator;

  @NonNull
  public final TextView until;

  private ActivityCoreBlockBinding(@NonNull ScrollView rootView, @NonNull TextView blockReason,
      @NonNull LinearLayout blockedUntilContainer, @NonNull TextView contactUs,
      @NonNull TextView goToGewerbe, @NonNull View goToGewerbeSeparator, @NonNull TextView until) {
    this.rootView = rootView;
    this.blockReason = blockReason;
    this.blockedUntilContainer = blockedUntilContainer;
    this.contactUs = contactUs;
    this.goToGewerbe = goToGewerbe;
    this.goToGewerbeSeparator = goToGewerbeSeparator;
    this.until = until;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCoreBlockBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCoreBlockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build layout parameters here. addView below attaches the root
    // when requested and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_core_block, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCoreBlockBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so the error can name the missing one.
    int id;
    missingId: {
      id = R.id.block_reason;
      TextView blockReason = ViewBindings.findChildViewById(rootView, id);
      if (blockReason == null) {
        break missingId;
      }

      id = R.id.blocked_until_container;
      // blocked_until_container and until are looked up separately, even if until sits inside the
      // container. Both must exist or bind throws.
      LinearLayout blockedUntilContainer = ViewBindings.findChildViewById(rootView, id);
      if (blockedUntilContainer == null) {
        break missingId;
      }

      id = R.id.contact_us;
      TextView contactUs = ViewBindings.findChildViewById(rootView, id);
      if (contactUs == null) {
        break missingId;
      }

      id = R.id.go_to_gewerbe;
      TextView goToGewerbe = ViewBindings.findChildViewById(rootView, id);
      if (goToGewerbe == null) {
        break missingId;
      }

      id = R.id.go_to_gewerbe_separator;
      View goToGewerbeSeparator = ViewBindings.findChildViewById(rootView, id);
      if (goToGewerbeSeparator == null) {
        break missingId;
      }

      id = R.id.until;
      TextView until = ViewBindings.findChildViewById(rootView, id);
      if (until == null) {
        break missingId;
      }

      // Reached only when all six lookups returned non-null. The root cast to ScrollView still
      // fails with ClassCastException for any other root type.
      return new ActivityCoreBlockBinding((ScrollView) rootView, blockReason,
          blockedUntilContainer, contactUs, goToGewerbe, goToGewerbeSeparator, until);
    }
    // Example: if only until is absent, five lookups pass, id holds R.id.until, and the message
    // ends in id/until.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
