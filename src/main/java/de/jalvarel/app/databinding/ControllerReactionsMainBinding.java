/*
 * Binds the controller_reactions_main layout, whose root is a LinearLayout, to fields for its
 * ViewPager and TabLayout. inflate creates the layout, optionally adds it to a parent, and then
 * hands the root to bind. bind looks up both children and throws, naming the first missing id.
 */
package de.jalvarel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import de.jalvarel.app.R;

public final class ControllerReactionsMainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ViewPager content;

  @NonNull
  public final TabLayout tabs;

  private ControllerReactionsMainBinding(@NonNull LinearLayout rootView, @NonNull ViewPager content,
      @NonNull TabLayout tabs) {
    this.rootView = rootView;
    this.content = content;
    this.tabs = tabs;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ControllerReactionsMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params from parent,
    // while the flag below decides whether the view is actually attached.
    View root = inflater.inflate(R.layout.controller_reactions_main, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent, since addView is called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ControllerReactionsMainBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.content;
      ViewPager content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.tabs;
      TabLayout tabs = ViewBindings.findChildViewById(rootView, id);
      if (tabs == null) {
        break missingId;
      }

      // The cast assumes the root is a LinearLayout; any other root passed to bind fails here with
      // ClassCastException, after both lookups have succeeded.
      return new ControllerReactionsMainBinding((LinearLayout) rootView, content, tabs);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
