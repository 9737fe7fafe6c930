/*
 * Binds the activity_welcome layout, whose root is itself the ChangeHandlerFrameLayout. bind looks
 * up no children, so it cannot fail on a missing id; it only checks for null and casts.
 */
package de.jalvarel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bluelinelabs.conductor.ChangeHandlerFrameLayout;

import de.jalvarel.app.R;

public final class ActivityWelcomeBinding implements ViewBinding {
  @NonNull
  private final ChangeHandlerFrameLayout rootView;

  /**
   * Same object as rootView, because the container is the layout's root.
   */
  @NonNull
  public final ChangeHandlerFrameLayout controllerContainer;

  private ActivityWelcomeBinding(@NonNull ChangeHandlerFrameLayout rootView,
      @NonNull ChangeHandlerFrameLayout controllerContainer) {
    this.rootView = rootView;
    this.controllerContainer = controllerContainer;
  }

  @Override
  @NonNull
  public ChangeHandlerFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWelcomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWelcomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_welcome, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWelcomeBinding bind(@NonNull View rootView) {
    // This explicit check is needed because no lookup runs here that would fail first. A null root
    // gives a NullPointerException whose message is rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other type throws ClassCastException here.
    ChangeHandlerFrameLayout controllerContainer = (ChangeHandlerFrameLayout) rootView;

    return new ActivityWelcomeBinding((ChangeHandlerFrameLayout) rootView, controllerContainer);
  }
}
