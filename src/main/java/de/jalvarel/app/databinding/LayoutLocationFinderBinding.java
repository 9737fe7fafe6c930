/*
 * Gathers the thirteen child views of a location finder layout into one holder with a
 * ConstraintLayout root. These cover address entry, the map area, and the loading and error
 * panels. inflate creates the tree and passes it straight to bind. bind checks each id in a fixed
 * order and builds the holder only when every one is present; otherwise it throws, naming the
 * first absent id. All fields are final and are set once in the private constructor, so each
 * reference stays tied to the tree that was given to bind.
 */
package de.jalvarel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatAutoCompleteTextView;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.jalvarel.app.R;
import de.jalvarel.app.ui.common.progress.ProgressBar;

public final class LayoutLocationFinderBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it typed as ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView addressCard;

  @NonNull
  public final AppCompatAutoCompleteTextView addressText;

  @NonNull
  public final TextView addressTextError;

  @NonNull
  public final AppCompatImageView centreMarker;

  @NonNull
  public final ImageView clearAddress;

  @NonNull
  public final TextView errorText;

  @NonNull
  public final ConstraintLayout errorView;

  /**
   * Group and Guideline are ConstraintLayout helper views. They are still required by bind, so the
   * layout must give them ids like any other child.
   */
  @NonNull
  public final Group groupMap;

  @NonNull
  public final Button loadRetryBtn;

  /**
   * This is the app's own ProgressBar from ui.common.progress, not android.widget.ProgressBar, so
   * the view under load_retry_progress must be that class or the cast in bind fails.
   */
  @NonNull
  public final ProgressBar loadRetryProgress;

  @NonNull
  public final ConstraintLayout loading;

  @NonNull
  public final Guideline mapCentreGuide;

  @NonNull
  public final FrameLayout mapFrame;

  private LayoutLocationFinderBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView addressCard, @NonNull AppCompatAutoCompleteTextView addressText,
      @NonNull TextView addressTextError, @NonNull AppCompatImageView centreMarker,
      @NonNull ImageView clearAddress, @NonNull TextView errorText,
      @NonNull ConstraintLayout errorView, @NonNull Group groupMap, @NonNull Button loadRetryBtn,
      @NonNull ProgressBar loadRetryProgress, @NonNull ConstraintLayout loading,
      @NonNull Guideline mapCentreGuide, @NonNull FrameLayout mapFrame) {
    this.rootView = rootView;
    this.addressCard = addressCard;
    this.addressText = addressText;
    this.addressTextError = addressTextError;
    this.centreMarker = centreMarker;
    this.clearAddress = clearAddress;
    this.errorText = errorText;
    this.errorView = errorView;
    this.groupMap = groupMap;
    this.loadRetryBtn = loadRetryBtn;
    this.loadRetryProgress = loadRetryProgress;
    this.loading = loading;
    this.mapCentreGuide = mapCentreGuide;
    this.mapFrame = mapFrame;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLocationFinderBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here, and attaching happens below when asked.
    // parent may be null only when attachToParent is false, because addView would otherwise throw.
    View root = inflater.inflate(R.layout.layout_location_finder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLocationFinderBinding bind(@NonNull View rootView) {
    // Every lookup writes its id here before searching, so a break leaves the id of the first
    // missing view. For example, if address_text and map_frame are both absent, the break comes at
    // address_text and that id is reported.
    int id;
    missingId: {
      id = R.id.address_card;
      // findChildViewById searches the root's children rather than the root itself. The cast
      // throws ClassCastException if the id belongs to a view of another type.
      CardView addressCard = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (addressCard == null) {
        break missingId;
      }

      id = R.id.address_text;
      AppCompatAutoCompleteTextView addressText =
          (AppCompatAutoCompleteTextView) ViewBindings.findChildViewById(rootView, id);
      if (addressText == null) {
        break missingId;
      }

      id = R.id.address_text_error;
      TextView addressTextError = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (addressTextError == null) {
        break missingId;
      }

      id = R.id.centre_marker;
      AppCompatImageView centreMarker =
          (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (centreMarker == null) {
        break missingId;
      }

      id = R.id.clear_address;
      ImageView clearAddress = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (clearAddress == null) {
        break missingId;
      }

      id = R.id.error_text;
      TextView errorText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (errorText == null) {
        break missingId;
      }

      id = R.id.error_view;
      ConstraintLayout errorView = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (errorView == null) {
        break missingId;
      }

      id = R.id.group_map;
      Group groupMap = (Group) ViewBindings.findChildViewById(rootView, id);
      if (groupMap == null) {
        break missingId;
      }

      id = R.id.load_retry_btn;
      Button loadRetryBtn = (Button) ViewBindings.findChildViewById(rootView, id);
      if (loadRetryBtn == null) {
        break missingId;
      }

      id = R.id.load_retry_progress;
      ProgressBar loadRetryProgress = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (loadRetryProgress == null) {
        break missingId;
      }

      id = R.id.loading;
      ConstraintLayout loading = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.map_centre_guide;
      Guideline mapCentreGuide = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (mapCentreGuide == null) {
        break missingId;
      }

      id = R.id.map_frame;
      FrameLayout mapFrame = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (mapFrame == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after all thirteen lookups succeed, so a root of
      // the wrong type passes them and fails at this cast.
      return new LayoutLocationFinderBinding((ConstraintLayout) rootView, addressCard, addressText,
          addressTextError, centreMarker, clearAddress, errorText, errorView, groupMap,
          loadRetryBtn, loadRetryProgress, loading, mapCentreGuide, mapFrame);
    }
    // getResourceName converts the int id into its full resource name so the message says which
    // view is missing. This runs only through a break, never after the return above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
