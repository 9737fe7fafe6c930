/*
 * Binds the controller_verify_sms_code layout. inflate creates its view tree, and bind finds six
 * views by id, casts the root to ScrollView and keeps all of them in final fields. A missing id
 * makes bind throw a NullPointerException naming the first absent id in check order, so no partly
 * filled binding is ever returned.
 */
package de.jalvarel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.jalvarel.app.R;
import de.jalvarel.app.ui.common.views.LoadingButton;
import de.jalvarel.app.ui.onboarding.verification.sms.SmsCodeInputView;
import de.jalvarel.app.ui.onboarding.views.OnboardingHeaderView;

public final class ControllerVerifySmsCodeBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final LoadingButton button;

  @NonNull
  public final SmsCodeInputView codeInput;

  @NonNull
  public final TextView error;

  @NonNull
  public final OnboardingHeaderView header;

  @NonNull
  public final TextView hint;

  @NonNull
  public final TextView resendCode;

  /**
   * Only bind calls this, after all six lookups have succeeded, so every field is non-null.
   */
  private ControllerVerifySmsCodeBinding(@NonNull ScrollView rootView,
      @NonNull LoadingButton button, @NonNull SmsCodeInputView codeInput, @NonNull TextView error,
      @NonNull OnboardingHeaderView header, @NonNull TextView hint, @NonNull TextView resendCode) {
    this.rootView = rootView;
    this.button = button;
    this.codeInput = codeInput;
    this.error = error;
    this.header = header;
    this.hint = hint;
    this.resendCode = resendCode;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ControllerVerifySmsCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false stops the inflater from adding root itself, so this method returns root rather than
    // parent; parent, when non-null, still supplies the root's layout params.
    View root = inflater.inflate(R.layout.controller_verify_sms_code, parent, false);
    // A true flag with a null parent fails at addView with NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ControllerVerifySmsCodeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // Lookups go in the order button, code_input, error, header, hint, resend_code. If both hint
    // and error are missing, the block is left at error, and that is the name reported.
    missingId: {
      id = R.id.button;
      LoadingButton button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.code_input;
      SmsCodeInputView codeInput = ViewBindings.findChildViewById(rootView, id);
      if (codeInput == null) {
        break missingId;
      }

      id = R.id.error;
      TextView error = ViewBindings.findChildViewById(rootView, id);
      if (error == null) {
        break missingId;
      }

      id = R.id.header;
      OnboardingHeaderView header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.hint;
      TextView hint = ViewBindings.findChildViewById(rootView, id);
      if (hint == null) {
        break missingId;
      }

      id = R.id.resend_code;
      TextView resendCode = ViewBindings.findChildViewById(rootView, id);
      if (resendCode == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a ScrollView.
      return new ControllerVerifySmsCodeBinding((ScrollView) rootView, button, codeInput, error,
          header, hint, resendCode);
    }
    // getResourceName gives the full resource name of the failed id for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
