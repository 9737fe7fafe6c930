/*
 * Binds the business-directory bottom sheet: a LinearLayout root holding eighteen
 * BusinessCategoryView entries and a teaser TextView. inflate builds the layout from resources,
 * optionally adds it to a parent, and hands the new root to bind. bind looks each child up by ID
 * in a fixed order and either returns an instance with every field set or throws a
 * NullPointerException naming the first absent ID. The root is exposed twice, through getRoot and
 * through the bottomSheet field, and both refer to the same object.
 */
package de.jalvarel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.jalvarel.app.R;
import de.jalvarel.app.ui.poi.directory.BusinessCategoryView;

public final class LayoutBizDirectoryBottomSheetBinding implements ViewBinding {
  /**
   * Typed as LinearLayout, so getRoot can return LinearLayout instead of the plain View the
   * interface declares.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView. bind takes it from the root itself, not from a child lookup, so it is
   * never the view reported as missing.
   */
  @NonNull
  public final LinearLayout bottomSheet;

  @NonNull
  public final BusinessCategoryView goToAll;

  @NonNull
  public final BusinessCategoryView goToAutomotive;

  @NonNull
  public final BusinessCategoryView goToCareArtsCulture;

  /**
   * Looked up under R.id.go_to_care_wellness1, not the go_to_care_wellness ID that the header
   * binding uses.
   */
  @NonNull
  public final BusinessCategoryView goToCareWellness1;

  @NonNull
  public final BusinessCategoryView goToEducation;

  @NonNull
  public final BusinessCategoryView goToEventPlanning;

  @NonNull
  public final BusinessCategoryView goToFitness;

  @NonNull
  public final BusinessCategoryView goToGroceries;

  @NonNull
  public final BusinessCategoryView goToHandworker;

  @NonNull
  public final BusinessCategoryView goToHealth;

  @NonNull
  public final BusinessCategoryView goToNightLife;

  @NonNull
  public final BusinessCategoryView goToPets;

  @NonNull
  public final BusinessCategoryView goToProfessionalService;

  @NonNull
  public final BusinessCategoryView goToRealEstate;

  @NonNull
  public final BusinessCategoryView goToRepairService;

  @NonNull
  public final BusinessCategoryView goToRestaurants;

  @NonNull
  public final BusinessCategoryView goToRetail;

  @NonNull
  public final BusinessCategoryView goToTravel;

  /**
   * The only child that is not a category view. It is looked up last, so it is checked only after
   * all eighteen category views have been found.
   */
  @NonNull
  public final TextView teaser;

  private LayoutBizDirectoryBottomSheetBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout bottomSheet, @NonNull BusinessCategoryView goToAll,
      @NonNull BusinessCategoryView goToAutomotive, @NonNull BusinessCategoryView goToCareArtsCulture,
      @NonNull BusinessCategoryView goToCareWellness1, @NonNull BusinessCategoryView goToEducation,
      @NonNull BusinessCategoryView goToEventPlanning, @NonNull BusinessCategoryView goToFitness,
      @NonNull BusinessCategoryView goToGroceries, @NonNull BusinessCategoryView goToHandworker,
      @NonNull BusinessCategoryView goToHealth, @NonNull BusinessCategoryView goToNightLife,
      @NonNull BusinessCategoryView goToPets, @NonNull BusinessCategoryView goToProfessionalService,
      @NonNull BusinessCategoryView goToRealEstate, @NonNull BusinessCategoryView goToRepairService,
      @NonNull BusinessCategoryView goToRestaurants, @NonNull BusinessCategoryView goToRetail,
      @NonNull BusinessCategoryView goToTravel, @NonNull TextView teaser) {
    this.rootView = rootView;
    this.bottomSheet = bottomSheet;
    this.goToAll = goToAll;
    this.goToAutomotive = goToAutomotive;
    this.goToCareArtsCulture = goToCareArtsCulture;
    this.goToCareWellness1 = goToCareWellness1;
    this.goToEducation = goToEducation;
    this.goToEventPlanning = goToEventPlanning;
    this.goToFitness = goToFitness;
    this.goToGroceries = goToGroceries;
    this.goToHandworker = goToHandworker;
    this.goToHealth = goToHealth;
    this.goToNightLife = goToNightLife;
    this.goToPets = goToPets;
    this.goToProfessionalService = goToProfessionalService;
    this.goToRealEstate = goToRealEstate;
    this.goToRepairService = goToRepairService;
    this.goToRestaurants = goToRestaurants;
    this.goToRetail = goToRetail;
    this.goToTravel = goToTravel;
    this.teaser = teaser;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBizDirectoryBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attachToParent is false lets the inflater create layout params for the
    // root from parent without adding it. Attaching is done separately below, so the same path
    // serves both cases.
    View root = inflater.inflate(R.layout.layout_biz_directory_bottom_sheet, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView. If a required child is missing, the exception is thrown with root
    // already added to parent.
    return bind(root);
  }

  @NonNull
  public static LayoutBizDirectoryBottomSheetBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view.
    int id;
    missingId: {
      // The cast runs before any lookup, so a root that is not a LinearLayout fails with
      // ClassCastException instead of the missing-view message.
      LinearLayout bottomSheet = (LinearLayout) rootView;

      // Each step overwrites id before searching, so after a break id holds the ID that was not
      // found. For example, with go_to_pets absent, the lookups stop right after go_to_night_life
      // succeeds and the message names id/go_to_pets.
      id = R.id.go_to_all;
      BusinessCategoryView goToAll = ViewBindings.findChildViewById(rootView, id);
      if (goToAll == null) {
        break missingId;
      }

      id = R.id.go_to_automotive;
      BusinessCategoryView goToAutomotive = ViewBindings.findChildViewById(rootView, id);
      if (goToAutomotive == null) {
        break missingId;
      }

      id = R.id.go_to_care_arts_culture;
      BusinessCategoryView goToCareArtsCulture = ViewBindings.findChildViewById(rootView, id);
      if (goToCareArtsCulture == null) {
        break missingId;
      }

      id = R.id.go_to_care_wellness1;
      BusinessCategoryView goToCareWellness1 = ViewBindings.findChildViewById(rootView, id);
      if (goToCareWellness1 == null) {
        break missingId;
      }

      id = R.id.go_to_education;
      BusinessCategoryView goToEducation = ViewBindings.findChildViewById(rootView, id);
      if (goToEducation == null) {
        break missingId;
      }

      id = R.id.go_to_event_planning;
      BusinessCategoryView goToEventPlanning = ViewBindings.findChildViewById(rootView, id);
      if (goToEventPlanning == null) {
        break missingId;
      }

      id = R.id.go_to_fitness;
      BusinessCategoryView goToFitness = ViewBindings.findChildViewById(rootView, id);
      if (goToFitness == null) {
        break missingId;
      }

      id = R.id.go_to_groceries;
      BusinessCategoryView goToGroceries = ViewBindings.findChildViewById(rootView, id);
      if (goToGroceries == null) {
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

      id = R.id.go_to_night_life;
      BusinessCategoryView goToNightLife = ViewBindings.findChildViewById(rootView, id);
      if (goToNightLife == null) {
        break missingId;
      }

      id = R.id.go_to_pets;
      BusinessCategoryView goToPets = ViewBindings.findChildViewById(rootView, id);
      if (goToPets == null) {
        break missingId;
      }

      id = R.id.go_to_professional_service;
      BusinessCategoryView goToProfessionalService = ViewBindings.findChildViewById(rootView, id);
      if (goToProfessionalService == null) {
        break missingId;
      }

      id = R.id.go_to_real_estate;
      BusinessCategoryView goToRealEstate = ViewBindings.findChildViewById(rootView, id);
      if (goToRealEstate == null) {
        break missingId;
      }

      id = R.id.go_to_repair_service;
      BusinessCategoryView goToRepairService = ViewBindings.findChildViewById(rootView, id);
      if (goToRepairService == null) {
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

      id = R.id.go_to_travel;
      BusinessCategoryView goToTravel = ViewBindings.findChildViewById(rootView, id);
      if (goToTravel == null) {
        break missingId;
      }

      id = R.id.teaser;
      TextView teaser = ViewBindings.findChildViewById(rootView, id);
      if (teaser == null) {
        break missingId;
      }

      // rootView is cast again here although bottomSheet already holds the same reference, so the
      // first two constructor arguments are one object.
      return new LayoutBizDirectoryBottomSheetBinding((LinearLayout) rootView, bottomSheet,
          goToAll, goToAutomotive, goToCareArtsCulture, goToCareWellness1, goToEducation,
          goToEventPlanning, goToFitness, goToGroceries, goToHandworker, goToHealth, goToNightLife,
          goToPets, goToProfessionalService, goToRealEstate, goToRepairService, goToRestaurants,
          goToRetail, goToTravel, teaser);
    }
    // Reached only through a break. getResourceName turns id into its package:type/entry name for
    // the message, for example ending in id/teaser when only the teaser is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
