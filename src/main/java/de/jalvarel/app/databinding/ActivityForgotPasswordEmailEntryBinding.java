/*
 * Wraps the views of the forgot-password email layout so callers use typed fields instead of
 * repeated id lookups. Both inflate overloads build the view tree and pass its root to bind. bind
 * finds the continue button, the mail field and its input layout, then calls the private
 * constructor. A binding exists only after all three were found; otherwise bind throws and names
 * the first missing id.
 */
package de.jalvarel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;

import de.jalvarel.app.R;
import de.jalvarel.app.ui.common.views.ErrorStateInputLayout;
import de.jalvarel.app.ui.common.views.LoadingButton;

public final class ActivityForgotPasswordEmailEntryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LoadingButton buttonContinue;

  @NonNull
  public final TextInputEditText editTextMail;

  @NonNull
  public final ErrorStateInputLayout emailInputLayout;

  private ActivityForgotPasswordEmailEntryBinding(@NonNull LinearLayout rootView,
      @NonNull LoadingButton buttonContinue, @NonNull TextInputEditText editTextMail,
      @NonNull ErrorStateInputLayout emailInputLayout) {
    this.rootView = rootView;
    this.buttonContinue = buttonContinue;
    this.editTextMail = editTextMail;
    this.emailInputLayout = emailInputLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityForgotPasswordEmailEntryBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and false leave the view detached, and layout params declared on the layout's
    // root get no container to apply to.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityForgotPasswordEmailEntryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here and attaching happens separately, so
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_forgot_password_email_entry, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityForgotPasswordEmailEntryBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so after a break it still holds the failing id and the
    // message below names exactly that view.
    missingId: {
      id = R.id.button_continue;
      LoadingButton buttonContinue = ViewBindings.findChildViewById(rootView, id);
      if (buttonContinue == null) {
        break missingId;
      }

      id = R.id.edit_text_mail;
      TextInputEditText editTextMail = ViewBindings.findChildViewById(rootView, id);
      if (editTextMail == null) {
        break missingId;
      }

      id = R.id.email_input_layout;
      ErrorStateInputLayout emailInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (emailInputLayout == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; any other root fails here with a
      // ClassCastException instead of the missing-view error.
      return new ActivityForgotPasswordEmailEntryBinding((LinearLayout) rootView, buttonContinue,
          editTextMail, emailInputLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
