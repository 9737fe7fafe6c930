/*
 * Wraps the opening hours layout as a ViewBinding that holds typed references to its header views
 * and its seven weekday rows. Both inflate overloads inflate view_opening_hours without attaching
 * it, add it to a parent only on request, then pass the root to bind. bind looks up each required
 * child by id, stops at the first one absent and throws a NullPointerException naming it;
 * otherwise it casts the root to LinearLayout and builds the binding. The constructor is private
 * and called only from bind, so every instance has all references set.
 */
package de.jalvarel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.jalvarel.app.R;
import de.jalvarel.app.ui.poi.profile.OpeningHoursDayView;

/**
 * Binding for the opening hours block: a header with status, brief schedule and arrow, and a table
 * with one row per weekday.
 */
public final class ViewOpeningHoursBinding implements ViewBinding {
  /**
   * Typed as LinearLayout so getRoot can return the narrower type; bind's cast is what guarantees
   * it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView arrow;

  @NonNull
  public final TextView brief;

  /**
   * Fields and lookups run alphabetically, not Monday to Sunday, so if both monday and friday are
   * absent the error names friday, the first one checked.
   */
  @NonNull
  public final OpeningHoursDayView friday;

  @NonNull
  public final LinearLayout header;

  @NonNull
  public final OpeningHoursDayView monday;

  @NonNull
  public final OpeningHoursDayView saturday;

  @NonNull
  public final TextView status;

  @NonNull
  public final OpeningHoursDayView sunday;

  @NonNull
  public final OpeningHoursDayView thursday;

  /**
   * The day rows are searched from rootView, not from this table, so each day id only has to exist
   * somewhere below the root.
   */
  @NonNull
  public final TableLayout timeTable;

  @NonNull
  public final OpeningHoursDayView tuesday;

  @NonNull
  public final OpeningHoursDayView wednesday;

  /**
   * Stores the references without checking them, relying on bind to call it only after all twelve
   * lookups return non-null views.
   */
  private ViewOpeningHoursBinding(@NonNull LinearLayout rootView, @NonNull ImageView arrow,
      @NonNull TextView brief, @NonNull OpeningHoursDayView friday, @NonNull LinearLayout header,
      @NonNull OpeningHoursDayView monday, @NonNull OpeningHoursDayView saturday,
      @NonNull TextView status, @NonNull OpeningHoursDayView sunday,
      @NonNull OpeningHoursDayView thursday, @NonNull TableLayout timeTable,
      @NonNull OpeningHoursDayView tuesday, @NonNull OpeningHoursDayView wednesday) {
    this.rootView = rootView;
    this.arrow = arrow;
    this.brief = brief;
    this.friday = friday;
    this.header = header;
    this.monday = monday;
    this.saturday = saturday;
    this.status = status;
    this.sunday = sunday;
    this.thursday = thursday;
    this.timeTable = timeTable;
    this.tuesday = tuesday;
    this.wednesday = wednesday;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewOpeningHoursBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): nothing is attached and no parent supplies layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewOpeningHoursBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that the layout root, not parent, is bound. attachToParent with a null
    // parent throws at addView.
    View root = inflater.inflate(R.layout.view_opening_hours, parent, false);
    // Because parent was passed to inflate, the root already has layout params generated by
    // parent, so addView keeps the layout's own size attributes.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so a missing child throws while the root is already attached to
    // parent.
    return bind(root);
  }

  @NonNull
  public static ViewOpeningHoursBinding bind(@NonNull View rootView) {
    // id always holds the last id looked up, so after a break it names the first required view that
    // was absent.
    int id;
    missingId: {
      // Each id is assigned before its lookup, so the error path after the block always sees the
      // id that failed.
      id = R.id.arrow;
      ImageView arrow = ViewBindings.findChildViewById(rootView, id);
      if (arrow == null) {
        break missingId;
      }

      id = R.id.brief;
      TextView brief = ViewBindings.findChildViewById(rootView, id);
      if (brief == null) {
        break missingId;
      }

      id = R.id.friday;
      OpeningHoursDayView friday = ViewBindings.findChildViewById(rootView, id);
      if (friday == null) {
        break missingId;
      }

      id = R.id.header;
      LinearLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.monday;
      OpeningHoursDayView monday = ViewBindings.findChildViewById(rootView, id);
      if (monday == null) {
        break missingId;
      }

      id = R.id.saturday;
      OpeningHoursDayView saturday = ViewBindings.findChildViewById(rootView, id);
      if (saturday == null) {
        break missingId;
      }

      id = R.id.status;
      TextView status = ViewBindings.findChildViewById(rootView, id);
      if (status == null) {
        break missingId;
      }

      id = R.id.sunday;
      OpeningHoursDayView sunday = ViewBindings.findChildViewById(rootView, id);
      if (sunday == null) {
        break missingId;
      }

      id = R.id.thursday;
      OpeningHoursDayView thursday = ViewBindings.findChildViewById(rootView, id);
      if (thursday == null) {
        break missingId;
      }

      id = R.id.time_table;
      TableLayout timeTable = ViewBindings.findChildViewById(rootView, id);
      if (timeTable == null) {
        break missingId;
      }

      id = R.id.tuesday;
      OpeningHoursDayView tuesday = ViewBindings.findChildViewById(rootView, id);
      if (tuesday == null) {
        break missingId;
      }

      id = R.id.wednesday;
      OpeningHoursDayView wednesday = ViewBindings.findChildViewById(rootView, id);
      if (wednesday == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new ViewOpeningHoursBinding((LinearLayout) rootView, arrow, brief, friday, header,
          monday, saturday, status, sunday, thursday, timeTable, tuesday, wednesday);
    }
    // Reached only through a break: the message carries the full resource name of the missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
