/*
 * Wraps the layout view_poi_guestbook_footer in a holder whose final fields reference its child
 * views. inflate builds the tree and passes it to bind, which checks each required id in order.
 * bind constructs the binding only when all ids are present, and otherwise throws with the first
 * absent one.
 */
package de.jalvarel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.jalvarel.app.R;

public final class ViewPoiGuestbookFooterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Setting the visibility of this Group applies it to every view the Group references in the
   * layout, so those views can be hidden together.
   */
  @NonNull
  public final Group claimGroup;

  @NonNull
  public final ImageView image;

  /**
   * A nested ConstraintLayout found by id among the root's children. It is distinct from the
   * private root field that getRoot returns.
   */
  @NonNull
  public final ConstraintLayout layoutOptions;

  @NonNull
  public final View line;

  @NonNull
  public final TextView textClaim;

  @NonNull
  public final TextView textNewPoi;

  private ViewPoiGuestbookFooterBinding(@NonNull ConstraintLayout rootView,
      @NonNull Group claimGroup, @NonNull ImageView image, @NonNull ConstraintLayout layoutOptions,
      @NonNull View line, @NonNull TextView textClaim, @NonNull TextView textNewPoi) {
    this.rootView = rootView;
    this.claimGroup = claimGroup;
    this.image = image;
    this.layoutOptions = layoutOptions;
    this.line = line;
    this.textClaim = textClaim;
    this.textNewPoi = textNewPoi;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * parent may be null only when attachToParent is false. It still lends layout params to the
   * inflated root, and the root is added to it by hand only when requested.
   */
  @NonNull
  public static ViewPoiGuestbookFooterBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_poi_guestbook_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPoiGuestbookFooterBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.claim_group;
      Group claimGroup = ViewBindings.findChildViewById(rootView, id);
      if (claimGroup == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.layout_options;
      ConstraintLayout layoutOptions = ViewBindings.findChildViewById(rootView, id);
      if (layoutOptions == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.text_claim;
      TextView textClaim = ViewBindings.findChildViewById(rootView, id);
      if (textClaim == null) {
        break missingId;
      }

      id = R.id.text_new_poi;
      TextView textNewPoi = ViewBindings.findChildViewById(rootView, id);
      if (textNewPoi == null) {
        break missingId;
      }

      // Only reached when every lookup found a view. The cast fails with ClassCastException if the
      // root is not a ConstraintLayout.
      return new ViewPoiGuestbookFooterBinding((ConstraintLayout) rootView, claimGroup, image,
          layoutOptions, line, textClaim, textNewPoi);
    }
    // Converts the id left by the failed break into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
