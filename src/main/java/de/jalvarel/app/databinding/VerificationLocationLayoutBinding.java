/*
 * Gives typed access to the verification_location_layout, a CoordinatorLayout root holding a
 * LoadingButton and an ImageView. inflate inflates detached, optionally adds the result to the
 * parent and passes it to bind. bind finds btn_verify_location and then upload_container, and
 * throws a NullPointerException naming the first one missing.
 */
package de.jalvarel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.jalvarel.app.R;
import de.jalvarel.app.ui.common.views.LoadingButton;

public final class VerificationLocationLayoutBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final LoadingButton btnVerifyLocation;

  @NonNull
  public final ImageView uploadContainer;

  private VerificationLocationLayoutBinding(@NonNull CoordinatorLayout rootView,
      @NonNull LoadingButton btnVerifyLocation, @NonNull ImageView uploadContainer) {
    this.rootView = rootView;
    this.btnVerifyLocation = btnVerifyLocation;
    this.uploadContainer = uploadContainer;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VerificationLocationLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching lets the parent supply layout params; attachToParent true with a
    // null parent fails at addView.
    View root = inflater.inflate(R.layout.verification_location_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VerificationLocationLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // The button is checked before the image, so when both are missing the error names
    // btn_verify_location.
    missingId: {
      id = R.id.btn_verify_location;
      LoadingButton btnVerifyLocation = ViewBindings.findChildViewById(rootView, id);
      if (btnVerifyLocation == null) {
        break missingId;
      }

      id = R.id.upload_container;
      ImageView uploadContainer = ViewBindings.findChildViewById(rootView, id);
      if (uploadContainer == null) {
        break missingId;
      }

      // The CoordinatorLayout cast runs only after both lookups succeed, so a root of another type
      // throws ClassCastException here.
      return new VerificationLocationLayoutBinding((CoordinatorLayout) rootView, btnVerifyLocation,
          uploadContainer);
    }
    // getResourceName turns the saved int id back into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
