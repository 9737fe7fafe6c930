/*
 * Wraps a view tree that is already inflated and exposes its attach button and recycler as typed
 * fields. bind is the only way to build one, because the constructor is private and there is no
 * inflate method. Binding throws a NullPointerException naming the first required child that is
 * absent.
 */
package de.jalvarel.app.databinding;

import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.jalvarel.app.R;

public final class LayoutAttachPicsBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final Button buttonAttach;

  @NonNull
  public final RecyclerView recycler;

  private LayoutAttachPicsBinding(@NonNull View rootView, @NonNull Button buttonAttach,
      @NonNull RecyclerView recycler) {
    this.rootView = rootView;
    this.buttonAttach = buttonAttach;
    this.recycler = recycler;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAttachPicsBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the ID last tried, so after a break it names the missing view. With the
    // button present but the recycler absent, the message ends in id/recycler.
    missingId: {
      id = R.id.button_attach;
      Button buttonAttach = ViewBindings.findChildViewById(rootView, id);
      if (buttonAttach == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      return new LayoutAttachPicsBinding(rootView, buttonAttach, recycler);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
