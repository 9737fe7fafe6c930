/*
 * Binds the activity_verification_data_privacy layout, whose ScrollView root holds a continue
 * button, title and body text, and an included sub-layout wrapped in its own LayoutTuvBinding. The
 * inflate overloads build the tree and call bind. bind looks up the four ids in order, stops at
 * the first missing one and throws with its resource name, so every field of a returned binding is
 * set.
 */
package de.jalvarel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.jalvarel.app.R;

public final class ActivityVerificationDataPrivacyBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Button buttonContinueVerification;

  /**
   * Nested binding over the included view with id layout_tuv. Its inner views are resolved by
   * LayoutTuvBinding.bind.
   */
  @NonNull
  public final LayoutTuvBinding layoutTuv;

  @NonNull
  public final TextView textBody;

  @NonNull
  public final TextView textTitle;

  private ActivityVerificationDataPrivacyBinding(@NonNull ScrollView rootView,
      @NonNull Button buttonContinueVerification, @NonNull LayoutTuvBinding layoutTuv,
      @NonNull TextView textBody, @NonNull TextView textTitle) {
    this.rootView = rootView;
    this.buttonContinueVerification = buttonContinueVerification;
    this.layoutTuv = layoutTuv;
    this.textBody = textBody;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVerificationDataPrivacyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVerificationDataPrivacyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_verification_data_privacy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVerificationDataPrivacyBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out with id still holding that view's id, which the code after the
    // block turns into the error message.
    missingId: {
      id = R.id.button_continue_verification;
      Button buttonContinueVerification = ViewBindings.findChildViewById(rootView, id);
      if (buttonContinueVerification == null) {
        break missingId;
      }

      // The include is fetched as a plain View and then handed to the nested bind, so a missing
      // include itself is reported here under layout_tuv.
      id = R.id.layout_tuv;
      View layoutTuv = ViewBindings.findChildViewById(rootView, id);
      if (layoutTuv == null) {
        break missingId;
      }
      LayoutTuvBinding binding_layoutTuv = LayoutTuvBinding.bind(layoutTuv);

      id = R.id.textBody;
      TextView textBody = ViewBindings.findChildViewById(rootView, id);
      if (textBody == null) {
        break missingId;
      }

      id = R.id.textTitle;
      TextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      // The cast requires the root to be a ScrollView, or it throws ClassCastException.
      return new ActivityVerificationDataPrivacyBinding((ScrollView) rootView,
          buttonContinueVerification, binding_layoutTuv, textBody, textTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
