/*
 * Binds the controller_manage_tags layout: a ScrollView root holding a LinearLayout container and
 * an included progress layout. inflate always routes through bind, which checks the two children
 * in order and wraps the progress view in its own ProgressHorizontalIndeterminantBinding. Callers
 * reach the progress widgets through that nested binding rather than through a plain View.
 */
package de.jalvarel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.jalvarel.app.R;

/**
 * @noinspection ClassCanBeRecord
 */
public final class ControllerManageTagsBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final ProgressHorizontalIndeterminantBinding progress;

  private ControllerManageTagsBinding(@NonNull ScrollView rootView,
      @NonNull LinearLayout container, @NonNull ProgressHorizontalIndeterminantBinding progress) {
    this.rootView = rootView;
    this.container = container;
    this.progress = progress;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ControllerManageTagsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is never attached during inflation. With attachToParent true it is added to parent
    // afterwards, so parent must not be null in that case.
    View root = inflater.inflate(R.layout.controller_manage_tags, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ControllerManageTagsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.container;
      LinearLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.progress;
      View progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }
      // The included layout is found only as a plain View, so its own binding class is used to map
      // its inner children.
      ProgressHorizontalIndeterminantBinding progressBinding = ProgressHorizontalIndeterminantBinding.bind(progress);

      // The cast assumes the layout root is a ScrollView. A root of another type would fail here
      // with a ClassCastException rather than the missing-ID exception.
      return new ControllerManageTagsBinding((ScrollView) rootView, container, progressBinding);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
