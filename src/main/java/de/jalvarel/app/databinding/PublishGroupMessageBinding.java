/*
 * Gives typed access to the publish_group_message layout, whose only view is a TextView that also
 * serves as the root. inflate builds the view detached, adds it to the parent when asked and
 * passes it to bind, which only checks it for null and casts it.
 */
package de.jalvarel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import de.jalvarel.app.R;

public final class PublishGroupMessageBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView publishGroupMessage;

  private PublishGroupMessageBinding(@NonNull TextView rootView,
      @NonNull TextView publishGroupMessage) {
    this.rootView = rootView;
    this.publishGroupMessage = publishGroupMessage;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static PublishGroupMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false lets the parent supply layout params while leaving the
    // add to the branch below; when attachToParent is true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.publish_group_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PublishGroupMessageBinding bind(@NonNull View rootView) {
    // A null root fails here with the message "rootView" rather than later inside a cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // publishGroupMessage and rootView end up as the same object, and a root that is not a
    // TextView throws ClassCastException.
    TextView textView = (TextView) rootView;

    return new PublishGroupMessageBinding((TextView) rootView, textView);
  }
}
