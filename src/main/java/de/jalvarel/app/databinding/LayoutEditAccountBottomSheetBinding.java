/*
 * Binds the views of the layout_edit_account_bottom_sheet layout, whose root is a ScrollView, into
 * typed fields: the cancel and OK buttons, the forgot-password and password-incorrect texts, the
 * loading frame, and the new-email input with its layout. inflate creates the view tree detached,
 * optionally adds it to a parent, and hands the new root to bind. bind resolves each child by ID
 * and either returns a complete binding or throws naming the first missing view.
 */
package de.jalvarel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;

import de.jalvarel.app.R;

public final class LayoutEditAccountBottomSheetBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ScrollView bottomSheet;

  @NonNull
  public final Button buttonCancel;

  @NonNull
  public final Button buttonOk;

  @NonNull
  public final TextView forgotPassword;

  @NonNull
  public final FrameLayout loading;

  @NonNull
  public final AppCompatEditText newEmailInput;

  @NonNull
  public final TextInputLayout newEmailLayout;

  @NonNull
  public final TextView passwordIncorrect;

  private LayoutEditAccountBottomSheetBinding(@NonNull ScrollView rootView,
      @NonNull ScrollView bottomSheet, @NonNull Button buttonCancel, @NonNull Button buttonOk,
      @NonNull TextView forgotPassword, @NonNull FrameLayout loading,
      @NonNull AppCompatEditText newEmailInput, @NonNull TextInputLayout newEmailLayout,
      @NonNull TextView passwordIncorrect) {
    this.rootView = rootView;
    this.bottomSheet = bottomSheet;
    this.buttonCancel = buttonCancel;
    this.buttonOk = buttonOk;
    this.forgotPassword = forgotPassword;
    this.loading = loading;
    this.newEmailInput = newEmailInput;
    this.newEmailLayout = newEmailLayout;
    this.passwordIncorrect = passwordIncorrect;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutEditAccountBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater use parent's layout parameters
    // without attaching; parent may be null only when attachToParent is false, because addView
    // below is called on it.
    View root = inflater.inflate(R.layout.layout_edit_account_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutEditAccountBottomSheetBinding bind(@NonNull View rootView) {
    // This cast runs before any lookup, so a root that is not a ScrollView fails with a
    // ClassCastException ahead of any missing-ID check.
    ScrollView bottomSheet = (ScrollView) rootView;

    int id;
    // id is overwritten before every lookup, so on a break it names the view that was absent, and
    // the later lookups are skipped.
    missingId: {
      id = R.id.button_cancel;
      Button buttonCancel = ViewBindings.findChildViewById(rootView, id);
      if (buttonCancel == null) {
        break missingId;
      }

      id = R.id.button_ok;
      Button buttonOk = ViewBindings.findChildViewById(rootView, id);
      if (buttonOk == null) {
        break missingId;
      }

      id = R.id.forgot_password;
      TextView forgotPassword = ViewBindings.findChildViewById(rootView, id);
      if (forgotPassword == null) {
        break missingId;
      }

      id = R.id.loading;
      FrameLayout loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.new_email_input;
      AppCompatEditText newEmailInput = ViewBindings.findChildViewById(rootView, id);
      if (newEmailInput == null) {
        break missingId;
      }

      id = R.id.new_email_layout;
      TextInputLayout newEmailLayout = ViewBindings.findChildViewById(rootView, id);
      if (newEmailLayout == null) {
        break missingId;
      }

      id = R.id.password_incorrect;
      TextView passwordIncorrect = ViewBindings.findChildViewById(rootView, id);
      if (passwordIncorrect == null) {
        break missingId;
      }

      // rootView is cast again and passed as both the root and bottomSheet, so getRoot() and
      // bottomSheet return the same ScrollView.
      return new LayoutEditAccountBottomSheetBinding((ScrollView) rootView, bottomSheet, buttonCancel,
          buttonOk, forgotPassword, loading, newEmailInput, newEmailLayout, passwordIncorrect);
    }
    // Example: if button_cancel and button_ok are found but forgot_password is not, id holds
    // R.id.forgot_password and the exception message ends with that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
