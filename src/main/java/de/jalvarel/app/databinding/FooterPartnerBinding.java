/*
 * Holds typed references to the partner footer's six views. inflate adds the footer_partner
 * layout's views into a caller-supplied parent, then passes that same parent to bind. bind looks
 * up each required child by id in a fixed order and builds the binding only when every one is
 * found. Because the parent becomes the root, getRoot returns the container the caller passed in.
 * A missing child makes bind throw NullPointerException naming the first absent resource.
 */
package de.jalvarel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.jalvarel.app.R;
import de.jalvarel.app.ui.base.paginated.LoadingRetryView;

public final class FooterPartnerBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final Button buttonPartnerInvite;

  @NonNull
  public final TextView partnerFooterMessage;

  @NonNull
  public final TextView partnerFooterTitle;

  @NonNull
  public final LinearLayout partnerSearchInvite;

  @NonNull
  public final LoadingRetryView retryLoading;

  @NonNull
  public final TextView textPartnerSearchEmpty;

  private FooterPartnerBinding(@NonNull View rootView, @NonNull Button buttonPartnerInvite,
      @NonNull TextView partnerFooterMessage, @NonNull TextView partnerFooterTitle,
      @NonNull LinearLayout partnerSearchInvite, @NonNull LoadingRetryView retryLoading,
      @NonNull TextView textPartnerSearchEmpty) {
    this.rootView = rootView;
    this.buttonPartnerInvite = buttonPartnerInvite;
    this.partnerFooterMessage = partnerFooterMessage;
    this.partnerFooterTitle = partnerFooterTitle;
    this.partnerSearchInvite = partnerSearchInvite;
    this.retryLoading = retryLoading;
    this.textPartnerSearchEmpty = textPartnerSearchEmpty;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FooterPartnerBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The @NonNull annotation is not enforced at run time, so a null parent is rejected here with
    // the message "parent" before any inflation happens.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null root, LayoutInflater attaches the inflated views to parent, which is why
    // bind is then run on parent instead of on a returned view.
    inflater.inflate(R.layout.footer_partner, parent);
    return bind(parent);
  }

  @NonNull
  public static FooterPartnerBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Each id is assigned before its lookup so a break leaves the failing id behind; e.g. if the
      // invite button exists but partner_footer_message does not, id holds
      // R.id.partner_footer_message and the later lookups never run.
      id = R.id.button_partner_invite;
      Button buttonPartnerInvite = ViewBindings.findChildViewById(rootView, id);
      if (buttonPartnerInvite == null) {
        break missingId;
      }

      id = R.id.partner_footer_message;
      TextView partnerFooterMessage = ViewBindings.findChildViewById(rootView, id);
      if (partnerFooterMessage == null) {
        break missingId;
      }

      id = R.id.partner_footer_title;
      TextView partnerFooterTitle = ViewBindings.findChildViewById(rootView, id);
      if (partnerFooterTitle == null) {
        break missingId;
      }

      id = R.id.partner_search_invite;
      LinearLayout partnerSearchInvite = ViewBindings.findChildViewById(rootView, id);
      if (partnerSearchInvite == null) {
        break missingId;
      }

      id = R.id.retry_loading;
      LoadingRetryView retryLoading = ViewBindings.findChildViewById(rootView, id);
      if (retryLoading == null) {
        break missingId;
      }

      id = R.id.text_partner_search_empty;
      TextView textPartnerSearchEmpty = ViewBindings.findChildViewById(rootView, id);
      if (textPartnerSearchEmpty == null) {
        break missingId;
      }

      return new FooterPartnerBinding(rootView, buttonPartnerInvite, partnerFooterMessage,
          partnerFooterTitle, partnerSearchInvite, retryLoading, textPartnerSearchEmpty);
    }
    // getResourceName turns the int id into its full resource name, so the message names the
    // missing view instead of showing a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
