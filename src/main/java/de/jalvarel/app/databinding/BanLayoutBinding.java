/*
 * Binds the ban_layout layout: a ScrollView root that must contain a TextView with id
 * contextUsMenuItem. inflate takes the parent and the attach flag explicitly, then hands the new
 * tree to bind. bind throws, naming the id, if that TextView is absent.
 */
package de.jalvarel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.jalvarel.app.R;

public final class BanLayoutBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView contextUsMenuItem;

  private BanLayoutBinding(@NonNull ScrollView rootView,
      @NonNull TextView contextUsMenuItem) {
    this.rootView = rootView;
    this.contextUsMenuItem = contextUsMenuItem;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static BanLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself, so bind receives this layout's ScrollView;
    // parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.ban_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BanLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.contextUsMenuItem;
      TextView contextUsMenuItem = ViewBindings.findChildViewById(rootView, id);
      if (contextUsMenuItem == null) {
        break missingId;
      }

      // The cast follows the lookup, so a non-ScrollView root fails here with ClassCastException.
      return new BanLayoutBinding((ScrollView) rootView, contextUsMenuItem);
    }
    // Reached only when contextUsMenuItem was not found below the root.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
