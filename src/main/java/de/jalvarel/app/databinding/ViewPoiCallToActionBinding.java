package de.jalvarel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.jalvarel.app.R;

/**
 * Binding for a place's call to action: subject, description and the clickable row with icon and
 * text.
 */
public final class ViewPoiCallToActionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView callToActionIcon;

  @NonNull
  public final LinearLayout callToActionLinearLayout;

  @NonNull
  public final TextView callToActionText;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvSubject;

  private ViewPoiCallToActionBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView callToActionIcon, @NonNull LinearLayout callToActionLinearLayout,
      @NonNull TextView callToActionText, @NonNull TextView tvDescription,
      @NonNull TextView tvSubject) {
    this.rootView = rootView;
    this.callToActionIcon = callToActionIcon;
    this.callToActionLinearLayout = callToActionLinearLayout;
    this.callToActionText = callToActionText;
    this.tvDescription = tvDescription;
    this.tvSubject = tvSubject;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPoiCallToActionBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): nothing is attached and no parent supplies layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPoiCallToActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that the layout root, not parent, is bound. attachToParent with a null
    // parent throws at addView.
    View root = inflater.inflate(R.layout.view_poi_call_to_action, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPoiCallToActionBinding bind(@NonNull View rootView) {
    // id always holds the last id looked up, so after a break it names the first required view that
    // was absent.
    int id;
    missingId: {
      id = R.id.call_to_action_icon;
      ImageView callToActionIcon = ViewBindings.findChildViewById(rootView, id);
      if (callToActionIcon == null) {
        break missingId;
      }

      id = R.id.call_to_action_linear_layout;
      LinearLayout callToActionLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (callToActionLinearLayout == null) {
        break missingId;
      }

      id = R.id.call_to_action_text;
      TextView callToActionText = ViewBindings.findChildViewById(rootView, id);
      if (callToActionText == null) {
        break missingId;
      }

      id = R.id.tv_description;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tv_subject;
      TextView tvSubject = ViewBindings.findChildViewById(rootView, id);
      if (tvSubject == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new ViewPoiCallToActionBinding((LinearLayout) rootView, callToActionIcon,
          callToActionLinearLayout, callToActionText, tvDescription, tvSubject);
    }
    // Reached only through a break: the message carries the full resource name of the missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
