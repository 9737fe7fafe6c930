package de.jalvarel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;

import de.jalvarel.app.R;
import de.jalvarel.app.ui.common.views.ErrorStateInputLayout;
import de.jalvarel.app.ui.common.views.LoadingButton;

/**
 * Binding for the login screen. The toolbar becomes the support action bar; each edit text sits
 * inside its error state input layout.
 */
public final class ActivityLoginBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LoadingButton buttonSignIn;

  @NonNull
  public final TextInputEditText editTextMail;

  @NonNull
  public final TextInputEditText editTextPassword;

  @NonNull
  public final ErrorStateInputLayout emailInputLayout;

  @NonNull
  public final TextView forgotPassword;

  @NonNull
  public final TextView generalErrorMsg;

  @NonNull
  public final ErrorStateInputLayout passwordInputLayout;

  @NonNull
  public final Toolbar toolbar;

  private ActivityLoginBinding(@NonNull LinearLayout rootView, @NonNull LoadingButton buttonSignIn,
      @NonNull TextInputEditText editTextMail, @NonNull TextInputEditText editTextPassword,
      @NonNull ErrorStateInputLayout emailInputLayout, @NonNull TextView forgotPassword,
      @NonNull TextView generalErrorMsg, @NonNull ErrorStateInputLayout passwordInputLayout,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.buttonSignIn = buttonSignIn;
    this.editTextMail = editTextMail;
    this.editTextPassword = editTextPassword;
    this.emailInputLayout = emailInputLayout;
    this.forgotPassword = forgotPassword;
    this.generalErrorMsg = generalErrorMsg;
    this.passwordInputLayout = passwordInputLayout;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): nothing is attached and no parent supplies layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that the layout root, not parent, is bound. attachToParent with a null
    // parent throws at addView.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // id always holds the last id looked up, so after a break it names the first required view that
    // was absent.
    int id;
    missingId: {
      id = R.id.button_sign_in;
      LoadingButton buttonSignIn = ViewBindings.findChildViewById(rootView, id);
      if (buttonSignIn == null) {
        break missingId;
      }

      id = R.id.edit_text_mail;
      TextInputEditText editTextMail = ViewBindings.findChildViewById(rootView, id);
      if (editTextMail == null) {
        break missingId;
      }

      id = R.id.edit_text_password;
      TextInputEditText editTextPassword = ViewBindings.findChildViewById(rootView, id);
      if (editTextPassword == null) {
        break missingId;
      }

      id = R.id.email_input_layout;
      ErrorStateInputLayout emailInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (emailInputLayout == null) {
        break missingId;
      }

      id = R.id.forgot_password;
      TextView forgotPassword = ViewBindings.findChildViewById(rootView, id);
      if (forgotPassword == null) {
        break missingId;
      }

      id = R.id.general_error_msg;
      TextView generalErrorMsg = ViewBindings.findChildViewById(rootView, id);
      if (generalErrorMsg == null) {
        break missingId;
      }

      id = R.id.password_input_layout;
      ErrorStateInputLayout passwordInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (passwordInputLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new ActivityLoginBinding((LinearLayout) rootView, buttonSignIn, editTextMail,
          editTextPassword, emailInputLayout, forgotPassword, generalErrorMsg, passwordInputLayout,
          toolbar);
    }
    // Reached only through a break: the message carries the full resource name of the missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
