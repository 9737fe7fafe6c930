/*
 * Binds the calendar-feed layout under a NestedScrollView root: arrow images, header and event
 * texts, a MaterialCalendarView, a divider, a footer image, an event RecyclerView, and an included
 * progress layout that gets its own binding. inflate creates the tree unattached, attaches it only
 * on request and delegates to bind. bind looks up ids in the order written and stops at the first
 * missing one with a NullPointerException naming it. Otherwise it wraps the included layout
 * through ProgressHorizontalIndeterminantBinding.bind before building this binding.
 */
package de.jalvarel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prolificinteractive.materialcalendarview.MaterialCalendarView;

import de.jalvarel.app.R;

public final class ControllerCalendarFeedBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ImageView arrowLeft;

  @NonNull
  public final ImageView arrowRight;

  @NonNull
  public final TextView calendarHeader;

  @NonNull
  public final MaterialCalendarView calendarView;

  @NonNull
  public final TextView createEventDescription;

  @NonNull
  public final TextView createEventText;

  /**
   * Typed as plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final ImageView footerImg;

  /**
   * Holds a nested binding rather than a view, built from the view found under
   * layout_progress_horizontal; callers reach that layout's own views through it.
   */
  @NonNull
  public final ProgressHorizontalIndeterminantBinding layoutProgressHorizontal;

  @NonNull
  public final RecyclerView rvCalendarEvents;

  private ControllerCalendarFeedBinding(@NonNull NestedScrollView rootView,
      @NonNull ImageView arrowLeft, @NonNull ImageView arrowRight,
      @NonNull TextView calendarHeader, @NonNull MaterialCalendarView calendarView,
      @NonNull TextView createEventDescription, @NonNull TextView createEventText,
      @NonNull View divider, @NonNull ImageView footerImg,
      @NonNull ProgressHorizontalIndeterminantBinding layoutProgressHorizontal,
      @NonNull RecyclerView rvCalendarEvents) {
    this.rootView = rootView;
    this.arrowLeft = arrowLeft;
    this.arrowRight = arrowRight;
    this.calendarHeader = calendarHeader;
    this.calendarView = calendarView;
    this.createEventDescription = createEventDescription;
    this.createEventText = createEventText;
    this.divider = divider;
    this.footerImg = footerImg;
    this.layoutProgressHorizontal = layoutProgressHorizontal;
    this.rvCalendarEvents = rvCalendarEvents;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ControllerCalendarFeedBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, parent must be non-null, since parent.addView is called on it.
    View root = inflater.inflate(R.layout.controller_calendar_feed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ControllerCalendarFeedBinding bind(@NonNull View rootView) {
    // Leaves the block at the first required view that is missing.
    int id;
    missingId: {
      id = R.id.arrow_left;
      ImageView arrowLeft = ViewBindings.findChildViewById(rootView, id);
      if (arrowLeft == null) {
        break missingId;
      }

      id = R.id.arrow_right;
      ImageView arrowRight = ViewBindings.findChildViewById(rootView, id);
      if (arrowRight == null) {
        break missingId;
      }

      id = R.id.calendar_header;
      TextView calendarHeader = ViewBindings.findChildViewById(rootView, id);
      if (calendarHeader == null) {
        break missingId;
      }

      id = R.id.calendarView;
      MaterialCalendarView calendarView = ViewBindings.findChildViewById(rootView, id);
      if (calendarView == null) {
        break missingId;
      }

      id = R.id.create_event_description;
      TextView createEventDescription = ViewBindings.findChildViewById(rootView, id);
      if (createEventDescription == null) {
        break missingId;
      }

      id = R.id.create_event_text;
      TextView createEventText = ViewBindings.findChildViewById(rootView, id);
      if (createEventText == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.footer_img;
      ImageView footerImg = ViewBindings.findChildViewById(rootView, id);
      if (footerImg == null) {
        break missingId;
      }

      id = R.id.layout_progress_horizontal;
      // Fetched as a plain View because it is only handed on to the nested bind below.
      View layoutProgressHorizontal = ViewBindings.findChildViewById(rootView, id);
      if (layoutProgressHorizontal == null) {
        break missingId;
      }
      // The nested bind runs before rv_calendar_events is looked up, so anything it throws ends
      // this method first, and that exception passes through unchanged since it does not go
      // through the labeled break.
      ProgressHorizontalIndeterminantBinding binding_layoutProgressHorizontal = ProgressHorizontalIndeterminantBinding.bind(layoutProgressHorizontal);

      id = R.id.rv_calendar_events;
      RecyclerView rvCalendarEvents = ViewBindings.findChildViewById(rootView, id);
      if (rvCalendarEvents == null) {
        break missingId;
      }

      // The layoutProgressHorizontal slot receives the nested binding, not the raw view found
      // above.
      return new ControllerCalendarFeedBinding((NestedScrollView) rootView, arrowLeft, arrowRight,
          calendarHeader, calendarView, createEventDescription, createEventText, divider,
          footerImg, binding_layoutProgressHorizontal, rvCalendarEvents);
    }
    // If the list is the first absent view, the message ends in
    // "de.jalvarel.app:id/rv_calendar_events".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
