/*
 * Binds a business directory entry's seven child views to final fields: address, badge, category,
 * image, name, a recommendation count and its checkable container. inflate puts the layout's
 * children straight into the caller's parent and binds against that parent; bind can also wrap any
 * root that already holds them. The container's type is the app's CheckableConstraintLayout, so
 * the lookup for reco_count_container needs a view of that class in the layout.
 */
package de.jalvarel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.jalvarel.app.R;
import de.jalvarel.app.ui.common.views.CheckableConstraintLayout;

public final class ItemBusinessDirectoryBinding implements ViewBinding {
  /**
   * The root is typed as View because, when built through inflate, it is the caller's parent
   * rather than a view from this layout.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView address;

  @NonNull
  public final ImageView badge;

  @NonNull
  public final TextView category;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView name;

  @NonNull
  public final AppCompatTextView recoCount;

  @NonNull
  public final CheckableConstraintLayout recoCountContainer;

  private ItemBusinessDirectoryBinding(@NonNull View rootView, @NonNull TextView address,
      @NonNull ImageView badge, @NonNull TextView category, @NonNull ImageView image,
      @NonNull TextView name, @NonNull AppCompatTextView recoCount,
      @NonNull CheckableConstraintLayout recoCountContainer) {
    this.rootView = rootView;
    this.address = address;
    this.badge = badge;
    this.category = category;
    this.image = image;
    this.name = name;
    this.recoCount = recoCount;
    this.recoCountContainer = recoCountContainer;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBusinessDirectoryBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Inflation attaches into parent and bind then searches it, so a null parent is refused first
    // with the message "parent".
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.item_business_directory, parent);
    return bind(parent);
  }

  @NonNull
  public static ItemBusinessDirectoryBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; the first missing one breaks out to the error below.
    int id;
    // Views are tried in declaration order, from address to reco_count_container. A layout missing
    // both name and badge reports badge, which comes earlier.
    missingId: {
      id = R.id.address;
      TextView address = ViewBindings.findChildViewById(rootView, id);
      if (address == null) {
        break missingId;
      }

      id = R.id.badge;
      ImageView badge = ViewBindings.findChildViewById(rootView, id);
      if (badge == null) {
        break missingId;
      }

      id = R.id.category;
      TextView category = ViewBindings.findChildViewById(rootView, id);
      if (category == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.reco_count;
      AppCompatTextView recoCount = ViewBindings.findChildViewById(rootView, id);
      if (recoCount == null) {
        break missingId;
      }

      id = R.id.reco_count_container;
      // A view with this id of any other class would fail the implicit cast with
      // ClassCastException instead of reaching the missing-view error.
      CheckableConstraintLayout recoCountContainer = ViewBindings.findChildViewById(rootView, id);
      if (recoCountContainer == null) {
        break missingId;
      }

      return new ItemBusinessDirectoryBinding(rootView, address, badge, category, image, name,
          recoCount, recoCountContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
