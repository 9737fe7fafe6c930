/*
 * Wraps the five views of one editable profile row: a clickable view, an edit text, a text-input
 * container, a trash-can image and a separator line. inflate adds the row's views to a caller's
 * parent and binds against that parent. bind checks the five ids in alphabetical order and throws
 * an exception naming the first one missing.
 */
package de.jalvarel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;

import de.jalvarel.app.R;

public final class LayoutProfileEditItemBinding implements ViewBinding {
  /**
   * After inflate this is the caller's parent, not a view taken from the row layout.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final View clickableView;

  @NonNull
  public final AppCompatEditText editText;

  @NonNull
  public final ImageView imageTrashcan;

  @NonNull
  public final View line;

  @NonNull
  public final TextInputLayout textInputLayout;

  private LayoutProfileEditItemBinding(@NonNull View rootView, @NonNull View clickableView,
      @NonNull AppCompatEditText editText, @NonNull ImageView imageTrashcan, @NonNull View line,
      @NonNull TextInputLayout textInputLayout) {
    this.rootView = rootView;
    this.clickableView = clickableView;
    this.editText = editText;
    this.imageTrashcan = imageTrashcan;
    this.line = line;
    this.textInputLayout = textInputLayout;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutProfileEditItemBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The annotation is not checked at run time, so a null parent is rejected here with a plain
    // message.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Attaching to parent is needed because bind searches only beneath the root it is given.
    inflater.inflate(R.layout.layout_profile_edit_item, parent);
    return bind(parent);
  }

  @NonNull
  public static LayoutProfileEditItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Lookups run as clickable_view, edit_text, image_trashcan, line, text_input_layout. If both
    // edit_text and line are absent, the break at edit_text fires first and that id is reported.
    missingId: {
      id = R.id.clickable_view;
      View clickableView = ViewBindings.findChildViewById(rootView, id);
      if (clickableView == null) {
        break missingId;
      }

      id = R.id.edit_text;
      AppCompatEditText editText = ViewBindings.findChildViewById(rootView, id);
      if (editText == null) {
        break missingId;
      }

      id = R.id.image_trashcan;
      ImageView imageTrashcan = ViewBindings.findChildViewById(rootView, id);
      if (imageTrashcan == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.text_input_layout;
      TextInputLayout textInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (textInputLayout == null) {
        break missingId;
      }

      return new LayoutProfileEditItemBinding(rootView, clickableView, editText, imageTrashcan,
          line, textInputLayout);
    }
    // Turns the last assigned id into its package:type/entry name for the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
