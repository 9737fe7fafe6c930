/*
 * Gives typed access to the activity_forderer layout, a FrameLayout holding a
 * FragmentContainerView and a progress indicator. inflate builds the views and passes the root to
 * bind. bind looks up both children by id and returns the binding, or throws a
 * NullPointerException naming whichever one it found absent first.
 */
package de.jalvarel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.jalvarel.app.R;
import de.jalvarel.app.ui.common.progress.ProgressBar;

public final class ActivityFordererBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FragmentContainerView fragmentContainerView;

  /**
   * This ProgressBar is the app's own class from ui.common.progress, not
   * android.widget.ProgressBar, so the lookup casts to that type.
   */
  @NonNull
  public final ProgressBar progress;

  private ActivityFordererBinding(@NonNull FrameLayout rootView,
      @NonNull FragmentContainerView fragmentContainerView, @NonNull ProgressBar progress) {
    this.rootView = rootView;
    this.fragmentContainerView = fragmentContainerView;
    this.progress = progress;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFordererBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFordererBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself. With attachToParent true, addView attaches it,
    // which requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_forderer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFordererBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so the error can name the missing one.
    int id;
    missingId: {
      id = R.id.fragment_container_view;
      FragmentContainerView fragmentContainerView = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainerView == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      return new ActivityFordererBinding((FrameLayout) rootView, fragmentContainerView, progress);
    }
    // If fragment_container_view is absent, progress is never looked up and the message names
    // fragment_container_view alone.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
