/*
 * Binds the FAQ layout, a ScrollView root with four TextViews found by id. inflate and bind both
 * yield a binding whose fields are never null. bind looks the text views up one after another, and
 * if any is absent it throws a NullPointerException with that view's resource name instead of
 * returning a partial binding.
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

public final class ControllerFordererFaqBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView textPlatformFinanceDescription;

  @NonNull
  public final TextView textWhatDescription;

  @NonNull
  public final TextView textWhatTitle;

  @NonNull
  public final TextView textWhereDescription;

  private ControllerFordererFaqBinding(@NonNull ScrollView rootView,
      @NonNull TextView textPlatformFinanceDescription, @NonNull TextView textWhatDescription,
      @NonNull TextView textWhatTitle, @NonNull TextView textWhereDescription) {
    this.rootView = rootView;
    this.textPlatformFinanceDescription = textPlatformFinanceDescription;
    this.textWhatDescription = textWhatDescription;
    this.textWhatTitle = textWhatTitle;
    this.textWhereDescription = textWhereDescription;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ControllerFordererFaqBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets parent supply layout params while inflate still
    // returns the new root that bind expects.
    View root = inflater.inflate(R.layout.controller_forderer_faq, parent, false);
    // parent.addView runs only when attachToParent is true, and then parent must not be null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ControllerFordererFaqBinding bind(@NonNull View rootView) {
    // Every child is required; the first missing id is reported.
    int id;
    missingId: {
      id = R.id.text_platform_finance_description;
      TextView textPlatformFinanceDescription = ViewBindings.findChildViewById(rootView, id);
      if (textPlatformFinanceDescription == null) {
        break missingId;
      }

      id = R.id.text_what_description;
      TextView textWhatDescription = ViewBindings.findChildViewById(rootView, id);
      if (textWhatDescription == null) {
        break missingId;
      }

      // Lookups run in a fixed order, so if both text_what_title and text_where_description are
      // missing, the exception names text_what_title, the earlier one.
      id = R.id.text_what_title;
      TextView textWhatTitle = ViewBindings.findChildViewById(rootView, id);
      if (textWhatTitle == null) {
        break missingId;
      }

      id = R.id.text_where_description;
      TextView textWhereDescription = ViewBindings.findChildViewById(rootView, id);
      if (textWhereDescription == null) {
        break missingId;
      }

      // All four views were found; the cast still needs the root to be a ScrollView.
      return new ControllerFordererFaqBinding((ScrollView) rootView, textPlatformFinanceDescription,
          textWhatDescription, textWhatTitle, textWhereDescription);
    }
    // id still holds the value set just before the failed lookup, since break leaves the block
    // without reassigning it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
