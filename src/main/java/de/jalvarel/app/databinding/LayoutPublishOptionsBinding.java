/*
 * Binds the publish options block, made of a send button, a group container and a separator, onto
 * a view the caller already has. There is no inflate, so bind is the only entry point. Views are
 * looked up in a fixed order, and the first absent one ends binding with a NullPointerException
 * naming its id.
 */
package de.jalvarel.app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.jalvarel.app.R;

public final class LayoutPublishOptionsBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final Button buttonSend;

  @NonNull
  public final LinearLayout publishGroupContainer;

  @NonNull
  public final View publishGroupSeparator;

  /**
   * Private, so only bind creates it, once all three views are non-null.
   */
  private LayoutPublishOptionsBinding(@NonNull View rootView, @NonNull Button buttonSend,
      @NonNull LinearLayout publishGroupContainer, @NonNull View publishGroupSeparator) {
    this.rootView = rootView;
    this.buttonSend = buttonSend;
    this.publishGroupContainer = publishGroupContainer;
    this.publishGroupSeparator = publishGroupSeparator;
  }

  @Override
  @NonNull
  public View getRoot() {
    // The root is kept as a plain View with no cast, so bind accepts any root type.
    return rootView;
  }

  @NonNull
  public static LayoutPublishOptionsBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.button_send;
      Button buttonSend = ViewBindings.findChildViewById(rootView, id);
      if (buttonSend == null) {
        break missingId;
      }

      id = R.id.publish_group_container;
      LinearLayout publishGroupContainer = ViewBindings.findChildViewById(rootView, id);
      if (publishGroupContainer == null) {
        break missingId;
      }

      id = R.id.publish_group_separator;
      // This is looked up as a View, so any class of view with this id is accepted.
      View publishGroupSeparator = ViewBindings.findChildViewById(rootView, id);
      if (publishGroupSeparator == null) {
        break missingId;
      }

      return new LayoutPublishOptionsBinding(rootView, buttonSend, publishGroupContainer,
          publishGroupSeparator);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
