/*
 * Binds a neighbour list row made of a check box, an avatar, and name, street and comment texts
 * beneath a LinearLayout root. inflate creates the row from its layout and hands it to bind. bind
 * resolves all five children by id and builds the holder only when every lookup succeeds. A
 * missing child ends in a NullPointerException that names its resource. A root of any type other
 * than LinearLayout fails at the final cast.
 */
package de.jalvarel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.jalvarel.app.R;
import de.jalvarel.app.ui.common.avatar.AvatarLayout;

public final class ChooseNeighbourToThankItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox buttonNeighbourItemAction;

  @NonNull
  public final TextView comment;

  @NonNull
  public final AvatarLayout imageAvatar;

  @NonNull
  public final TextView textNameSurname;

  @NonNull
  public final TextView textStreet;

  private ChooseNeighbourToThankItemBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox buttonNeighbourItemAction, @NonNull TextView comment,
      @NonNull AvatarLayout imageAvatar, @NonNull TextView textNameSurname,
      @NonNull TextView textStreet) {
    this.rootView = rootView;
    this.buttonNeighbourItemAction = buttonNeighbourItemAction;
    this.comment = comment;
    this.imageAvatar = imageAvatar;
    this.textNameSurname = textNameSurname;
    this.textStreet = textStreet;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChooseNeighbourToThankItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent only supplies layout params; the view is attached below and only on request,
    // so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.choose_neighbour_to_thank_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChooseNeighbourToThankItemBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing child view; its id is reported below.
    int id;
    // The lookups run in the order check box, comment, avatar, name, street. If comment and street
    // are both absent, id is left at R.id.comment when the block is left, so only comment is
    // named.
    missingId: {
      id = R.id.button_neighbour_item_action;
      CheckBox buttonNeighbourItemAction = ViewBindings.findChildViewById(rootView, id);
      if (buttonNeighbourItemAction == null) {
        break missingId;
      }

      id = R.id.comment;
      TextView comment = ViewBindings.findChildViewById(rootView, id);
      if (comment == null) {
        break missingId;
      }

      id = R.id.image_avatar;
      AvatarLayout imageAvatar = ViewBindings.findChildViewById(rootView, id);
      if (imageAvatar == null) {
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

      // Reached only when all five lookups found a view; the root cast happens last.
      return new ChooseNeighbourToThankItemBinding((LinearLayout) rootView,
          buttonNeighbourItemAction, comment, imageAvatar, textNameSurname, textStreet);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
