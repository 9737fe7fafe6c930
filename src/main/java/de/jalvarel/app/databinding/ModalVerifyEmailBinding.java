/*
 * Binds the modal_verify_email layout, giving typed access to its close and verify controls, text
 * views, scroll view, email image and an embedded horizontal progress bar. inflate builds the tree
 * without attaching it, adds it to parent only on request, and passes the new root to bind. bind
 * resolves ten ids in order and wraps the progress view in its own
 * ProgressHorizontalIndeterminantBinding. It casts the root to ConstraintLayout only after every
 * lookup succeeds.
 */
package de.jalvarel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.jalvarel.app.R;

public final class ModalVerifyEmailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView buttonClose;

  @NonNull
  public final TextView buttonVerify;

  @NonNull
  public final FrameLayout containerVerify;

  @NonNull
  public final ImageView imageEmail;

  /**
   * This field holds a nested binding rather than a view. The included progress view is reached
   * through layoutProgressHorizontal.progress or its getRoot().
   */
  @NonNull
  public final ProgressHorizontalIndeterminantBinding layoutProgressHorizontal;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView textDataProtection;

  @NonNull
  public final TextView textDescription;

  @NonNull
  public final TextView textTitle;

  @NonNull
  public final TextView textWarning;

  private ModalVerifyEmailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView buttonClose, @NonNull TextView buttonVerify,
      @NonNull FrameLayout containerVerify, @NonNull ImageView imageEmail,
      @NonNull ProgressHorizontalIndeterminantBinding layoutProgressHorizontal,
      @NonNull ScrollView scrollView, @NonNull TextView textDataProtection,
      @NonNull TextView textDescription, @NonNull TextView textTitle, @NonNull TextView textWarning) {
    this.rootView = rootView;
    this.buttonClose = buttonClose;
    this.buttonVerify = buttonVerify;
    this.containerVerify = containerVerify;
    this.imageEmail = imageEmail;
    this.layoutProgressHorizontal = layoutProgressHorizontal;
    this.scrollView = scrollView;
    this.textDataProtection = textDataProtection;
    this.textDescription = textDescription;
    this.textTitle = textTitle;
    this.textWarning = textWarning;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModalVerifyEmailBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so bind receives the layout's own root. parent only supplies
    // layout params here and must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.modal_verify_email, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModalVerifyEmailBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception.
    int id;
    // A failure leaves the block by break, with id set to the failing lookup. The code after the
    // block builds the exception from that id, so reaching it means a required view was missing.
    missingId: {
      id = R.id.button_close;
      ImageView buttonClose = ViewBindings.findChildViewById(rootView, id);
      if (buttonClose == null) {
        break missingId;
      }

      id = R.id.button_verify;
      TextView buttonVerify = ViewBindings.findChildViewById(rootView, id);
      if (buttonVerify == null) {
        break missingId;
      }

      id = R.id.container_verify;
      FrameLayout containerVerify = ViewBindings.findChildViewById(rootView, id);
      if (containerVerify == null) {
        break missingId;
      }

      id = R.id.image_email;
      ImageView imageEmail = ViewBindings.findChildViewById(rootView, id);
      if (imageEmail == null) {
        break missingId;
      }

      id = R.id.layout_progress_horizontal;
      // Found as a plain View first, so the null check and id handling match the other lookups.
      // The typed cast happens inside the nested bind.
      View layoutProgressHorizontal = ViewBindings.findChildViewById(rootView, id);
      if (layoutProgressHorizontal == null) {
        break missingId;
      }
      // The nested bind casts this view to HorizontalIndeterminateProgress. A view of another type
      // at this id throws ClassCastException before the remaining lookups run.
      ProgressHorizontalIndeterminantBinding binding_layoutProgressHorizontal = ProgressHorizontalIndeterminantBinding.bind(layoutProgressHorizontal);

      id = R.id.scroll_view;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.text_data_protection;
      TextView textDataProtection = ViewBindings.findChildViewById(rootView, id);
      if (textDataProtection == null) {
        break missingId;
      }

      id = R.id.text_description;
      TextView textDescription = ViewBindings.findChildViewById(rootView, id);
      if (textDescription == null) {
        break missingId;
      }

      id = R.id.text_title;
      TextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      id = R.id.text_warning;
      TextView textWarning = ViewBindings.findChildViewById(rootView, id);
      if (textWarning == null) {
        break missingId;
      }

      return new ModalVerifyEmailBinding((ConstraintLayout) rootView, buttonClose, buttonVerify,
          containerVerify, imageEmail, binding_layoutProgressHorizontal, scrollView,
          textDataProtection, textDescription, textTitle, textWarning);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, which is
    // appended to the message instead of a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
