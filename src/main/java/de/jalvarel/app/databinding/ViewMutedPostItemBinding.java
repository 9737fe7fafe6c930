package de.jalvarel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.jalvarel.app.R;
import de.jalvarel.app.ui.common.avatar.AvatarLayout;

/**
 * Binding for one muted post row: avatar, author, title, address and the unmute action.
 */
public final class ViewMutedPostItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView author;

  @NonNull
  public final AvatarLayout avatar;

  @NonNull
  public final TextView textAddress;

  @NonNull
  public final TextView textPostTitle;

  @NonNull
  public final TextView unmuteItemAction;

  private ViewMutedPostItemBinding(@NonNull LinearLayout rootView, @NonNull TextView author,
      @NonNull AvatarLayout avatar, @NonNull TextView textAddress, @NonNull TextView textPostTitle,
      @NonNull TextView unmuteItemAction) {
    this.rootView = rootView;
    this.author = author;
    this.avatar = avatar;
    this.textAddress = textAddress;
    this.textPostTitle = textPostTitle;
    this.unmuteItemAction = unmuteItemAction;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMutedPostItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): nothing is attached and no parent supplies layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewMutedPostItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that the layout root, not parent, is bound. attachToParent with a null
    // parent throws at addView.
    View root = inflater.inflate(R.layout.view_muted_post_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewMutedPostItemBinding bind(@NonNull View rootView) {
    // id always holds the last id looked up, so after a break it names the first required view that
    // was absent.
    int id;
    missingId: {
      id = R.id.author;
      TextView author = ViewBindings.findChildViewById(rootView, id);
      if (author == null) {
        break missingId;
      }

      id = R.id.avatar;
      AvatarLayout avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.text_address;
      TextView textAddress = ViewBindings.findChildViewById(rootView, id);
      if (textAddress == null) {
        break missingId;
      }

      id = R.id.text_post_title;
      TextView textPostTitle = ViewBindings.findChildViewById(rootView, id);
      if (textPostTitle == null) {
        break missingId;
      }

      id = R.id.unmute_item_action;
      TextView unmuteItemAction = ViewBindings.findChildViewById(rootView, id);
      if (unmuteItemAction == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new ViewMutedPostItemBinding((LinearLayout) rootView, author, avatar, textAddress,
          textPostTitle, unmuteItemAction);
    }
    // Reached only through a break: the message carries the full resource name of the missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
