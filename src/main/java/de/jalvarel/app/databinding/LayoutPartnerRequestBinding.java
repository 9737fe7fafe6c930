/*
 * Binds the views of one incoming partner request: an avatar, name and street texts, two lines and
 * accept and reject buttons. Its root is a plain View. inflate adds the layout's views straight
 * into the given parent and then binds the parent itself, so getRoot returns that parent rather
 * than a newly created view. bind looks up eight required IDs in order and throws with the name of
 * the first one absent.
 */
package de.jalvarel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.jalvarel.app.R;
import de.jalvarel.app.ui.common.avatar.AvatarLayout;

public final class LayoutPartnerRequestBinding implements ViewBinding {
  /**
   * Kept as a plain View with no cast, so bind accepts any root type, including the parent passed
   * to inflate.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final AvatarLayout imagePartnerRequestAvatar;

  @NonNull
  public final View lineRequestButtons;

  @NonNull
  public final TextView partnerIncomingRequest;

  @NonNull
  public final AppCompatButton partnerRequestAcceptBtn;

  @NonNull
  public final AppCompatButton partnerRequestRejectBtn;

  @NonNull
  public final View partnerRequestsTitleLine;

  @NonNull
  public final TextView textPartnerRequestName;

  @NonNull
  public final TextView textPartnerRequestStreet;

  private LayoutPartnerRequestBinding(@NonNull View rootView,
      @NonNull AvatarLayout imagePartnerRequestAvatar, @NonNull View lineRequestButtons,
      @NonNull TextView partnerIncomingRequest, @NonNull AppCompatButton partnerRequestAcceptBtn,
      @NonNull AppCompatButton partnerRequestRejectBtn, @NonNull View partnerRequestsTitleLine,
      @NonNull TextView textPartnerRequestName, @NonNull TextView textPartnerRequestStreet) {
    this.rootView = rootView;
    this.imagePartnerRequestAvatar = imagePartnerRequestAvatar;
    this.lineRequestButtons = lineRequestButtons;
    this.partnerIncomingRequest = partnerIncomingRequest;
    this.partnerRequestAcceptBtn = partnerRequestAcceptBtn;
    this.partnerRequestRejectBtn = partnerRequestRejectBtn;
    this.partnerRequestsTitleLine = partnerRequestsTitleLine;
    this.textPartnerRequestName = textPartnerRequestName;
    this.textPartnerRequestStreet = textPartnerRequestStreet;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * The parent is required and there is no attach flag: the two-argument inflate attaches the
   * inflated content to parent whenever parent is non-null.
   */
  @NonNull
  public static LayoutPartnerRequestBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The NonNull annotation is not checked at run time, so this test turns a null parent into an
    // exception naming "parent" before anything is inflated.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The returned view is ignored; the inflated views are now children of parent and are found
    // through it.
    inflater.inflate(R.layout.layout_partner_request, parent);
    // Binds parent, so every lookup searches the views under parent, and the binding's root is
    // parent itself.
    return bind(parent);
  }

  @NonNull
  public static LayoutPartnerRequestBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.image_partner_request_avatar;
      AvatarLayout imagePartnerRequestAvatar = ViewBindings.findChildViewById(rootView, id);
      if (imagePartnerRequestAvatar == null) {
        break missingId;
      }

      id = R.id.line_request_buttons;
      View lineRequestButtons = ViewBindings.findChildViewById(rootView, id);
      if (lineRequestButtons == null) {
        break missingId;
      }

      id = R.id.partner_incoming_request;
      TextView partnerIncomingRequest = ViewBindings.findChildViewById(rootView, id);
      if (partnerIncomingRequest == null) {
        break missingId;
      }

      // Both buttons must be AppCompatButton instances; a plain view under either ID fails the
      // assignment with ClassCastException.
      id = R.id.partner_request_accept_btn;
      AppCompatButton partnerRequestAcceptBtn = ViewBindings.findChildViewById(rootView, id);
      if (partnerRequestAcceptBtn == null) {
        break missingId;
      }

      id = R.id.partner_request_reject_btn;
      AppCompatButton partnerRequestRejectBtn = ViewBindings.findChildViewById(rootView, id);
      if (partnerRequestRejectBtn == null) {
        break missingId;
      }

      id = R.id.partner_requests_title_line;
      View partnerRequestsTitleLine = ViewBindings.findChildViewById(rootView, id);
      if (partnerRequestsTitleLine == null) {
        break missingId;
      }

      id = R.id.text_partner_request_name;
      TextView textPartnerRequestName = ViewBindings.findChildViewById(rootView, id);
      if (textPartnerRequestName == null) {
        break missingId;
      }

      id = R.id.text_partner_request_street;
      TextView textPartnerRequestStreet = ViewBindings.findChildViewById(rootView, id);
      if (textPartnerRequestStreet == null) {
        break missingId;
      }

      // The root is passed on uncast, so unlike the ConstraintLayout bindings the root's own type
      // can never make this step fail.
      return new LayoutPartnerRequestBinding(rootView, imagePartnerRequestAvatar, lineRequestButtons,
          partnerIncomingRequest, partnerRequestAcceptBtn, partnerRequestRejectBtn,
          partnerRequestsTitleLine, textPartnerRequestName, textPartnerRequestStreet);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
