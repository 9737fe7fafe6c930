/*
 * Binds the activity_account_deleted layout. inflate creates the view tree under a
 * ConstraintLayout root and hands it to bind, which looks up the button, the image and the two
 * text views by id. All four views are required, and the first one not found stops binding with a
 * NullPointerException naming its resource id.
 */
package de.jalvarel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.jalvarel.app.R;

public final class ActivityAccountDeletedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button button;

  @NonNull
  public final ImageView imageView12;

  @NonNull
  public final TextView textView23;

  @NonNull
  public final TextView textView24;

  private ActivityAccountDeletedBinding(@NonNull ConstraintLayout rootView, @NonNull Button button,
      @NonNull ImageView imageView12, @NonNull TextView textView23, @NonNull TextView textView24) {
    this.rootView = rootView;
    this.button = button;
    this.imageView12 = imageView12;
    this.textView23 = textView23;
    this.textView24 = textView24;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAccountDeletedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAccountDeletedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_account_deleted, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAccountDeletedBinding bind(@NonNull View rootView) {
    // Holds the id of the view being looked up, so after a break it still names the one that was
    // not found.
    int id;
    missingId: {
      id = R.id.button;
      // ViewBindings.findChildViewById searches the views below rootView and yields null when none
      // has this id.
      Button button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.imageView12;
      ImageView imageView12 = ViewBindings.findChildViewById(rootView, id);
      if (imageView12 == null) {
        break missingId;
      }

      id = R.id.textView23;
      TextView textView23 = ViewBindings.findChildViewById(rootView, id);
      if (textView23 == null) {
        break missingId;
      }

      id = R.id.textView24;
      TextView textView24 = ViewBindings.findChildViewById(rootView, id);
      if (textView24 == null) {
        break missingId;
      }

      // Reached only when all four lookups succeed; the cast throws ClassCastException if the
      // layout root is not a ConstraintLayout.
      return new ActivityAccountDeletedBinding((ConstraintLayout) rootView, button, imageView12,
          textView23, textView24);
    }
    // For example, a missing imageView12 leaves id at R.id.imageView12, so the message ends with a
    // name of the form package:id/imageView12.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
