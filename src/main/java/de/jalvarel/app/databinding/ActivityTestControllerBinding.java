/*
 * Binds the activity_test_controller layout, whose ConstraintLayout root wraps a single Conductor
 * ChangeHandlerFrameLayout exposed as controllerContainer. inflate creates the view tree, and bind
 * resolves that one child, throwing with its resource name if it is absent.
 */
package de.jalvarel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bluelinelabs.conductor.ChangeHandlerFrameLayout;

import de.jalvarel.app.R;

public final class ActivityTestControllerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The only bound child. It is located by id among the root's descendants, so it cannot be the
   * root view itself.
   */
  @NonNull
  public final ChangeHandlerFrameLayout controllerContainer;

  private ActivityTestControllerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ChangeHandlerFrameLayout controllerContainer) {
    this.rootView = rootView;
    this.controllerContainer = controllerContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTestControllerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTestControllerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false, so root is this layout's own root. parent must be non-null
    // when attachToParent is true, and the root is added to it afterwards.
    View root = inflater.inflate(R.layout.activity_test_controller, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTestControllerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.controller_container;
      ChangeHandlerFrameLayout controllerContainer = ViewBindings.findChildViewById(rootView, id);
      if (controllerContainer == null) {
        break missingId;
      }

      // Reached only when controllerContainer was found. The root must be a ConstraintLayout for
      // the cast to succeed.
      return new ActivityTestControllerBinding((ConstraintLayout) rootView, controllerContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
