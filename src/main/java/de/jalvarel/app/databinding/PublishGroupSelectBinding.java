/*
 * Gives typed access to the views of the publish_group_select layout, whose root is a
 * LinearLayout. inflate creates the view tree detached, adds it to the parent on request and then
 * calls bind. bind looks up the two text buttons and lineGroup by id under the root and stops at
 * the first id not found. That id is reported by resource name in a NullPointerException, so a
 * layout that drops or renames one of these ids fails at bind time.
 */
package de.jalvarel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.jalvarel.app.R;

public final class PublishGroupSelectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView buttonGroup;

  @NonNull
  public final TextView buttonPostIn;

  @NonNull
  public final View lineGroup;

  /**
   * Holds the same LinearLayout as rootView, so code may use either field.
   */
  @NonNull
  public final LinearLayout root;

  private PublishGroupSelectBinding(@NonNull LinearLayout rootView, @NonNull TextView buttonGroup,
      @NonNull TextView buttonPostIn, @NonNull View lineGroup, @NonNull LinearLayout root) {
    this.rootView = rootView;
    this.buttonGroup = buttonGroup;
    this.buttonPostIn = buttonPostIn;
    this.lineGroup = lineGroup;
    this.root = root;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PublishGroupSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false stops the inflater from attaching, so when attachToParent is true the parent
    // must be non-null for addView.
    View root = inflater.inflate(R.layout.publish_group_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PublishGroupSelectBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Each lookup stores its id before searching the descendants of rootView, so after a break, id
    // still names the view that was not found.
    missingId: {
      id = R.id.button_group;
      TextView buttonGroup = ViewBindings.findChildViewById(rootView, id);
      if (buttonGroup == null) {
        break missingId;
      }

      id = R.id.button_post_in;
      TextView buttonPostIn = ViewBindings.findChildViewById(rootView, id);
      if (buttonPostIn == null) {
        break missingId;
      }

      id = R.id.line_group;
      View lineGroup = ViewBindings.findChildViewById(rootView, id);
      if (lineGroup == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here instead of the
      // missing-view error.
      LinearLayout root = (LinearLayout) rootView;

      return new PublishGroupSelectBinding((LinearLayout) rootView, buttonGroup, buttonPostIn,
          lineGroup, root);
    }
    // For example, if button_post_in is absent, id still holds R.id.button_post_in and the message
    // ends with that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
