/*
 * Binds the activity_account layout, whose root is itself a ChangeHandlerFrameLayout, with no
 * child views looked up. inflate creates the view tree and passes it to bind, which casts the root
 * and exposes it twice: once as the root and once as controllerContainer.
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

public final class ActivityAccountBinding implements ViewBinding {
  @NonNull
  private final ChangeHandlerFrameLayout rootView;

  /**
   * Same object as rootView; bind passes the one cast view to both fields.
   */
  @NonNull
  public final ChangeHandlerFrameLayout controllerContainer;

  private ActivityAccountBinding(@NonNull ChangeHandlerFrameLayout rootView,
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
  public static ActivityAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets the parent shape the root's layout
    // parameters; the view is then added only when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAccountBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    ChangeHandlerFrameLayout controllerContainer = (ChangeHandlerFrameLayout) rootView;

    return new ActivityAccountBinding((ChangeHandlerFrameLayout) rootView, controllerContainer);
  }
}
