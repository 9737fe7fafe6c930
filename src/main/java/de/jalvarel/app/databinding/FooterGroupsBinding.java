/*
 * Binds the groups footer: a create-group button, an empty-state container, a retry view and a
 * shimmering placeholder. inflate places the layout's views into the given parent and binds
 * against that parent, so parent and root are the same object. bind then resolves the four
 * children by ID in a fixed order. A missing child stops construction with a NullPointerException,
 * so no binding is built with a child left out.
 */
package de.jalvarel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import de.jalvarel.app.R;
import de.jalvarel.app.ui.base.paginated.LoadingRetryView;
import de.jalvarel.app.ui.groups.overview.GroupListShimmeringView;

public final class FooterGroupsBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final MaterialButton createGroup;

  @NonNull
  public final LinearLayoutCompat emptyContainer;

  @NonNull
  public final LoadingRetryView retryLoading;

  @NonNull
  public final GroupListShimmeringView shimmeringView;

  private FooterGroupsBinding(@NonNull View rootView, @NonNull MaterialButton createGroup,
      @NonNull LinearLayoutCompat emptyContainer, @NonNull LoadingRetryView retryLoading,
      @NonNull GroupListShimmeringView shimmeringView) {
    this.rootView = rootView;
    this.createGroup = createGroup;
    this.emptyContainer = emptyContainer;
    this.retryLoading = retryLoading;
    this.shimmeringView = shimmeringView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FooterGroupsBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent fails here with a clear message, since there would be nothing to inflate into
    // or search.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.footer_groups, parent);
    // parent, not a separate inflated root, is bound, because the call above added the layout's
    // views under parent.
    return bind(parent);
  }

  @NonNull
  public static FooterGroupsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.create_group;
      MaterialButton createGroup = ViewBindings.findChildViewById(rootView, id);
      if (createGroup == null) {
        break missingId;
      }

      id = R.id.empty_container;
      LinearLayoutCompat emptyContainer = ViewBindings.findChildViewById(rootView, id);
      if (emptyContainer == null) {
        break missingId;
      }

      id = R.id.retry_loading;
      LoadingRetryView retryLoading = ViewBindings.findChildViewById(rootView, id);
      if (retryLoading == null) {
        break missingId;
      }

      // This ID is written shimmeringView, unlike the snake_case IDs above, and any rename in the
      // layout must match it exactly.
      id = R.id.shimmeringView;
      GroupListShimmeringView shimmeringView = ViewBindings.findChildViewById(rootView, id);
      if (shimmeringView == null) {
        break missingId;
      }

      return new FooterGroupsBinding(rootView, createGroup, emptyContainer, retryLoading,
          shimmeringView);
    }
    // id holds whichever lookup broke out. If create_group and empty_container are found but
    // retry_loading is not, retry_loading is what the message reports.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
