/*
 * Binds the guestbook entry editor layout: a ConstraintLayout root holding a divider that is a
 * nested layout with its own binding, plus an EditTextWithEmbeddable, a TextInputLayout, a
 * RecyclerView and a hint TextView. inflate builds the tree and hands the root to bind. bind looks
 * up the five children in order and raises a NullPointerException naming the first missing id.
 */
package de.jalvarel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;

import de.jalvarel.app.R;
import de.jalvarel.app.ui.mentions.EditTextWithEmbeddable;

public final class ControllerGuestbookEntryCreatorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the nested layout's binding rather than a raw view; the root of that binding is the view
   * found under R.id.body_divider.
   */
  @NonNull
  public final ViewLineDividerBinding bodyDivider;

  @NonNull
  public final EditTextWithEmbeddable editText;

  @NonNull
  public final RecyclerView publishContentPicsRv;

  @NonNull
  public final TextView recoHint;

  @NonNull
  public final com.google.android.material.textfield.TextInputLayout textInputLayoutBody;

  private ControllerGuestbookEntryCreatorBinding(@NonNull ConstraintLayout rootView,
      @NonNull ViewLineDividerBinding bodyDivider, @NonNull EditTextWithEmbeddable editText,
      @NonNull RecyclerView publishContentPicsRv, @NonNull TextView recoHint,
      @NonNull TextInputLayout textInputLayoutBody) {
    this.rootView = rootView;
    this.bodyDivider = bodyDivider;
    this.editText = editText;
    this.publishContentPicsRv = publishContentPicsRv;
    this.recoHint = recoHint;
    this.textInputLayoutBody = textInputLayoutBody;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ControllerGuestbookEntryCreatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached so that root stays the new ConstraintLayout; parent must
    // be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.controller_guestbook_entry_creator, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ControllerGuestbookEntryCreatorBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order, and the first null breaks out with id still set to that lookup's
    // id.
    missingId: {
      id = R.id.body_divider;
      View bodyDivider = ViewBindings.findChildViewById(rootView, id);
      if (bodyDivider == null) {
        break missingId;
      }
      // The found divider view is wrapped in its own binding before the next lookup, and the
      // constructor receives this binding, not the raw view.
      ViewLineDividerBinding bodyDividerBinding = ViewLineDividerBinding.bind(bodyDivider);

      id = R.id.edit_text;
      EditTextWithEmbeddable editText = ViewBindings.findChildViewById(rootView, id);
      if (editText == null) {
        break missingId;
      }

      id = R.id.publish_content_pics_rv;
      RecyclerView publishContentPicsRv = ViewBindings.findChildViewById(rootView, id);
      if (publishContentPicsRv == null) {
        break missingId;
      }

      id = R.id.reco_hint;
      TextView recoHint = ViewBindings.findChildViewById(rootView, id);
      if (recoHint == null) {
        break missingId;
      }

      id = R.id.text_input_layout_body;
      TextInputLayout textInputLayoutBody = ViewBindings.findChildViewById(rootView, id);
      if (textInputLayoutBody == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless the layout's top view is a ConstraintLayout.
      return new ControllerGuestbookEntryCreatorBinding((ConstraintLayout) rootView,
          bodyDividerBinding, editText, publishContentPicsRv, recoHint, textInputLayoutBody);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // A missing divider takes the same path as any direct child, so the message then names
    // body_divider.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
