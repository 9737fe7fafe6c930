/*
 * Wraps the inflated controller_jalvarel_info_menu layout, whose root is a ScrollView, and holds
 * typed references to its menu LinearLayout and its version TextView. inflate builds the view tree
 * and hands it to bind. bind looks up each required child by ID and either returns a fully
 * populated instance or throws, so callers can use the public fields and getRoot without further
 * null checks.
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

/**
 * @noinspection ClassCanBeRecord
 */
public final class ControllerJalvarelInfoMenuBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final LinearLayout jalvarelInfoMenu;

  @NonNull
  public final TextView textVersion;

  private ControllerJalvarelInfoMenuBinding(@NonNull ScrollView rootView,
      @NonNull LinearLayout jalvarelInfoMenu, @NonNull TextView textVersion) {
    this.rootView = rootView;
    this.jalvarelInfoMenu = jalvarelInfoMenu;
    this.textVersion = textVersion;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ControllerJalvarelInfoMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false and adding the view afterwards means bind always
    // receives the layout's own root. Passing true requires a non-null parent, since addView is
    // then called on it.
    View root = inflater.inflate(R.layout.controller_jalvarel_info_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ControllerJalvarelInfoMenuBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup assigns id before searching. When a break leaves this block, id therefore holds
    // the first missing ID, and the code below turns it into a resource name for the exception
    // message.
    missingId: {
      id = R.id.jalvarel_info_menu;
      LinearLayout jalvarelInfoMenu = ViewBindings.findChildViewById(rootView, id);
      if (jalvarelInfoMenu == null) {
        break missingId;
      }

      id = R.id.text_version;
      TextView textVersion = ViewBindings.findChildViewById(rootView, id);
      if (textVersion == null) {
        break missingId;
      }

      return new ControllerJalvarelInfoMenuBinding((ScrollView) rootView, jalvarelInfoMenu,
          textVersion);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
