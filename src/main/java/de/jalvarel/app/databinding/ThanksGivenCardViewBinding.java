/*
 * Gives typed access to the thanks_given_card_view layout, which is inflated into a required
 * parent that then becomes the binding's root. bind finds eight child views, among them an
 * AppCompatImageView, a ThankNeighbourAvatarListView, a CardView and several TextViews. It checks
 * them in a fixed order and builds the binding only when all are present. The first missing id is
 * reported by resource name in a NullPointerException.
 */
package de.jalvarel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.jalvarel.app.R;
import de.jalvarel.app.ui.common.avatar.ThankNeighbourAvatarListView;

public final class ThanksGivenCardViewBinding implements ViewBinding {
  /**
   * Holds the parent container passed to inflate, or the view given to bind, rather than a freshly
   * created root.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final AppCompatImageView giveThanksBottomImage;

  @NonNull
  public final ThankNeighbourAvatarListView neighboursList;

  @NonNull
  public final TextView postCreatorFirstname;

  /**
   * A CardView inside the layout, unlike the other fields, which are text or image views.
   */
  @NonNull
  public final CardView recommendationsContainer;

  @NonNull
  public final TextView thanksCardHelpers;

  @NonNull
  public final TextView thanksCardMessage;

  @NonNull
  public final TextView thanksCardTitle;

  @NonNull
  public final ImageView thanksEdit;

  private ThanksGivenCardViewBinding(@NonNull View rootView,
      @NonNull AppCompatImageView giveThanksBottomImage,
      @NonNull ThankNeighbourAvatarListView neighboursList,
      @NonNull TextView postCreatorFirstname, @NonNull CardView recommendationsContainer,
      @NonNull TextView thanksCardHelpers, @NonNull TextView thanksCardMessage,
      @NonNull TextView thanksCardTitle, @NonNull ImageView thanksEdit) {
    this.rootView = rootView;
    this.giveThanksBottomImage = giveThanksBottomImage;
    this.neighboursList = neighboursList;
    this.postCreatorFirstname = postCreatorFirstname;
    this.recommendationsContainer = recommendationsContainer;
    this.thanksCardHelpers = thanksCardHelpers;
    this.thanksCardMessage = thanksCardMessage;
    this.thanksCardTitle = thanksCardTitle;
    this.thanksEdit = thanksEdit;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ThanksGivenCardViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Because the views are inflated straight into parent, a null parent is rejected up front with
    // the message "parent".
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the new views to parent itself, so no addView follows.
    inflater.inflate(R.layout.thanks_given_card_view, parent);
    // The lookups then search every descendant of parent, so a parent that already holds views
    // with these ids could return those views instead.
    return bind(parent);
  }

  @NonNull
  public static ThanksGivenCardViewBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Lookups run in this order: bottom image, neighbours list, creator name, container card,
    // helpers, message, title, edit icon. id is updated before each search, so a break leaves it
    // on the missing view.
    missingId: {
      id = R.id.give_thanks_bottom_image;
      AppCompatImageView giveThanksBottomImage = ViewBindings.findChildViewById(rootView, id);
      if (giveThanksBottomImage == null) {
        break missingId;
      }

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

      id = R.id.recommendations_container;
      CardView recommendationsContainer = ViewBindings.findChildViewById(rootView, id);
      if (recommendationsContainer == null) {
        break missingId;
      }

      id = R.id.thanks_card_helpers;
      TextView thanksCardHelpers = ViewBindings.findChildViewById(rootView, id);
      if (thanksCardHelpers == null) {
        break missingId;
      }

      id = R.id.thanks_card_message;
      TextView thanksCardMessage = ViewBindings.findChildViewById(rootView, id);
      if (thanksCardMessage == null) {
        break missingId;
      }

      id = R.id.thanks_card_title;
      TextView thanksCardTitle = ViewBindings.findChildViewById(rootView, id);
      if (thanksCardTitle == null) {
        break missingId;
      }

      id = R.id.thanks_edit;
      ImageView thanksEdit = ViewBindings.findChildViewById(rootView, id);
      if (thanksEdit == null) {
        break missingId;
      }

      // rootView is stored uncast, so bind accepts any view as root as long as the eight ids are
      // found beneath it.
      return new ThanksGivenCardViewBinding(rootView, giveThanksBottomImage, neighboursList,
          postCreatorFirstname, recommendationsContainer, thanksCardHelpers, thanksCardMessage,
          thanksCardTitle, thanksEdit);
    }
    // If thanks_card_title and thanks_edit are both missing, only thanks_card_title is reported
    // because the search stops at it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
