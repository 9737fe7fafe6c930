/*
 * Binds a directory group's LinearLayout root to its arrow icon, nested RecyclerView and title.
 * Unlike the item bindings, inflate builds a separate root and lets the caller choose whether to
 * attach it. bind casts that root to LinearLayout after the three lookups succeed.
 */
package de.jalvarel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.jalvarel.app.R;

public final class ItemDirectoryGroupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView arrow;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final TextView title;

  private ItemDirectoryGroupBinding(@NonNull LinearLayout rootView, @NonNull ImageView arrow,
      @NonNull RecyclerView recycler, @NonNull TextView title) {
    this.rootView = rootView;
    this.arrow = arrow;
    this.recycler = recycler;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDirectoryGroupBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false lets parent supply layout params without adding the view.
    // Attaching happens below only on request, so parent may be null only when attachToParent is
    // false.
    View root = inflater.inflate(R.layout.item_directory_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The binding's root is the inflated view itself, not parent, so getRoot returns the
    // LinearLayout whether or not it was attached.
    return bind(root);
  }

  @NonNull
  public static ItemDirectoryGroupBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; the first missing one breaks out to the error below.
    int id;
    missingId: {
      id = R.id.arrow;
      ImageView arrow = ViewBindings.findChildViewById(rootView, id);
      if (arrow == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here even when all three
      // children exist.
      return new ItemDirectoryGroupBinding((LinearLayout) rootView, arrow, recycler, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
