/*
 * Binds the activity_with_router_and_bottom_bar layout: a ConstraintLayout root containing a
 * BottomBar, a separate bottomBarShadow view, a ChangeHandlerFrameLayout controller container and
 * a ComposeView held as snackbarContainer. inflate builds the tree and passes it to bind. bind
 * finds the four children in a fixed order and returns a binding only when all are present;
 * otherwise it throws with the first missing id. The binding stores nothing but these references.
 */
package de.jalvarel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bluelinelabs.conductor.ChangeHandlerFrameLayout;

import de.jalvarel.app.R;
import de.jalvarel.app.ui.main.BottomBar;

public final class ActivityWithRouterAndBottomBarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BottomBar bottomBar;

  /**
   * Typed as plain View, so a view of any class carrying this id passes the lookup.
   */
  @NonNull
  public final View bottomBarShadow;

  @NonNull
  public final ChangeHandlerFrameLayout controllerContainer;

  /**
   * A ComposeView shows nothing until content is set on it; the binding only supplies the
   * reference.
   */
  @NonNull
  public final ComposeView snackbarContainer;

  private ActivityWithRouterAndBottomBarBinding(@NonNull ConstraintLayout rootView,
      @NonNull BottomBar bottomBar, @NonNull View bottomBarShadow,
      @NonNull ChangeHandlerFrameLayout controllerContainer,
      @NonNull ComposeView snackbarContainer) {
    this.rootView = rootView;
    this.bottomBar = bottomBar;
    this.bottomBarShadow = bottomBarShadow;
    this.controllerContainer = controllerContainer;
    this.snackbarContainer = snackbarContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWithRouterAndBottomBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWithRouterAndBottomBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so root is the layout's own root rather than parent; attaching
    // afterwards requires parent to be non-null.
    View root = inflater.inflate(R.layout.activity_with_router_and_bottom_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWithRouterAndBottomBarBinding bind(@NonNull View rootView) {
    // Each lookup assigns its id here before searching, so a break leaves the missing view's id
    // behind for the message.
    int id;
    missingId: {
      // The order of these four lookups decides which id is named when several are missing: with
      // bottom_bar and snackbar_container both absent, only bottom_bar is reported.
      id = R.id.bottom_bar;
      BottomBar bottomBar = ViewBindings.findChildViewById(rootView, id);
      if (bottomBar == null) {
        break missingId;
      }

      id = R.id.bottom_bar_shadow;
      View bottomBarShadow = ViewBindings.findChildViewById(rootView, id);
      if (bottomBarShadow == null) {
        break missingId;
      }

      id = R.id.controller_container;
      ChangeHandlerFrameLayout controllerContainer = ViewBindings.findChildViewById(rootView, id);
      if (controllerContainer == null) {
        break missingId;
      }

      id = R.id.snackbar_container;
      ComposeView snackbarContainer = ViewBindings.findChildViewById(rootView, id);
      if (snackbarContainer == null) {
        break missingId;
      }

      return new ActivityWithRouterAndBottomBarBinding((ConstraintLayout) rootView, bottomBar,
          bottomBarShadow, controllerContainer, snackbarContainer);
    }
    // Converts the numeric id to its package:type/entry name; the failure is thrown as
    // NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
