/*
 * Wraps a layout whose root view is itself the check box, so the root and the claimCheckbox field
 * refer to the same AppCompatCheckBox. There is no inflate method; the enclosing binding that
 * includes this layout passes the found view to bind.
 */
package de.jalvarel.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.viewbinding.ViewBinding;

public final class ClaimCheckboxBinding implements ViewBinding {
  @NonNull
  private final AppCompatCheckBox rootView;

  @NonNull
  public final AppCompatCheckBox claimCheckbox;

  private ClaimCheckboxBinding(@NonNull AppCompatCheckBox rootView,
      @NonNull AppCompatCheckBox claimCheckbox) {
    this.rootView = rootView;
    this.claimCheckbox = claimCheckbox;
  }

  @Override
  @NonNull
  public AppCompatCheckBox getRoot() {
    return rootView;
  }

  @NonNull
  public static ClaimCheckboxBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    AppCompatCheckBox claimCheckbox = (AppCompatCheckBox) rootView;

    return new ClaimCheckboxBinding((AppCompatCheckBox) rootView, claimCheckbox);
  }
}
