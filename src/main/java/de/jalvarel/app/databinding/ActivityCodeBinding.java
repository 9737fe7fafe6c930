/*
 * Exposes the activity_code layout as typed fields: a ScrollView holding a send button, a code
 * input field, an onboarding header and a token error text. The one-argument inflate delegates to
 * the three-argument one, which inflates the layout and passes the root to bind. bind checks the
 * four children by id in the order send button, code field, header, error text. It builds the
 * binding only when all four are present.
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

import com.google.android.material.button.MaterialButton;

import de.jalvarel.app.R;
import de.jalvarel.app.ui.onboarding.code.CodeEditText;
import de.jalvarel.app.ui.onboarding.views.OnboardingHeaderView;

public final class ActivityCodeBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final MaterialButton buttonSend;

  @NonNull
  public final CodeEditText editCode;

  @NonNull
  public final OnboardingHeaderView header;

  @NonNull
  public final TextView textErrorToken;

  /**
   * Private, so a binding only exists after bind has found all four views. The public final fields
   * then stay fixed for the binding's lifetime.
   */
  private ActivityCodeBinding(@NonNull ScrollView rootView, @NonNull MaterialButton buttonSend,
      @NonNull CodeEditText editCode, @NonNull OnboardingHeaderView header,
      @NonNull TextView textErrorToken) {
    this.rootView = rootView;
    this.buttonSend = buttonSend;
    this.editCode = editCode;
    this.header = header;
    this.textErrorToken = textErrorToken;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCodeBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so the error can name the missing one.
    int id;
    missingId: {
      id = R.id.button_send;
      MaterialButton buttonSend = ViewBindings.findChildViewById(rootView, id);
      if (buttonSend == null) {
        break missingId;
      }

      id = R.id.edit_code;
      // CodeEditText and OnboardingHeaderView are app classes, and the generic lookup casts to
      // them. A differently typed view with this id therefore fails with ClassCastException.
      CodeEditText editCode = ViewBindings.findChildViewById(rootView, id);
      if (editCode == null) {
        break missingId;
      }

      id = R.id.header;
      OnboardingHeaderView header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.text_error_token;
      TextView textErrorToken = ViewBindings.findChildViewById(rootView, id);
      if (textErrorToken == null) {
        break missingId;
      }

      return new ActivityCodeBinding((ScrollView) rootView, buttonSend, editCode, header,
          textErrorToken);
    }
    // Example: if header is absent, button_send and edit_code were found and id was last set to
    // R.id.header. The message reads "Missing required view with ID: " followed by the resource
    // name ending in id/header.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
