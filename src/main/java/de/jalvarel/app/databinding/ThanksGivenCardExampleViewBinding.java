/*
 * Gives typed access to the thanks_given_card_example_view layout, which is inflated directly into
 * a required parent. The parent then acts as the binding's root. bind looks up six child views,
 * among them the ThankNeighbourAvatarListView and the edit ImageView, in a fixed order. It throws
 * a NullPointerException naming the first id it cannot find.
 */
package de.jalvarel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.jalvarel.app.R;
import de.jalvarel.app.ui.common.avatar.ThankNeighbourAvatarListView;

public final class ThanksGivenCardExampleViewBinding implements ViewBinding {
  /**
   * Typed as View because the root is whatever container the caller passed to inflate, or whatever
   * view was passed to bind.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ThankNeighbourAvatarListView neighboursList;

  @NonNull
  public final TextView postCreatorFirstname;

  @NonNull
  public final TextView textView5;

  @NonNull
  public final TextView thankedUsersNumber;

  @NonNull
  public final ImageView thanksEdit;

  @NonNull
  public final TextView thanksMessage;

  private ThanksGivenCardExampleViewBinding(@NonNull View rootView,
      @NonNull ThankNeighbourAvatarListView neighboursList,
      @NonNull TextView postCreatorFirstname, @NonNull TextView textView5,
      @NonNull TextView thankedUsersNumber, @NonNull ImageView thanksEdit,
      @NonNull TextView thanksMessage) {
    this.rootView = rootView;
    this.neighboursList = neighboursList;
    this.postCreatorFirstname = postCreatorFirstname;
    this.textView5 = textView5;
    this.thankedUsersNumber = thankedUsersNumber;
    this.thanksEdit = thanksEdit;
    this.thanksMessage = thanksMessage;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ThanksGivenCardExampleViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // There is no detached mode here, so parent is mandatory and a null fails at once with the
    // message "parent".
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate adds the inflated views to parent, so no separate addView step
    // exists and there is no attachToParent flag.
    inflater.inflate(R.layout.thanks_given_card_example_view, parent);
    // Binding the parent means the lookups search all of the parent's descendants, including any
    // views it held before this call.
    return bind(parent);
  }

  @NonNull
  public static ThanksGivenCardExampleViewBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Each lookup stores its id first, so a break leaves id on the id that was missing.
    missingId: {
      id = R.id.neighbours_list;
      ThankNeighbourAvatarListView neighboursList = ViewBindings.findChildViewById(rootView, id);
      if (neighboursList == null) {
        break missingId;
      }

      id = R.id.post_creator_firstname;
      TextView postCreatorFirstname = ViewBindings.findChildViewById(rootView, id);
      if (postCreatorFirstname == null) {
        break missingId;
      }

      id = R.id.textView5;
      TextView textView5 = ViewBindings.findChildViewById(rootView, id);
      if (textView5 == null) {
        break missingId;
      }

      id = R.id.thanked_users_number;
      TextView thankedUsersNumber = ViewBindings.findChildViewById(rootView, id);
      if (thankedUsersNumber == null) {
        break missingId;
      }

      id = R.id.thanks_edit;
      ImageView thanksEdit = ViewBindings.findChildViewById(rootView, id);
      if (thanksEdit == null) {
        break missingId;
      }

      id = R.id.thanks_message;
      TextView thanksMessage = ViewBindings.findChildViewById(rootView, id);
      if (thanksMessage == null) {
        break missingId;
      }

      // No cast is needed because rootView is kept as a plain View, so any container type is
      // accepted.
      return new ThanksGivenCardExampleViewBinding(rootView, neighboursList, postCreatorFirstname,
          textView5, thankedUsersNumber, thanksEdit, thanksMessage);
    }
    // For example, if textView5 is missing after the first two ids are found, the message names
    // R.id.textView5.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
