/*
 * Wraps a layout whose root is itself the text input layout that holds a subject edit text, and
 * exposes both through typed fields. bind finds the edit text under the root and then casts the
 * root.
 */
package de.jalvarel.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.jalvarel.app.R;
import de.jalvarel.app.ui.common.views.CustomEditText;
import de.jalvarel.app.ui.common.views.CustomTextInputLayout;

public final class LayoutSubjectBinding implements ViewBinding {
  @NonNull
  private final CustomTextInputLayout rootView;

  @NonNull
  public final CustomEditText editTextSubject;

  /**
   * This is the same object as rootView, because bind assigns the one cast root to both.
   */
  @NonNull
  public final CustomTextInputLayout textInputLayoutSubject;

  private LayoutSubjectBinding(@NonNull CustomTextInputLayout rootView,
      @NonNull CustomEditText editTextSubject,
      @NonNull CustomTextInputLayout textInputLayoutSubject) {
    this.rootView = rootView;
    this.editTextSubject = editTextSubject;
    this.textInputLayoutSubject = textInputLayoutSubject;
  }

  @Override
  @NonNull
  public CustomTextInputLayout getRoot() {
    return rootView;
  }

  /**
   * There is no inflate here, so callers pass an already inflated root. If the edit text lookup
   * succeeds but the root is not a CustomTextInputLayout, the cast fails with a
   * ClassCastException.
   */
  @NonNull
  public static LayoutSubjectBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.edit_text_subject;
      CustomEditText editTextSubject = ViewBindings.findChildViewById(rootView, id);
      if (editTextSubject == null) {
        break missingId;
      }

      // The root view itself is the subject's text input layout
      CustomTextInputLayout textInputLayoutSubject = (CustomTextInputLayout) rootView;

      return new LayoutSubjectBinding((CustomTextInputLayout) rootView, editTextSubject,
          textInputLayoutSubject);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
