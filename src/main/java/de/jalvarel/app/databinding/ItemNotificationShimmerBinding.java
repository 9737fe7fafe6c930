/*
 * Holds the views of the item_notification_shimmer layout, whose four children are typed only as
 * View, so any view class in the layout satisfies them. inflate creates the layout detached,
 * attaches it to parent only on request, then passes the new root to bind. bind can also be called
 * directly on an existing view. It resolves all four IDs before constructing, so a returned
 * binding never has an unset field.
 */
package de.jalvarel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.jalvarel.app.R;

public final class ItemNotificationShimmerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View notificationImage;

  @NonNull
  public final View notificationPrimaryText;

  @NonNull
  public final View notificationSecondaryText;

  @NonNull
  public final View notificationTertiaryText;

  private ItemNotificationShimmerBinding(@NonNull ConstraintLayout rootView,
      @NonNull View notificationImage, @NonNull View notificationPrimaryText,
      @NonNull View notificationSecondaryText, @NonNull View notificationTertiaryText) {
    this.rootView = rootView;
    this.notificationImage = notificationImage;
    this.notificationPrimaryText = notificationPrimaryText;
    this.notificationSecondaryText = notificationSecondaryText;
    this.notificationTertiaryText = notificationTertiaryText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNotificationShimmerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, parent only supplies layout parameters for the new root. If
    // attachToParent is true, the caller must supply a non-null parent for the addView call below.
    View root = inflater.inflate(R.layout.item_notification_shimmer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNotificationShimmerBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.notification_image;
      View notificationImage = ViewBindings.findChildViewById(rootView, id);
      if (notificationImage == null) {
        break missingId;
      }

      id = R.id.notification_primary_text;
      View notificationPrimaryText = ViewBindings.findChildViewById(rootView, id);
      if (notificationPrimaryText == null) {
        break missingId;
      }

      id = R.id.notification_secondary_text;
      View notificationSecondaryText = ViewBindings.findChildViewById(rootView, id);
      if (notificationSecondaryText == null) {
        break missingId;
      }

      id = R.id.notification_tertiary_text;
      View notificationTertiaryText = ViewBindings.findChildViewById(rootView, id);
      if (notificationTertiaryText == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so the layout's top-level element must be one.
      // Otherwise this throws ClassCastException even though every child was found.
      return new ItemNotificationShimmerBinding((ConstraintLayout) rootView, notificationImage,
          notificationPrimaryText, notificationSecondaryText, notificationTertiaryText);
    }
    // id still holds the ID of the lookup that broke out. For example, if only
    // notification_tertiary_text is absent, the three earlier lookups succeed and the message
    // names that last ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
