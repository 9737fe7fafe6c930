/*
 * Binds the toolbar layout's LinearLayout root to its search icon and title text, so callers reach
 * them through typed fields instead of repeated lookups. Instances come only from bind, which
 * finds both children before it calls the private constructor, so every field holds a found view.
 * bind works on a root the caller has already inflated.
 */
package de.jalvarel.app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.jalvarel.app.R;

public final class HomefeedToolbarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView actionSearch;

  @NonNull
  public final TextView textToolbar;

  private HomefeedToolbarBinding(@NonNull LinearLayout rootView, @NonNull ImageView actionSearch,
      @NonNull TextView textToolbar) {
    this.rootView = rootView;
    this.actionSearch = actionSearch;
    this.textToolbar = textToolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomefeedToolbarBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; the first missing one breaks out to the error below.
    int id;
    missingId: {
      id = R.id.action_search;
      ImageView actionSearch = ViewBindings.findChildViewById(rootView, id);
      if (actionSearch == null) {
        break missingId;
      }

      id = R.id.text_toolbar;
      TextView textToolbar = ViewBindings.findChildViewById(rootView, id);
      if (textToolbar == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after both children are found, so a root of another
      // type throws ClassCastException here rather than the missing-view error.
      return new HomefeedToolbarBinding((LinearLayout) rootView, actionSearch, textToolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
