package de.jalvarel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.jalvarel.app.R;

/**
 * Binding for the poll input: the list that takes one row per option and the button that adds a
 * row.
 */
public final class ViewPollInputBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button buttonAddOption;

  @NonNull
  public final LinearLayout listPollOptions;

  private ViewPollInputBinding(@NonNull LinearLayout rootView, @NonNull Button buttonAddOption,
      @NonNull LinearLayout listPollOptions) {
    this.rootView = rootView;
    this.buttonAddOption = buttonAddOption;
    this.listPollOptions = listPollOptions;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPollInputBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): nothing is attached and no parent supplies layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPollInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that the layout root, not parent, is bound. attachToParent with a null
    // parent throws at addView.
    View root = inflater.inflate(R.layout.view_poll_input, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPollInputBinding bind(@NonNull View rootView) {
    // id always holds the last id looked up, so after a break it names the first required view that
    // was absent.
    int id;
    missingId: {
      id = R.id.button_add_option;
      Button buttonAddOption = ViewBindings.findChildViewById(rootView, id);
      if (buttonAddOption == null) {
        break missingId;
      }

      id = R.id.list_poll_options;
      LinearLayout listPollOptions = ViewBindings.findChildViewById(rootView, id);
      if (listPollOptions == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new ViewPollInputBinding((LinearLayout) rootView, buttonAddOption, listPollOptions);
    }
    // Reached only through a break: the message carries the full resource name of the missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
