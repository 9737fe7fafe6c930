/*
 * Wraps the guidelines layout, whose ScrollView root is the only view it exposes. With no children
 * to look up, bind just checks the root and casts it.
 */
package de.jalvarel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import de.jalvarel.app.R;

public final class ControllerFordererGuidelinesBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  private ControllerFordererGuidelinesBinding(@NonNull ScrollView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ControllerFordererGuidelinesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.controller_forderer_guidelines, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ControllerFordererGuidelinesBinding bind(@NonNull View rootView) {
    // Only a null root fails here, with a NullPointerException whose message is the parameter
    // name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a ScrollView throws ClassCastException at this cast.
    return new ControllerFordererGuidelinesBinding((ScrollView) rootView);
  }
}
