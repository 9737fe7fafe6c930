/*
 * Wraps the views of the partner confirmation dialog layout in one object, so callers reach its
 * two buttons, avatar image and title through typed fields instead of repeated ID lookups. The
 * inflate overloads build the view tree and pass its root to bind, which looks up each required
 * child and creates the binding only when all of them are found. The fields are final and set once
 * in the private constructor, so a binding always refers to the tree it was built from.
 */
package de.jalvarel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.jalvarel.app.R;

public final class DialogPartnerConfirmBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button buttonCancel;

  @NonNull
  public final Button buttonPositive;

  @NonNull
  public final ImageView imageAvatar;

  @NonNull
  public final TextView partnerConfirmTitleView;

  private DialogPartnerConfirmBinding(@NonNull LinearLayout rootView,
      @NonNull Button buttonCancel, @NonNull Button buttonPositive, @NonNull ImageView imageAvatar,
      @NonNull TextView partnerConfirmTitleView) {
    this.rootView = rootView;
    this.buttonCancel = buttonCancel;
    this.buttonPositive = buttonPositive;
    this.imageAvatar = imageAvatar;
    this.partnerConfirmTitleView = partnerConfirmTitleView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPartnerConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and a false attach flag, so the layout gets no layout parameters from a
    // container and the returned root is not attached to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPartnerConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false lets the parent supply layout parameters without adding
    // the view to it. The view is added in the next step only when asked, and attachToParent true
    // with a null parent throws a NullPointerException at addView.
    View root = inflater.inflate(R.layout.dialog_partner_confirm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPartnerConfirmBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block is left at the first lookup that returns null. At that point id still
    // holds that lookup's resource ID, so the error names exactly the missing view, with the
    // checks run in the order listed.
    missingId: {
      id = R.id.button_cancel;
      Button buttonCancel = ViewBindings.findChildViewById(rootView, id);
      if (buttonCancel == null) {
        break missingId;
      }

      id = R.id.button_positive;
      Button buttonPositive = ViewBindings.findChildViewById(rootView, id);
      if (buttonPositive == null) {
        break missingId;
      }

      id = R.id.image_avatar;
      ImageView imageAvatar = ViewBindings.findChildViewById(rootView, id);
      if (imageAvatar == null) {
        break missingId;
      }

      id = R.id.partner_confirm_title_view;
      TextView partnerConfirmTitleView = ViewBindings.findChildViewById(rootView, id);
      if (partnerConfirmTitleView == null) {
        break missingId;
      }

      return new DialogPartnerConfirmBinding((LinearLayout) rootView, buttonCancel, buttonPositive,
          imageAvatar, partnerConfirmTitleView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
