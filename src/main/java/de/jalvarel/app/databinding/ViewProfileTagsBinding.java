/*
 * Binds the profile tags layout: a FlowLayout from org.apmem.tools.layouts, an edit image, a title
 * text and two plain views, all under a ConstraintLayout root. inflate creates the layout
 * detached, adds it to the parent only when asked, then binds the new root. bind finds the five
 * views in order and throws naming the first id it does not find.
 */
package de.jalvarel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.jalvarel.app.R;

import org.apmem.tools.layouts.FlowLayout;

public final class ViewProfileTagsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FlowLayout flowLayout;

  @NonNull
  public final ImageView imageEdit;

  @NonNull
  public final TextView textTitle;

  /**
   * view4 and view5 are bound as plain View, so a view of any type with these ids satisfies the
   * lookup.
   */
  @NonNull
  public final View view4;

  @NonNull
  public final View view5;

  private ViewProfileTagsBinding(@NonNull ConstraintLayout rootView,
      @NonNull FlowLayout flowLayout, @NonNull ImageView imageEdit, @NonNull TextView textTitle,
      @NonNull View view4, @NonNull View view5) {
    this.rootView = rootView;
    this.flowLayout = flowLayout;
    this.imageEdit = imageEdit;
    this.textTitle = textTitle;
    this.view4 = view4;
    this.view5 = view5;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewProfileTagsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the addView below, so with attachToParent false the root is returned
    // unparented even when a parent is given.
    View root = inflater.inflate(R.layout.view_profile_tags, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewProfileTagsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error can name the first missing view.
    int id;
    missingId: {
      id = R.id.flow_layout;
      // If the view found at flow_layout is not a FlowLayout, this assignment throws
      // ClassCastException instead of reporting a missing id.
      FlowLayout flowLayout = ViewBindings.findChildViewById(rootView, id);
      if (flowLayout == null) {
        break missingId;
      }

      id = R.id.image_edit;
      ImageView imageEdit = ViewBindings.findChildViewById(rootView, id);
      if (imageEdit == null) {
        break missingId;
      }

      id = R.id.text_title;
      TextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      id = R.id.view4;
      View view4 = ViewBindings.findChildViewById(rootView, id);
      if (view4 == null) {
        break missingId;
      }

      id = R.id.view5;
      View view5 = ViewBindings.findChildViewById(rootView, id);
      if (view5 == null) {
        break missingId;
      }

      return new ViewProfileTagsBinding((ConstraintLayout) rootView, flowLayout, imageEdit,
          textTitle, view4, view5);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
