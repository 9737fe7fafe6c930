/*
 * Wraps a layout whose only view is a HorizontalIndeterminateProgress, so rootView and progress
 * refer to the same object. bind rejects null with an exception naming rootView and casts the
 * view, throwing ClassCastException if it is of another type. ModalVerifyEmailBinding uses bind to
 * wrap its embedded progress view.
 */
package de.jalvarel.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import de.jalvarel.app.ui.common.progress.HorizontalIndeterminateProgress;

public final class ProgressHorizontalIndeterminantBinding implements ViewBinding {
  @NonNull
  private final HorizontalIndeterminateProgress rootView;

  @NonNull
  public final HorizontalIndeterminateProgress progress;

  private ProgressHorizontalIndeterminantBinding(@NonNull HorizontalIndeterminateProgress rootView,
      @NonNull HorizontalIndeterminateProgress progress) {
    this.rootView = rootView;
    this.progress = progress;
  }

  @Override
  @NonNull
  public HorizontalIndeterminateProgress getRoot() {
    return rootView;
  }

  @NonNull
  public static ProgressHorizontalIndeterminantBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    HorizontalIndeterminateProgress progress = (HorizontalIndeterminateProgress) rootView;

    return new ProgressHorizontalIndeterminantBinding((HorizontalIndeterminateProgress) rootView,
        progress);
  }
}
