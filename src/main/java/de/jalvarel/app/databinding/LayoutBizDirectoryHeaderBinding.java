/*
 * Binds the business-directory header: a LinearLayout root with six BusinessCategoryView
 * shortcuts, a background image, a search field and a teaser text. inflate builds the layout from
 * resources, optionally adds it to a parent, and passes the root to bind. bind resolves the nine
 * children by ID in a fixed order. It either returns them all or throws a NullPointerException
 * naming the first absent ID.
 */
package de.jalvarel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.jalvarel.app.R;
import de.jalvarel.app.ui.poi.directory.BusinessCategoryView;

public final class LayoutBizDirectoryHeaderBinding implements ViewBinding {
  /**
   * Kept as LinearLayout so getRoot can return that type. The cast happens in bind only after all
   * nine lookups succeed.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Looked up under R.id.go_to_all_cat, not the go_to_all ID that the bottom-sheet binding uses.
   */
  @NonNull
  public final BusinessCategoryView goToAllCat;

  @NonNull
  public final BusinessCategoryView goToCareWellness;

  @NonNull
  public final BusinessCategoryView goToHandworker;

  @NonNull
  public final BusinessCategoryView goToHealth;

  @NonNull
  public final BusinessCategoryView goToRestaurants;

  @NonNull
  public final BusinessCategoryView goToRetail;

  @NonNull
  public final ImageView headerBg;

  /**
   * The view under R.id.search_input must be an AppCompatEditText or a subclass of it. Otherwise
   * assigning the lookup result throws ClassCastException instead of the missing-view exception.
   */
  @NonNull
  public final AppCompatEditText searchInput;

  @NonNull
  public final TextView teaser;

  private LayoutBizDirectoryHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull BusinessCategoryView goToAllCat, @NonNull BusinessCategoryView goToCareWellness,
      @NonNull BusinessCategoryView goToHandworker, @NonNull BusinessCategoryView goToHealth,
      @NonNull BusinessCategoryView goToRestaurants, @NonNull BusinessCategoryView goToRetail,
      @NonNull ImageView headerBg, @NonNull AppCompatEditText searchInput,
      @NonNull TextView teaser) {
    this.rootView = rootView;
    this.goToAllCat = goToAllCat;
    this.goToCareWellness = goToCareWellness;
    this.goToHandworker = goToHandworker;
    this.goToHealth = goToHealth;
    this.goToRestaurants = goToRestaurants;
    this.goToRetail = goToRetail;
    this.headerBg = headerBg;
    this.searchInput = searchInput;
    this.teaser = teaser;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBizDirectoryHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and never attaches, so the root gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBizDirectoryHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is still given to inflate so it can produce matching layout params, while attaching
    // is left to the explicit addView below.
    View root = inflater.inflate(R.layout.layout_biz_directory_header, parent, false);
    // parent must be non-null whenever attachToParent is true, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBizDirectoryHeaderBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view.
    int id;
    // Nine lookups run from go_to_all_cat to teaser. With header_bg missing, the six category
    // views are found first and the exception names id/header_bg.
    missingId: {
      id = R.id.go_to_all_cat;
      BusinessCategoryView goToAllCat = ViewBindings.findChildViewById(rootView, id);
      if (goToAllCat == null) {
        break missingId;
      }

      id = R.id.go_to_care_wellness;
      BusinessCategoryView goToCareWellness = ViewBindings.findChildViewById(rootView, id);
      if (goToCareWellness == null) {
        break missingId;
      }

      id = R.id.go_to_handworker;
      BusinessCategoryView goToHandworker = ViewBindings.findChildViewById(rootView, id);
      if (goToHandworker == null) {
        break missingId;
      }

      id = R.id.go_to_health;
      BusinessCategoryView goToHealth = ViewBindings.findChildViewById(rootView, id);
      if (goToHealth == null) {
        break missingId;
      }

      id = R.id.go_to_restaurants;
      BusinessCategoryView goToRestaurants = ViewBindings.findChildViewById(rootView, id);
      if (goToRestaurants == null) {
        break missingId;
      }

      id = R.id.go_to_retail;
      BusinessCategoryView goToRetail = ViewBindings.findChildViewById(rootView, id);
      if (goToRetail == null) {
        break missingId;
      }

      id = R.id.header_bg;
      ImageView headerBg = ViewBindings.findChildViewById(rootView, id);
      if (headerBg == null) {
        break missingId;
      }

      id = R.id.search_input;
      AppCompatEditText searchInput = ViewBindings.findChildViewById(rootView, id);
      if (searchInput == null) {
        break missingId;
      }

      id = R.id.teaser;
      TextView teaser = ViewBindings.findChildViewById(rootView, id);
      if (teaser == null) {
        break missingId;
      }

      return new LayoutBizDirectoryHeaderBinding((LinearLayout) rootView, goToAllCat,
          goToCareWellness, goToHandworker, goToHealth, goToRestaurants, goToRetail, headerBg,
          searchInput, teaser);
    }
    // Reached only through a break, so id is always a view ID that was searched for and not found.
    // getResourceName maps it back to its package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
