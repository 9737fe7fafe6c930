/*
 * Binds the item_neighbour layout using the parent it is given as its root. inflate adds the
 * layout's views directly into parent and then binds parent itself, so getRoot returns that
 * container rather than a newly inflated view. bind collects six required children before calling
 * the private constructor, so each public field refers to a view found under the root.
 */
package de.jalvarel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Barrier;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.jalvarel.app.R;
import de.jalvarel.app.ui.common.avatar.AvatarLayout;

public final class ItemNeighbourBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView actionImage;

  @NonNull
  public final Barrier actionStartBarrier;

  @NonNull
  public final TextView actionText;

  @NonNull
  public final AvatarLayout imageAvatar;

  @NonNull
  public final TextView textNameSurname;

  @NonNull
  public final TextView textStreet;

  private ItemNeighbourBinding(@NonNull View rootView, @NonNull ImageView actionImage,
      @NonNull Barrier actionStartBarrier, @NonNull TextView actionText,
      @NonNull AvatarLayout imageAvatar, @NonNull TextView textNameSurname,
      @NonNull TextView textStreet) {
    this.rootView = rootView;
    this.actionImage = actionImage;
    this.actionStartBarrier = actionStartBarrier;
    this.actionText = actionText;
    this.imageAvatar = imageAvatar;
    this.textNameSurname = textNameSurname;
    this.textStreet = textStreet;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNeighbourBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // parent is mandatory because the inflated views are added into it and it then becomes the
    // binding's root. A null parent fails here with a message naming the argument, not inside the
    // inflater.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated views to parent, so the following bind call
    // finds them beneath parent.
    inflater.inflate(R.layout.item_neighbour, parent);
    return bind(parent);
  }

  @NonNull
  public static ItemNeighbourBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.action_image;
      ImageView actionImage = ViewBindings.findChildViewById(rootView, id);
      if (actionImage == null) {
        break missingId;
      }

      id = R.id.action_start_barrier;
      // The ConstraintLayout Barrier counts as required too; if it is left out of the layout, bind
      // fails just as it does for a missing visible view.
      Barrier actionStartBarrier = ViewBindings.findChildViewById(rootView, id);
      if (actionStartBarrier == null) {
        break missingId;
      }

      id = R.id.action_text;
      TextView actionText = ViewBindings.findChildViewById(rootView, id);
      if (actionText == null) {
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

      // rootView is stored as a plain View with no cast, so any view that contains all six IDs can
      // serve as the root.
      return new ItemNeighbourBinding(rootView, actionImage, actionStartBarrier, actionText,
          imageAvatar, textNameSurname, textStreet);
    }
    // Only a break reaches here, leaving id at the first lookup that failed. If everything is
    // present except text_street, the message names text_street.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
