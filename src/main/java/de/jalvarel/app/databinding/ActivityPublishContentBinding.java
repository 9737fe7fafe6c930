/*
 * Binds the activity_publish_content layout, whose LinearLayout root holds a single required
 * child: a Conductor ChangeHandlerFrameLayout container. inflate builds the tree, and bind looks
 * up that one id, returning the binding or throwing when it is absent.
 */
package de.jalvarel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bluelinelabs.conductor.ChangeHandlerFrameLayout;

import de.jalvarel.app.R;

public final class ActivityPublishContentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ChangeHandlerFrameLayout publishControllerContainer;

  private ActivityPublishContentBinding(@NonNull LinearLayout rootView,
      @NonNull ChangeHandlerFrameLayout publishControllerContainer) {
    this.rootView = rootView;
    this.publishControllerContainer = publishControllerContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPublishContentBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is created detached for the caller to attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPublishContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_publish_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPublishContentBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, so the code after the labeled block can name it when the break
    // is taken.
    int id;
    missingId: {
      id = R.id.publish_controller_container;
      ChangeHandlerFrameLayout publishControllerContainer = ViewBindings.findChildViewById(rootView, id);
      if (publishControllerContainer == null) {
        break missingId;
      }

      return new ActivityPublishContentBinding((LinearLayout) rootView, publishControllerContainer);
    }
    // With a single lookup, the name reported is always the full resource name of
    // publish_controller_container.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
