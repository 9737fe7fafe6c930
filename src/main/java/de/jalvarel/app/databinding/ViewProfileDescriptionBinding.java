/*
 * Binds the views of the profile description layout: a ConstraintLayout root holding description,
 * title and hint texts, an edit image, an AppCompatEditText and its TextInputLayout, confirm and
 * cancel text views and a FrameLayout. inflate builds the layout detached, attaches it only on
 * request and passes the new root to bind. bind resolves all nine views in a fixed order and
 * returns a binding only when every one is found; otherwise it throws naming the first missing id.
 */
package de.jalvarel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;

import de.jalvarel.app.R;

public final class ViewProfileDescriptionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final TextView btnConfirm;

  @NonNull
  public final AppCompatEditText descriptionInput;

  @NonNull
  public final TextInputLayout descriptionInputLayout;

  @NonNull
  public final ImageView editDescription;

  @NonNull
  public final FrameLayout loading;

  @NonNull
  public final TextView textDescription;

  @NonNull
  public final TextView textDescriptionHint;

  @NonNull
  public final TextView textTitleDescription;

  private ViewProfileDescriptionBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnCancel, @NonNull TextView btnConfirm,
      @NonNull AppCompatEditText descriptionInput,
      @NonNull TextInputLayout descriptionInputLayout, @NonNull ImageView editDescription,
      @NonNull FrameLayout loading, @NonNull TextView textDescription,
      @NonNull TextView textDescriptionHint, @NonNull TextView textTitleDescription) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnConfirm = btnConfirm;
    this.descriptionInput = descriptionInput;
    this.descriptionInputLayout = descriptionInputLayout;
    this.editDescription = editDescription;
    this.loading = loading;
    this.textDescription = textDescription;
    this.textDescriptionHint = textDescriptionHint;
    this.textTitleDescription = textTitleDescription;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewProfileDescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false defers attaching, so the root is added by addView only when attachToParent is set; a
    // given parent still supplies layout parameters.
    View root = inflater.inflate(R.layout.view_profile_description, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewProfileDescriptionBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error can name the first missing view.
    int id;
    // Lookups run in the order below, so if both btn_confirm and loading are absent, btn_cancel
    // succeeds, the break at btn_confirm fires first and only btn_confirm is named.
    missingId: {
      id = R.id.btn_cancel;
      TextView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_confirm;
      TextView btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      // The input and its TextInputLayout are looked up separately by their own ids, so both ids
      // must be present under the root.
      id = R.id.description_input;
      AppCompatEditText descriptionInput = ViewBindings.findChildViewById(rootView, id);
      if (descriptionInput == null) {
        break missingId;
      }

      id = R.id.description_input_layout;
      TextInputLayout descriptionInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (descriptionInputLayout == null) {
        break missingId;
      }

      id = R.id.edit_description;
      ImageView editDescription = ViewBindings.findChildViewById(rootView, id);
      if (editDescription == null) {
        break missingId;
      }

      id = R.id.loading;
      // The variable's declared type decides an unchecked cast: if the view with this id is not a
      // FrameLayout, the assignment throws ClassCastException instead of taking the missing-id
      // path.
      FrameLayout loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.text_description;
      TextView textDescription = ViewBindings.findChildViewById(rootView, id);
      if (textDescription == null) {
        break missingId;
      }

      id = R.id.text_description_hint;
      TextView textDescriptionHint = ViewBindings.findChildViewById(rootView, id);
      if (textDescriptionHint == null) {
        break missingId;
      }

      id = R.id.text_title_description;
      TextView textTitleDescription = ViewBindings.findChildViewById(rootView, id);
      if (textTitleDescription == null) {
        break missingId;
      }

      // Casting to ConstraintLayout requires the bound root to be that type; getRoot then returns
      // it as that type without further checks.
      return new ViewProfileDescriptionBinding((ConstraintLayout) rootView, btnCancel, btnConfirm,
          descriptionInput, descriptionInputLayout, editDescription, loading, textDescription,
          textDescriptionHint, textTitleDescription);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
