/*
 * Gives typed access to the verification_postcard_preview_layout, a ScrollView root with one
 * required MaterialButton. inflate inflates detached, optionally adds the view to the parent and
 * delegates to bind. bind finds the button by id under the root and throws a NullPointerException
 * naming the id if it is absent.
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

import com.google.android.material.button.MaterialButton;

import de.jalvarel.app.R;

public final class VerificationPostcardPreviewLayoutBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final MaterialButton buttonRequestPostcard;

  private VerificationPostcardPreviewLayoutBinding(@NonNull ScrollView rootView,
      @NonNull MaterialButton buttonRequestPostcard) {
    this.rootView = rootView;
    this.buttonRequestPostcard = buttonRequestPostcard;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static VerificationPostcardPreviewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false here, the add below is the only attach, and it needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.verification_postcard_preview_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VerificationPostcardPreviewLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // With a single lookup, a break can only leave id on button_request_postcard.
    missingId: {
      id = R.id.button_request_postcard;
      MaterialButton buttonRequestPostcard = ViewBindings.findChildViewById(rootView, id);
      if (buttonRequestPostcard == null) {
        break missingId;
      }

      // The root must be a ScrollView; any other type throws ClassCastException even though the
      // button was found.
      return new VerificationPostcardPreviewLayoutBinding((ScrollView) rootView,
          buttonRequestPostcard);
    }
    // The reported name comes from the root's resources, so it gives the id's full resource name,
    // not the raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
