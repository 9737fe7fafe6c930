/*
 * Holds typed references to the views of a partner section whose root is a ConstraintLayout,
 * filled in once by the static bind method and never changed afterwards. bind looks up each
 * required child by ID in a fixed order and wraps the partner_info child in its own
 * LayoutPartnerInfoBinding. It then hands everything to the private constructor. The first lookup
 * that fails ends the search and becomes an exception naming that ID.
 */
package de.jalvarel.app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.jalvarel.app.R;

public final class LayoutPartnerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView buttonPartnerEdit;

  /**
   * Not a view but a nested binding over the partner_info child, so its inner views are reached
   * through this field, for example partnerInfo.textPartnerName.
   */
  @NonNull
  public final LayoutPartnerInfoBinding partnerInfo;

  @NonNull
  public final FrameLayout partnerRequestProgress;

  @NonNull
  public final LinearLayout partnerRequests;

  @NonNull
  public final TextView textTitlePartner;

  private LayoutPartnerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView buttonPartnerEdit, @NonNull LayoutPartnerInfoBinding partnerInfo,
      @NonNull FrameLayout partnerRequestProgress, @NonNull LinearLayout partnerRequests,
      @NonNull TextView textTitlePartner) {
    this.rootView = rootView;
    this.buttonPartnerEdit = buttonPartnerEdit;
    this.partnerInfo = partnerInfo;
    this.partnerRequestProgress = partnerRequestProgress;
    this.partnerRequests = partnerRequests;
    this.textTitlePartner = textTitlePartner;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPartnerBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be named in the exception.
    int id;
    // A failed lookup breaks out of this block with id still holding the ID just searched. Only a
    // complete run reaches the return inside, so the code after the block runs only on failure.
    missingId: {
      id = R.id.button_partner_edit;
      ImageView buttonPartnerEdit = ViewBindings.findChildViewById(rootView, id);
      if (buttonPartnerEdit == null) {
        break missingId;
      }

      id = R.id.partner_info;
      View partnerInfo = ViewBindings.findChildViewById(rootView, id);
      if (partnerInfo == null) {
        break missingId;
      }
      // Binding the nested layout here means a view missing inside partner_info throws that
      // binding's own exception, naming the inner ID, before partner_request_progress and the
      // later IDs are checked.
      LayoutPartnerInfoBinding binding_partnerInfo = LayoutPartnerInfoBinding.bind(partnerInfo);

      id = R.id.partner_request_progress;
      FrameLayout partnerRequestProgress = ViewBindings.findChildViewById(rootView, id);
      if (partnerRequestProgress == null) {
        break missingId;
      }

      id = R.id.partner_requests;
      LinearLayout partnerRequests = ViewBindings.findChildViewById(rootView, id);
      if (partnerRequests == null) {
        break missingId;
      }

      id = R.id.text_title_partner;
      TextView textTitlePartner = ViewBindings.findChildViewById(rootView, id);
      if (textTitlePartner == null) {
        break missingId;
      }

      // The cast requires the passed view to be a ConstraintLayout; any other root type throws
      // ClassCastException even when every child was found.
      return new LayoutPartnerBinding((ConstraintLayout) rootView, buttonPartnerEdit,
          binding_partnerInfo, partnerRequestProgress, partnerRequests, textTitlePartner);
    }
    // Turns the numeric ID into its full resource name, for example one ending in
    // id/text_title_partner, so the message tells which view was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
