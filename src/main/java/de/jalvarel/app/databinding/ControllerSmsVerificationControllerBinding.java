/*
 * Binds the controller_sms_verification_controller layout, a ScrollView root, to its loading
 * button, onboarding header, phone text field and input layout. inflate creates the views without
 * attaching them, adds them to parent only when asked, and passes the root to bind. bind checks
 * the four ids in the order button, header, phone_edit_text, phone_number_input_layout. It throws
 * naming the first one absent, so no binding is returned with a missing view.
 */
package de.jalvarel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;

import de.jalvarel.app.R;
import de.jalvarel.app.ui.common.views.ErrorStateInputLayout;
import de.jalvarel.app.ui.common.views.LoadingButton;
import de.jalvarel.app.ui.onboarding.views.OnboardingHeaderView;

public final class ControllerSmsVerificationControllerBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final LoadingButton button;

  @NonNull
  public final OnboardingHeaderView header;

  /**
   * Found by its own id, separately from phoneNumberInputLayout; bind does not check that the text
   * field sits inside that layout.
   */
  @NonNull
  public final TextInputEditText phoneEditText;

  @NonNull
  public final ErrorStateInputLayout phoneNumberInputLayout;

  private ControllerSmsVerificationControllerBinding(@NonNull ScrollView rootView,
      @NonNull LoadingButton button, @NonNull OnboardingHeaderView header,
      @NonNull TextInputEditText phoneEditText,
      @NonNull ErrorStateInputLayout phoneNumberInputLayout) {
    this.rootView = rootView;
    this.button = button;
    this.header = header;
    this.phoneEditText = phoneEditText;
    this.phoneNumberInputLayout = phoneNumberInputLayout;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ControllerSmsVerificationControllerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.controller_sms_verification_controller, parent, false);
    // When attachToParent is true the caller must pass a non-null parent, since addView is called
    // on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ControllerSmsVerificationControllerBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // Because button is looked up first, a layout missing every one of the four views produces a
      // message naming button.
      id = R.id.button;
      LoadingButton button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.header;
      OnboardingHeaderView header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.phone_edit_text;
      TextInputEditText phoneEditText = ViewBindings.findChildViewById(rootView, id);
      if (phoneEditText == null) {
        break missingId;
      }

      id = R.id.phone_number_input_layout;
      ErrorStateInputLayout phoneNumberInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (phoneNumberInputLayout == null) {
        break missingId;
      }

      // The root is cast last, so a root that is not a ScrollView fails with ClassCastException
      // only after all four lookups have succeeded.
      return new ControllerSmsVerificationControllerBinding((ScrollView) rootView, button, header,
          phoneEditText, phoneNumberInputLayout);
    }
    // The message carries the full resource name of the first missing id, for example
    // de.jalvarel.app:id/header when only the header is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
