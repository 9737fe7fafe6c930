/*
 * Binds the controller_muted_users layout, whose root is a NestedScrollView containing a
 * LinearLayout for muted entries and a ProgressBar. inflate inflates detached and delegates to
 * bind. bind checks the two looked-up children in order and throws with the name of the first
 * missing ID. Otherwise it returns an instance whose mutedUsers field and getRoot result are the
 * same NestedScrollView.
 */
package de.jalvarel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.jalvarel.app.R;

/**
 * @noinspection ClassCanBeRecord
 */
public final class ControllerMutedUsersBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final LinearLayout mutedEntitiesContainer;

  @NonNull
  public final NestedScrollView mutedUsers;

  @NonNull
  public final ProgressBar progressbar;

  private ControllerMutedUsersBinding(@NonNull NestedScrollView rootView,
      @NonNull LinearLayout mutedEntitiesContainer, @NonNull NestedScrollView mutedUsers,
      @NonNull ProgressBar progressbar) {
    this.rootView = rootView;
    this.mutedEntitiesContainer = mutedEntitiesContainer;
    this.mutedUsers = mutedUsers;
    this.progressbar = progressbar;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ControllerMutedUsersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the inflater uses parent only for layout parameters. When
    // attachToParent is true the view is added manually, so parent must then be non-null.
    View root = inflater.inflate(R.layout.controller_muted_users, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ControllerMutedUsersBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.muted_entities_container;
      LinearLayout mutedEntitiesContainer = ViewBindings.findChildViewById(rootView, id);
      if (mutedEntitiesContainer == null) {
        break missingId;
      }

      // mutedUsers is the root view itself rather than a child, so it needs no lookup and no null
      // check. The same cast is repeated for the rootView field.
      NestedScrollView mutedUsers = (NestedScrollView) rootView;

      id = R.id.progressbar;
      ProgressBar progressbar = ViewBindings.findChildViewById(rootView, id);
      if (progressbar == null) {
        break missingId;
      }

      return new ControllerMutedUsersBinding((NestedScrollView) rootView, mutedEntitiesContainer,
          mutedUsers, progressbar);
    }
    // id still holds the ID of the lookup that failed. For example, it is R.id.progressbar when
    // only the ProgressBar is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
