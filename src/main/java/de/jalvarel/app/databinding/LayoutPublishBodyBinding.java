/*
 * Binds a CustomTextInputLayout root and the EditTextWithEmbeddable inside it. bind requires that
 * one child and otherwise reuses the root itself, so rootView and textInputLayoutBody refer to the
 * same object.
 */
package de.jalvarel.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.jalvarel.app.R;
import de.jalvarel.app.ui.common.views.CustomTextInputLayout;
import de.jalvarel.app.ui.mentions.EditTextWithEmbeddable;

public final class LayoutPublishBodyBinding implements ViewBinding {
  @NonNull
  private final CustomTextInputLayout rootView;

  @NonNull
  public final EditTextWithEmbeddable editTextBody;

  @NonNull
  public final CustomTextInputLayout textInputLayoutBody;

  private LayoutPublishBodyBinding(@NonNull CustomTextInputLayout rootView,
      @NonNull EditTextWithEmbeddable editTextBody,
      @NonNull CustomTextInputLayout textInputLayoutBody) {
    this.rootView = rootView;
    this.editTextBody = editTextBody;
    this.textInputLayoutBody = textInputLayoutBody;
  }

  @Override
  @NonNull
  public CustomTextInputLayout getRoot() {
    return rootView;
  }

  @NonNull
  @SuppressWarnings("ResourceType")
  public static LayoutPublishBodyBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.edit_text_body;
      EditTextWithEmbeddable editTextBody = ViewBindings.findChildViewById(rootView, id);
      if (editTextBody == null) {
        break missingId;
      }

      // The root is cast rather than looked up, because findChildViewById searches only below
      // rootView and would never match the root's own ID. A root of any other class throws
      // ClassCastException here.
      CustomTextInputLayout textInputLayoutBody = (CustomTextInputLayout) rootView;

      return new LayoutPublishBodyBinding((CustomTextInputLayout) rootView, editTextBody,
          textInputLayoutBody);
    }
    // Reached only when edit_text_body is absent, the one lookup that can break out.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
