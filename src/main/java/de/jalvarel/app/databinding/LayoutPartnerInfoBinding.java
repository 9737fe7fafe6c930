/*
 * Binds the five views of a partner info block under a ConstraintLayout root, and also serves
 * LayoutPartnerBinding.bind for its partner_info child. bind searches for each child ID in turn
 * and stops at the first one absent, throwing with that ID's resource name; otherwise it passes
 * the found views to the private constructor. There is no inflate method here, so callers always
 * pass a view tree that already exists.
 */
package de.jalvarel.app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.jalvarel.app.R;
import de.jalvarel.app.ui.common.avatar.AvatarLayout;

public final class LayoutPartnerInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AvatarLayout imagePartnerAvatar;

  @NonNull
  public final TextView partnerRequestPendingMessage;

  @NonNull
  public final TextView textPartnerName;

  @NonNull
  public final TextView textPartnerStreet;

  /**
   * Typed as a plain View, so whatever view type carries title_line is accepted.
   */
  @NonNull
  public final View titleLine;

  private LayoutPartnerInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull AvatarLayout imagePartnerAvatar, @NonNull TextView partnerRequestPendingMessage,
      @NonNull TextView textPartnerName, @NonNull TextView textPartnerStreet,
      @NonNull View titleLine) {
    this.rootView = rootView;
    this.imagePartnerAvatar = imagePartnerAvatar;
    this.partnerRequestPendingMessage = partnerRequestPendingMessage;
    this.textPartnerName = textPartnerName;
    this.textPartnerStreet = textPartnerStreet;
    this.titleLine = titleLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPartnerInfoBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be named in the exception.
    int id;
    // The lookup order decides which ID is reported: if both text_partner_name and title_line are
    // missing, the message names text_partner_name because it is searched first.
    missingId: {
      id = R.id.image_partner_avatar;
      // The result is assigned to the app's AvatarLayout type, so a view of another class under
      // image_partner_avatar fails here with ClassCastException rather than with the missing-view
      // exception.
      AvatarLayout imagePartnerAvatar = ViewBindings.findChildViewById(rootView, id);
      if (imagePartnerAvatar == null) {
        break missingId;
      }

      id = R.id.partner_request_pending_message;
      TextView partnerRequestPendingMessage = ViewBindings.findChildViewById(rootView, id);
      if (partnerRequestPendingMessage == null) {
        break missingId;
      }

      id = R.id.text_partner_name;
      TextView textPartnerName = ViewBindings.findChildViewById(rootView, id);
      if (textPartnerName == null) {
        break missingId;
      }

      id = R.id.text_partner_street;
      TextView textPartnerStreet = ViewBindings.findChildViewById(rootView, id);
      if (textPartnerStreet == null) {
        break missingId;
      }

      id = R.id.title_line;
      View titleLine = ViewBindings.findChildViewById(rootView, id);
      if (titleLine == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root; otherwise ClassCastException is thrown after
      // all five children were found.
      return new LayoutPartnerInfoBinding((ConstraintLayout) rootView, imagePartnerAvatar,
          partnerRequestPendingMessage, textPartnerName, textPartnerStreet, titleLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
