package de.jalvarel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.jalvarel.app.R;

/**
 * Binding for the notification settings teaser, merged into its parent: one button opens the
 * settings, the other dismisses.
 */
public final class ViewNotificationsTeaserBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final Button btnDismiss;

  @NonNull
  public final Button btnPushSettings;

  private ViewNotificationsTeaserBinding(@NonNull View rootView, @NonNull Button btnDismiss,
      @NonNull Button btnPushSettings) {
    this.rootView = rootView;
    this.btnDismiss = btnDismiss;
    this.btnPushSettings = btnPushSettings;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * The views are merged straight into parent, so a parent is required and becomes the root. A null
   * parent fails at once with a NullPointerException naming "parent".
   */
  @NonNull
  public static ViewNotificationsTeaserBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.view_notifications_teaser, parent);
    // The merged views have no root of their own, so the lookups run against parent.
    return bind(parent);
  }

  @NonNull
  public static ViewNotificationsTeaserBinding bind(@NonNull View rootView) {
    // id always holds the last id looked up, so after a break it names the first required view that
    // was absent.
    int id;
    missingId: {
      id = R.id.btn_dismiss;
      Button btnDismiss = ViewBindings.findChildViewById(rootView, id);
      if (btnDismiss == null) {
        break missingId;
      }

      id = R.id.btn_push_settings;
      Button btnPushSettings = ViewBindings.findChildViewById(rootView, id);
      if (btnPushSettings == null) {
        break missingId;
      }

      return new ViewNotificationsTeaserBinding(rootView, btnDismiss, btnPushSettings);
    }
    // Reached only through a break: the message carries the full resource name of the missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
