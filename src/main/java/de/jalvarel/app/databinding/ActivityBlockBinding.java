/*
 * Gives typed access to the views of the activity_block layout. inflate builds the view tree and
 * hands its root to bind, which finds the one required child by id and wraps the root and that
 * child in an immutable binding. The root RelativeLayout is exposed twice, through getRoot and
 * through activityVerificationMethods. The controller_container child is a Conductor
 * ChangeHandlerFrameLayout.
 */
package de.jalvarel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bluelinelabs.conductor.ChangeHandlerFrameLayout;

import de.jalvarel.app.R;

public final class ActivityBlockBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout activityVerificationMethods;

  @NonNull
  public final ChangeHandlerFrameLayout controllerContainer;

  /**
   * Private, so instances only come from bind, which has already checked that every argument is
   * non-null.
   */
  private ActivityBlockBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout activityVerificationMethods,
      @NonNull ChangeHandlerFrameLayout controllerContainer) {
    this.rootView = rootView;
    this.activityVerificationMethods = activityVerificationMethods;
    this.controllerContainer = controllerContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBlockBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBlockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is called with attachToParent false, so the parent only supplies layout
    // parameters. Attaching is done by addView below, which needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_block, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBlockBinding bind(@NonNull View rootView) {
    // The root view itself doubles as activityVerificationMethods.
    RelativeLayout activityVerificationMethods = (RelativeLayout) rootView;

    int id;
    missingId: {
      id = R.id.controller_container;
      ChangeHandlerFrameLayout controllerContainer = ViewBindings.findChildViewById(rootView, id);
      if (controllerContainer == null) {
        break missingId;
      }

      return new ActivityBlockBinding((RelativeLayout) rootView, activityVerificationMethods,
          controllerContainer);
    }
    // Reached only through break missingId. The root cast above has already run, so a root that is
    // not a RelativeLayout fails with ClassCastException before this point, and id here can only
    // be controller_container.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
