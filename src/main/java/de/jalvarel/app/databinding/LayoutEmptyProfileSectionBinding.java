/*
 * Gives typed access to the edit button, title and description of the empty profile section
 * layout. inflate places the layout's views straight into the given parent and binds against that
 * parent, so getRoot returns the caller's own view group rather than a new view. bind either finds
 * all three views or throws.
 */
package de.jalvarel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.jalvarel.app.R;

public final class LayoutEmptyProfileSectionBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView buttonEdit;

  @NonNull
  public final TextView emptyProfileSectionDescription;

  @NonNull
  public final TextView emptyProfileSectionTitle;

  private LayoutEmptyProfileSectionBinding(@NonNull View rootView, @NonNull ImageView buttonEdit,
      @NonNull TextView emptyProfileSectionDescription,
      @NonNull TextView emptyProfileSectionTitle) {
    this.rootView = rootView;
    this.buttonEdit = buttonEdit;
    this.emptyProfileSectionDescription = emptyProfileSectionDescription;
    this.emptyProfileSectionTitle = emptyProfileSectionTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutEmptyProfileSectionBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The annotation does not stop a null argument at run time, so this rejects a null parent with
    // an exception naming the argument, before anything is inflated.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.layout_empty_profile_section, parent);
    // bind searches parent, which after the call above holds the inflated views alongside any
    // children it already had.
    return bind(parent);
  }

  @NonNull
  public static LayoutEmptyProfileSectionBinding bind(@NonNull View rootView) {
    int id;
    // If button_edit is missing the block exits at once and the two later lookups never run, so
    // the message names button_edit.
    missingId: {
      id = R.id.button_edit;
      ImageView buttonEdit = ViewBindings.findChildViewById(rootView, id);
      if (buttonEdit == null) {
        break missingId;
      }

      id = R.id.empty_profile_section_description;
      TextView emptyProfileSectionDescription = ViewBindings.findChildViewById(rootView, id);
      if (emptyProfileSectionDescription == null) {
        break missingId;
      }

      id = R.id.empty_profile_section_title;
      TextView emptyProfileSectionTitle = ViewBindings.findChildViewById(rootView, id);
      if (emptyProfileSectionTitle == null) {
        break missingId;
      }

      return new LayoutEmptyProfileSectionBinding(rootView, buttonEdit,
          emptyProfileSectionDescription, emptyProfileSectionTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
