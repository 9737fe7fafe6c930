package de.jalvarel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.jalvarel.app.R;
import de.jalvarel.app.ui.common.avatar.AvatarLayout;

/**
 * Binding for one neighbour row: avatar, name, street, a confirmation mark and an action button.
 */
public final class ViewNeighbourItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton buttonNeighbourItemAction;

  @NonNull
  public final AvatarLayout imageAvatar;

  @NonNull
  public final ImageView imageConfirmation;

  @NonNull
  public final TextView textNameSurname;

  @NonNull
  public final TextView textStreet;

  private ViewNeighbourItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton buttonNeighbourItemAction, @NonNull AvatarLayout imageAvatar,
      @NonNull ImageView imageConfirmation, @NonNull TextView textNameSurname,
      @NonNull TextView textStreet) {
    this.rootView = rootView;
    this.buttonNeighbourItemAction = buttonNeighbourItemAction;
    this.imageAvatar = imageAvatar;
    this.imageConfirmation = imageConfirmation;
    this.textNameSurname = textNameSurname;
    this.textStreet = textStreet;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewNeighbourItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): nothing is attached and no parent supplies layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewNeighbourItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that the layout root, not parent, is bound. attachToParent with a null
    // parent throws at addView.
    View root = inflater.inflate(R.layout.view_neighbour_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewNeighbourItemBinding bind(@NonNull View rootView) {
    // id always holds the last id looked up, so after a break it names the first required view that
    // was absent.
    int id;
    missingId: {
      id = R.id.button_neighbour_item_action;
      ImageButton buttonNeighbourItemAction = ViewBindings.findChildViewById(rootView, id);
      if (buttonNeighbourItemAction == null) {
        break missingId;
      }

      id = R.id.image_avatar;
      AvatarLayout imageAvatar = ViewBindings.findChildViewById(rootView, id);
      if (imageAvatar == null) {
        break missingId;
      }

      id = R.id.image_confirmation;
      ImageView imageConfirmation = ViewBindings.findChildViewById(rootView, id);
      if (imageConfirmation == null) {
        break missingId;
      }

      id = R.id.text_name_surname;
      TextView textNameSurname = ViewBindings.findChildViewById(rootView, id);
      if (textNameSurname == null) {
        break missingId;
      }

      id = R.id.text_street;
      TextView textStreet = ViewBindings.findChildViewById(rootView, id);
      if (textStreet == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new ViewNeighbourItemBinding((LinearLayout) rootView, buttonNeighbourItemAction,
          imageAvatar, imageConfirmation, textNameSurname, textStreet);
    }
    // Reached only through a break: the message carries the full resource name of the missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
