/*
 * Binds one calendar event row: inflate creates the row from its layout and passes the new view to
 * bind. bind looks up the address, name and time text views and the avatar by id beneath the given
 * root, and wraps them with the root in one holder whose fields are final. Callers then read the
 * public fields instead of searching the view tree again. bind checks the views in a fixed order
 * and throws a NullPointerException naming the first one it cannot find. The root itself must be a
 * ConstraintLayout, or the cast in bind fails.
 */
package de.jalvarel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.jalvarel.app.R;
import de.jalvarel.app.ui.common.avatar.AvatarLayout;

public final class CalendarEventItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView eventAddress;

  @NonNull
  public final TextView eventName;

  @NonNull
  public final TextView eventTime;

  @NonNull
  public final AvatarLayout image;

  private CalendarEventItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView eventAddress, @NonNull TextView eventName, @NonNull TextView eventTime,
      @NonNull AvatarLayout image) {
    this.rootView = rootView;
    this.eventAddress = eventAddress;
    this.eventName = eventName;
    this.eventTime = eventTime;
    this.image = image;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CalendarEventItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater take layout params from it without
    // adding the view; attaching is done by hand just below, so attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.calendar_event_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CalendarEventItemBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing child view; its id is reported below.
    int id;
    missingId: {
      id = R.id.event_address;
      TextView eventAddress = ViewBindings.findChildViewById(rootView, id);
      if (eventAddress == null) {
        break missingId;
      }

      id = R.id.event_name;
      TextView eventName = ViewBindings.findChildViewById(rootView, id);
      if (eventName == null) {
        break missingId;
      }

      id = R.id.event_time;
      TextView eventTime = ViewBindings.findChildViewById(rootView, id);
      if (eventTime == null) {
        break missingId;
      }

      id = R.id.image;
      AvatarLayout image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      return new CalendarEventItemBinding((ConstraintLayout) rootView, eventAddress, eventName,
          eventTime, image);
    }
    // id still holds the value set just before the failing lookup. If event_name and event_time
    // are both absent, the break at event_name fires first, so the message names event_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
