/*
 * Binds a scrolling layout whose ScrollView root contains a LinearLayout, a map view, a
 * FrameLayout with id progress, and three text views. bind looks up these six children by id in
 * order. The binding is built only if all six exist; otherwise a NullPointerException names the
 * first missing id.
 */
package de.jalvarel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.gms.maps.MapView;

import de.jalvarel.app.R;

public final class ControllerHoodHoodBinding implements ViewBinding {
  /**
   * Because the root is a ScrollView, getRoot returns the scrolling container itself. A ScrollView
   * holds a single direct child, and the six bound views sit somewhere inside it.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final LinearLayout layoutHoods;

  /**
   * This is the Google Maps MapView. The binding only holds the reference, so forwarding its
   * lifecycle calls is up to whoever owns the binding.
   */
  @NonNull
  public final MapView map;

  @NonNull
  public final FrameLayout progress;

  @NonNull
  public final TextView textReachNeighbours;

  @NonNull
  public final TextView textSubtitle;

  @NonNull
  public final TextView textTitle;

  private ControllerHoodHoodBinding(@NonNull ScrollView rootView,
      @NonNull LinearLayout layoutHoods, @NonNull MapView map, @NonNull FrameLayout progress,
      @NonNull TextView textReachNeighbours, @NonNull TextView textSubtitle,
      @NonNull TextView textTitle) {
    this.rootView = rootView;
    this.layoutHoods = layoutHoods;
    this.map = map;
    this.progress = progress;
    this.textReachNeighbours = textReachNeighbours;
    this.textSubtitle = textSubtitle;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ControllerHoodHoodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout parameters here and is dereferenced only when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.controller_hood_hood, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ControllerHoodHoodBinding bind(@NonNull View rootView) {
    int id;
    // Example: if layout_hoods and map are found but progress is missing, id holds R.id.progress
    // at the break and the last three lookups are skipped.
    missingId: {
      id = R.id.layout_hoods;
      LinearLayout layoutHoods = ViewBindings.findChildViewById(rootView, id);
      if (layoutHoods == null) {
        break missingId;
      }

      id = R.id.map;
      // The generic lookup casts to MapView on assignment, so a different view class at this id
      // throws ClassCastException.
      MapView map = ViewBindings.findChildViewById(rootView, id);
      if (map == null) {
        break missingId;
      }

      id = R.id.progress;
      FrameLayout progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.text_reach_neighbours;
      TextView textReachNeighbours = ViewBindings.findChildViewById(rootView, id);
      if (textReachNeighbours == null) {
        break missingId;
      }

      id = R.id.text_subtitle;
      TextView textSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (textSubtitle == null) {
        break missingId;
      }

      id = R.id.text_title;
      TextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      // Reached only when all six children were found; the root must itself be a ScrollView for
      // the cast to succeed.
      return new ControllerHoodHoodBinding((ScrollView) rootView, layoutHoods, map, progress,
          textReachNeighbours, textSubtitle, textTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
