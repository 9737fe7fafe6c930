/*
 * Binds the three required children of the view_rsvp_list layout to final fields. inflate places
 * the layout's views straight into the given parent and then binds that parent, so the parent
 * itself is the binding root. bind also works on an existing tree, finding each child in a fixed
 * order and throwing with the resource name of the first one missing.
 */
package de.jalvarel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.jalvarel.app.R;

public final class ViewRsvpListBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView buttonNeighbourItemAction;

  @NonNull
  public final LinearLayout eventAvatars;

  @NonNull
  public final View topSeparator;

  private ViewRsvpListBinding(@NonNull View rootView,
      @NonNull TextView buttonNeighbourItemAction, @NonNull LinearLayout eventAvatars,
      @NonNull View topSeparator) {
    this.rootView = rootView;
    this.buttonNeighbourItemAction = buttonNeighbourItemAction;
    this.eventAvatars = eventAvatars;
    this.topSeparator = topSeparator;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewRsvpListBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent is rejected up front, since it both receives the views and becomes the root.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null root and no attach flag, the inflater attaches the views to parent, which is
    // why parent, not the return value, is bound.
    inflater.inflate(R.layout.view_rsvp_list, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewRsvpListBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the ID being looked up, so after a break it names the first missing view and
    // later views are never searched.
    missingId: {
      id = R.id.button_neighbour_item_action;
      TextView buttonNeighbourItemAction = ViewBindings.findChildViewById(rootView, id);
      if (buttonNeighbourItemAction == null) {
        break missingId;
      }

      id = R.id.event_avatars;
      LinearLayout eventAvatars = ViewBindings.findChildViewById(rootView, id);
      if (eventAvatars == null) {
        break missingId;
      }

      id = R.id.topSeparator;
      View topSeparator = ViewBindings.findChildViewById(rootView, id);
      if (topSeparator == null) {
        break missingId;
      }

      return new ViewRsvpListBinding(rootView, buttonNeighbourItemAction, eventAvatars,
          topSeparator);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
