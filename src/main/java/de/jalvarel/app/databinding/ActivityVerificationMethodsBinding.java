/*
 * Binds the activity_verification_methods layout, whose RelativeLayout root is exposed twice and
 * which must contain a ChangeHandlerFrameLayout with id controller_container. inflate builds the
 * tree and passes it to bind, which checks that single child and throws, naming its id, when it is
 * absent.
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

public final class ActivityVerificationMethodsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Same object as rootView. bind takes it directly from the root instead of searching, because
   * findChildViewById looks only among the root's descendants.
   */
  @NonNull
  public final RelativeLayout activityVerificationMethods;

  @NonNull
  public final ChangeHandlerFrameLayout controllerContainer;

  private ActivityVerificationMethodsBinding(@NonNull RelativeLayout rootView,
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
  public static ActivityVerificationMethodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVerificationMethodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so root is this layout's own RelativeLayout; attaching is done by
    // hand just after, and that needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_verification_methods, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVerificationMethodsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast runs before any lookup, so a root of another type fails with ClassCastException
      // rather than with a missing-id message.
      RelativeLayout activityVerificationMethods = (RelativeLayout) rootView;

      id = R.id.controller_container;
      ChangeHandlerFrameLayout controllerContainer = ViewBindings.findChildViewById(rootView, id);
      if (controllerContainer == null) {
        break missingId;
      }

      return new ActivityVerificationMethodsBinding((RelativeLayout) rootView,
          activityVerificationMethods, controllerContainer);
    }
    // Reached only when controller_container was not found; the resource name makes the message
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
