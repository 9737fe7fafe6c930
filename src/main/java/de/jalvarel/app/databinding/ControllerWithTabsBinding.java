/*
 * Binds the controller_with_tabs layout, whose root must be a LinearLayout, to a ViewPager found
 * under the id content and a TabLayout found under tabs. inflate builds the tree and calls bind.
 * bind checks content before tabs and throws a NullPointerException naming the first missing id.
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

public final class ControllerWithTabsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ViewPager content;

  @NonNull
  public final TabLayout tabs;

  private ControllerWithTabsBinding(@NonNull LinearLayout rootView, @NonNull ViewPager content,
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
  public static ControllerWithTabsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the method returns the layout root. The root is added to
    // parent below only if asked, and parent must then be non-null.
    View root = inflater.inflate(R.layout.controller_with_tabs, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ControllerWithTabsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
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

      // The cast fails with ClassCastException if the layout root is another view type.
      return new ControllerWithTabsBinding((LinearLayout) rootView, content, tabs);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
