/*
 * Holds typed references into the activity_contact layout. The layout is a ScrollView with send
 * and cancel buttons and two Material TextInputLayouts, each paired with an AppCompatEditText for
 * the subject and the body. inflate inflates the layout and hands the root to bind. bind looks up
 * six children by id in a fixed order: the buttons first, then the body layout and text, then the
 * subject layout and text. It fails at the first one not present. Each layout and its text field
 * are separate fields, found through separate ids.
 */
package de.jalvarel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;

import de.jalvarel.app.R;

public final class ActivityContactBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Button buttonSendFeedback;

  @NonNull
  public final Button cancelFeedback;

  @NonNull
  public final TextInputLayout contactBodyLayout;

  @NonNull
  public final AppCompatEditText contactBodyText;

  @NonNull
  public final TextInputLayout contactSubjectLayout;

  @NonNull
  public final AppCompatEditText contactSubjectText;

  /**
   * Private constructor taking the root and all six views. bind is its only caller and passes only
   * views it has confirmed are non-null.
   */
  private ActivityContactBinding(@NonNull ScrollView rootView,
      @NonNull Button buttonSendFeedback, @NonNull Button cancelFeedback,
      @NonNull TextInputLayout contactBodyLayout, @NonNull AppCompatEditText contactBodyText,
      @NonNull TextInputLayout contactSubjectLayout,
      @NonNull AppCompatEditText contactSubjectText) {
    this.rootView = rootView;
    this.buttonSendFeedback = buttonSendFeedback;
    this.cancelFeedback = cancelFeedback;
    this.contactBodyLayout = contactBodyLayout;
    this.contactBodyText = contactBodyText;
    this.contactSubjectLayout = contactSubjectLayout;
    this.contactSubjectText = contactSubjectText;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityContactBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always false here, so inflation never adds the view itself. When the
    // caller asks to attach, addView does it and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_contact, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityContactBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so the error can name the missing one.
    int id;
    missingId: {
      id = R.id.button_send_feedback;
      Button buttonSendFeedback = ViewBindings.findChildViewById(rootView, id);
      if (buttonSendFeedback == null) {
        break missingId;
      }

      id = R.id.cancel_feedback;
      Button cancelFeedback = ViewBindings.findChildViewById(rootView, id);
      if (cancelFeedback == null) {
        break missingId;
      }

      id = R.id.contact_body_layout;
      TextInputLayout contactBodyLayout = ViewBindings.findChildViewById(rootView, id);
      if (contactBodyLayout == null) {
        break missingId;
      }

      id = R.id.contact_body_text;
      // The lookup searches beneath the root at any depth, so the text field is found even when it
      // sits inside its TextInputLayout.
      AppCompatEditText contactBodyText = ViewBindings.findChildViewById(rootView, id);
      if (contactBodyText == null) {
        break missingId;
      }

      id = R.id.contact_subject_layout;
      TextInputLayout contactSubjectLayout = ViewBindings.findChildViewById(rootView, id);
      if (contactSubjectLayout == null) {
        break missingId;
      }

      id = R.id.contact_subject_text;
      AppCompatEditText contactSubjectText = ViewBindings.findChildViewById(rootView, id);
      if (contactSubjectText == null) {
        break missingId;
      }

      return new ActivityContactBinding((ScrollView) rootView, buttonSendFeedback, cancelFeedback,
          contactBodyLayout, contactBodyText, contactSubjectLayout, contactSubjectText);
    }
    // Example: with every view present except contact_subject_text, the first five lookups pass
    // and id ends as R.id.contact_subject_text. The thrown message then ends in
    // id/contact_subject_text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
