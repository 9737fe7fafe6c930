/*
 * Binds the activity_with_controller layout: a ConstraintLayout root holding a
 * ChangeHandlerFrameLayout container and a ProgressBar. inflate creates the tree and hands it to
 * bind. bind looks up both children in order and either returns the binding or throws, naming the
 * first missing id.
 */
package de.jalvarel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bluelinelabs.conductor.ChangeHandlerFrameLayout;

import de.jalvarel.app.R;

public final class ActivityWithControllerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ChangeHandlerFrameLayout controllerContainer;

  @NonNull
  public final ProgressBar progressbar;

  private ActivityWithControllerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ChangeHandlerFrameLayout controllerContainer, @NonNull ProgressBar progressbar) {
    this.rootView = rootView;
    this.controllerContainer = controllerContainer;
    this.progressbar = progressbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWithControllerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWithControllerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is this layout's root; when attachToParent is
    // true, the manual addView requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_with_controller, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWithControllerBinding bind(@NonNull View rootView) {
    // Holds the id of the current lookup, so the error path after the block can name the view that
    // was not found.
    int id;
    missingId: {
      id = R.id.controller_container;
      ChangeHandlerFrameLayout controllerContainer = ViewBindings.findChildViewById(rootView, id);
      if (controllerContainer == null) {
        break missingId;
      }

      // Checked second, so if both views are missing, only controller_container is reported.
      id = R.id.progressbar;
      ProgressBar progressbar = ViewBindings.findChildViewById(rootView, id);
      if (progressbar == null) {
        break missingId;
      }

      // The root is cast only after both lookups succeed, so a root that is not a ConstraintLayout
      // throws ClassCastException here.
      return new ActivityWithControllerBinding((ConstraintLayout) rootView, controllerContainer,
          progressbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
