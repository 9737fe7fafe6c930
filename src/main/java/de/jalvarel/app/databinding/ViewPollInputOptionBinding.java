package de.jalvarel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.jalvarel.app.R;
import de.jalvarel.app.ui.publish.event.EventDateInput;

/**
 * Binding for one poll option row: its date input and the icon that removes the row.
 */
public final class ViewPollInputOptionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EventDateInput eventDateInputOption;

  @NonNull
  public final ImageView imageClose;

  private ViewPollInputOptionBinding(@NonNull LinearLayout rootView,
      @NonNull EventDateInput eventDateInputOption, @NonNull ImageView imageClose) {
    this.rootView = rootView;
    this.eventDateInputOption = eventDateInputOption;
    this.imageClose = imageClose;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPollInputOptionBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): nothing is attached and no parent supplies layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPollInputOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that the layout root, not parent, is bound. attachToParent with a null
    // parent throws at addView.
    View root = inflater.inflate(R.layout.view_poll_input_option, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPollInputOptionBinding bind(@NonNull View rootView) {
    // id always holds the last id looked up, so after a break it names the first required view that
    // was absent.
    int id;
    missingId: {
      id = R.id.event_date_input_option;
      EventDateInput eventDateInputOption = ViewBindings.findChildViewById(rootView, id);
      if (eventDateInputOption == null) {
        break missingId;
      }

      id = R.id.image_close;
      ImageView imageClose = ViewBindings.findChildViewById(rootView, id);
      if (imageClose == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new ViewPollInputOptionBinding((LinearLayout) rootView, eventDateInputOption,
          imageClose);
    }
    // Reached only through a break: the message carries the full resource name of the missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
