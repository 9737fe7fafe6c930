package de.jalvarel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.jalvarel.app.R;

/**
 * Binding for one attached picture: the thumbnail with its remove button, upload progress and retry
 * view.
 */
public final class ViewAttachmentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView buttonRemove;

  @NonNull
  public final TextView layoutError;

  @NonNull
  public final ProgressBar progressbar;

  @NonNull
  public final ImageView thumbnail;

  private ViewAttachmentBinding(@NonNull FrameLayout rootView, @NonNull ImageView buttonRemove,
      @NonNull TextView layoutError, @NonNull ProgressBar progressbar, @NonNull ImageView thumbnail) {
    this.rootView = rootView;
    this.buttonRemove = buttonRemove;
    this.layoutError = layoutError;
    this.progressbar = progressbar;
    this.thumbnail = thumbnail;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewAttachmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): nothing is attached and no parent supplies layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewAttachmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that the layout root, not parent, is bound. attachToParent with a null
    // parent throws at addView.
    View root = inflater.inflate(R.layout.view_attachment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewAttachmentBinding bind(@NonNull View rootView) {
    // id always holds the last id looked up, so after a break it names the first required view that
    // was absent.
    int id;
    missingId: {
      id = R.id.button_remove;
      ImageView buttonRemove = ViewBindings.findChildViewById(rootView, id);
      if (buttonRemove == null) {
        break missingId;
      }

      id = R.id.layout_error;
      TextView layoutError = ViewBindings.findChildViewById(rootView, id);
      if (layoutError == null) {
        break missingId;
      }

      id = R.id.progressbar;
      ProgressBar progressbar = ViewBindings.findChildViewById(rootView, id);
      if (progressbar == null) {
        break missingId;
      }

      id = R.id.thumbnail;
      ImageView thumbnail = ViewBindings.findChildViewById(rootView, id);
      if (thumbnail == null) {
        break missingId;
      }

      // The root must be a FrameLayout, or this cast throws ClassCastException.
      return new ViewAttachmentBinding((FrameLayout) rootView, buttonRemove, layoutError,
          progressbar, thumbnail);
    }
    // Reached only through a break: the message carries the full resource name of the missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
