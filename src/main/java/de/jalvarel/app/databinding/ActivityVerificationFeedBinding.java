/*
 * Gives typed access to the twenty views of the activity_verification_feed layout under a
 * CoordinatorLayout root. Callers either inflate the layout, which hands the new tree straight to
 * bind, or call bind on a tree they already hold. bind looks up each required view by id and
 * returns a binding only when every one is found; otherwise it throws, naming the first id that
 * was missing. After construction the instance only holds the references: it keeps no other state
 * and never searches the tree again.
 */
package de.jalvarel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.gms.maps.MapView;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.button.MaterialButton;

import de.jalvarel.app.R;
import de.jalvarel.app.ui.onboarding.views.OnboardingHeaderView;

public final class ActivityVerificationFeedBinding implements ViewBinding {
  /**
   * Same object as the view passed to bind, held under its concrete type so getRoot returns a
   * CoordinatorLayout without a cast at the call site.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * This and every following public view field is non-null once an instance exists, because bind
   * returns only after all twenty lookups have succeeded.
   */
  @NonNull
  public final MaterialButton buttonInviteNeighbors;

  @NonNull
  public final MaterialButton buttonVerification;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final TextView helloBubble;

  @NonNull
  public final ImageView imageHeader;

  @NonNull
  public final ImageView imageSettings;

  @NonNull
  public final LinearLayout linearLayout2;

  /**
   * The binding only holds this MapView; the host still has to forward lifecycle calls such as
   * onCreate and onResume to it, as the Maps library requires.
   */
  @NonNull
  public final MapView map;

  @NonNull
  public final LinearLayout mapContainer;

  @NonNull
  public final OnboardingHeaderView onboardingHeader;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final LinearLayout progressCounterContainer;

  @NonNull
  public final TextView progressCounterText;

  @NonNull
  public final LinearLayout textContainer;

  @NonNull
  public final TextView textDescriptionHood;

  @NonNull
  public final TextView textHoodName;

  @NonNull
  public final TextView textInviteSuggestion;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView titleTextClosedHood;

  @NonNull
  public final LinearLayout verifiedBanner;

  /**
   * Private, so bind is the only way to get an instance and the null checks there cannot be
   * bypassed; the arguments follow the field order.
   */
  private ActivityVerificationFeedBinding(@NonNull CoordinatorLayout rootView,
      @NonNull MaterialButton buttonInviteNeighbors, @NonNull MaterialButton buttonVerification,
      @NonNull CollapsingToolbarLayout collapsingToolbar, @NonNull TextView helloBubble,
      @NonNull ImageView imageHeader, @NonNull ImageView imageSettings,
      @NonNull LinearLayout linearLayout2, @NonNull MapView map, @NonNull LinearLayout mapContainer,
      @NonNull OnboardingHeaderView onboardingHeader, @NonNull ProgressBar progressBar,
      @NonNull LinearLayout progressCounterContainer, @NonNull TextView progressCounterText,
      @NonNull LinearLayout textContainer, @NonNull TextView textDescriptionHood,
      @NonNull TextView textHoodName, @NonNull TextView textInviteSuggestion,
      @NonNull TextView titleText, @NonNull TextView titleTextClosedHood,
      @NonNull LinearLayout verifiedBanner) {
    this.rootView = rootView;
    this.buttonInviteNeighbors = buttonInviteNeighbors;
    this.buttonVerification = buttonVerification;
    this.collapsingToolbar = collapsingToolbar;
    this.helloBubble = helloBubble;
    this.imageHeader = imageHeader;
    this.imageSettings = imageSettings;
    this.linearLayout2 = linearLayout2;
    this.map = map;
    this.mapContainer = mapContainer;
    this.onboardingHeader = onboardingHeader;
    this.progressBar = progressBar;
    this.progressCounterContainer = progressCounterContainer;
    this.progressCounterText = progressCounterText;
    this.textContainer = textContainer;
    this.textDescriptionHood = textDescriptionHood;
    this.textHoodName = textHoodName;
    this.textInviteSuggestion = textInviteSuggestion;
    this.titleText = titleText;
    this.titleTextClosedHood = titleTextClosedHood;
    this.verifiedBanner = verifiedBanner;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, layout_ attributes on the root are not resolved against any container; use the
   * three-argument form when the eventual parent is known.
   */
  @NonNull
  public static ActivityVerificationFeedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only while attachToParent is false; when attachToParent is true,
   * parent.addView dereferences it.
   */
  @NonNull
  public static ActivityVerificationFeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params from parent
    // while still returning the layout's own root; if the inflater attached the view itself, it
    // would return parent and bind would search the wrong tree.
    View root = inflater.inflate(R.layout.activity_verification_feed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be the root of this layout. A tree from another layout fails at whichever lookup
   * first finds no match, and a root that is not a CoordinatorLayout fails the cast at the end
   * with ClassCastException.
   */
  @NonNull
  public static ActivityVerificationFeedBinding bind(@NonNull View rootView) {
    // Each lookup stores its id in this variable first, so after a break it still names the view
    // that was not found.
    int id;
    // Any failed lookup breaks out of this labeled block to the error path after it; a successful
    // run never reaches that path, because the block ends in a return.
    missingId: {
      // The lookups run in this order, which decides what is reported when several views are
      // absent: if both map and titleText are missing, the message names only map, because map is
      // checked first.
      id = R.id.button_invite_neighbors;
      MaterialButton buttonInviteNeighbors = ViewBindings.findChildViewById(rootView, id);
      if (buttonInviteNeighbors == null) {
        break missingId;
      }

      id = R.id.button_verification;
      MaterialButton buttonVerification = ViewBindings.findChildViewById(rootView, id);
      if (buttonVerification == null) {
        break missingId;
      }

      id = R.id.collapsing_toolbar;
      CollapsingToolbarLayout collapsingToolbar = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbar == null) {
        break missingId;
      }

      id = R.id.hello_bubble;
      TextView helloBubble = ViewBindings.findChildViewById(rootView, id);
      if (helloBubble == null) {
        break missingId;
      }

      id = R.id.image_header;
      ImageView imageHeader = ViewBindings.findChildViewById(rootView, id);
      if (imageHeader == null) {
        break missingId;
      }

      id = R.id.image_settings;
      ImageView imageSettings = ViewBindings.findChildViewById(rootView, id);
      if (imageSettings == null) {
        break missingId;
      }

      id = R.id.linearLayout2;
      LinearLayout linearLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout2 == null) {
        break missingId;
      }

      id = R.id.map;
      MapView map = ViewBindings.findChildViewById(rootView, id);
      if (map == null) {
        break missingId;
      }

      id = R.id.map_container;
      LinearLayout mapContainer = ViewBindings.findChildViewById(rootView, id);
      if (mapContainer == null) {
        break missingId;
      }

      id = R.id.onboarding_header;
      OnboardingHeaderView onboardingHeader = ViewBindings.findChildViewById(rootView, id);
      if (onboardingHeader == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.progressCounterContainer;
      LinearLayout progressCounterContainer = ViewBindings.findChildViewById(rootView, id);
      if (progressCounterContainer == null) {
        break missingId;
      }

      id = R.id.progressCounterText;
      TextView progressCounterText = ViewBindings.findChildViewById(rootView, id);
      if (progressCounterText == null) {
        break missingId;
      }

      id = R.id.text_container;
      LinearLayout textContainer = ViewBindings.findChildViewById(rootView, id);
      if (textContainer == null) {
        break missingId;
      }

      id = R.id.text_description_hood;
      TextView textDescriptionHood = ViewBindings.findChildViewById(rootView, id);
      if (textDescriptionHood == null) {
        break missingId;
      }

      id = R.id.text_hood_name;
      TextView textHoodName = ViewBindings.findChildViewById(rootView, id);
      if (textHoodName == null) {
        break missingId;
      }

      id = R.id.text_invite_suggestion;
      TextView textInviteSuggestion = ViewBindings.findChildViewById(rootView, id);
      if (textInviteSuggestion == null) {
        break missingId;
      }

      id = R.id.titleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.titleTextClosedHood;
      TextView titleTextClosedHood = ViewBindings.findChildViewById(rootView, id);
      if (titleTextClosedHood == null) {
        break missingId;
      }

      id = R.id.verified_banner;
      LinearLayout verifiedBanner = ViewBindings.findChildViewById(rootView, id);
      if (verifiedBanner == null) {
        break missingId;
      }

      // The cast comes only after every lookup has succeeded, so a wrong root type shows up as
      // ClassCastException, not as a missing-id message.
      return new ActivityVerificationFeedBinding((CoordinatorLayout) rootView,
          buttonInviteNeighbors, buttonVerification, collapsingToolbar, helloBubble, imageHeader,
          imageSettings, linearLayout2, map, mapContainer, onboardingHeader, progressBar,
          progressCounterContainer, progressCounterText, textContainer, textDescriptionHood,
          textHoodName, textInviteSuggestion, titleText, titleTextClosedHood, verifiedBanner);
    }
    // getResourceName turns the numeric id into its package:type/entry form, so the message shows
    // a readable name such as one ending in id/map.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure surfaces as NullPointerException, so code that wants to catch a failed bind has
    // to catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
