/*
 * Binds the business-profile layout: a CoordinatorLayout root holding a ViewPager, a place profile
 * description view, an empty-message TextView and a TabLayout. inflate creates the tree
 * unattached, adds it to the parent only when asked, and calls bind. bind finds the four ids in
 * turn and either builds the binding or throws a NullPointerException naming the first missing id.
 */
package de.jalvarel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import de.jalvarel.app.R;
import de.jalvarel.app.ui.poi.profile.PlaceProfileDescriptionView;

public final class ControllerBusinessProfileBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ViewPager content;

  @NonNull
  public final PlaceProfileDescriptionView description;

  @NonNull
  public final TextView emptyMessage;

  @NonNull
  public final TabLayout tabs;

  /**
   * Reached only from bind, after all four views were found non-null.
   */
  private ControllerBusinessProfileBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ViewPager content, @NonNull PlaceProfileDescriptionView description,
      @NonNull TextView emptyMessage, @NonNull TabLayout tabs) {
    this.rootView = rootView;
    this.content = content;
    this.description = description;
    this.emptyMessage = emptyMessage;
    this.tabs = tabs;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ControllerBusinessProfileBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // parent must be non-null when attachToParent is true, because parent.addView is then called
    // on it.
    View root = inflater.inflate(R.layout.controller_business_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ControllerBusinessProfileBinding bind(@NonNull View rootView) {
    // Leaves the block at the first required view that is missing.
    int id;
    missingId: {
      id = R.id.content;
      ViewPager content = ViewBindings.findChildViewById(rootView, id);
      // A null here stops the search at once, so if content and tabs are both absent, the message
      // names content only.
      if (content == null) {
        break missingId;
      }

      id = R.id.description;
      PlaceProfileDescriptionView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.empty_message;
      TextView emptyMessage = ViewBindings.findChildViewById(rootView, id);
      if (emptyMessage == null) {
        break missingId;
      }

      id = R.id.tabs;
      TabLayout tabs = ViewBindings.findChildViewById(rootView, id);
      if (tabs == null) {
        break missingId;
      }

      return new ControllerBusinessProfileBinding((CoordinatorLayout) rootView, content,
          description, emptyMessage, tabs);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
