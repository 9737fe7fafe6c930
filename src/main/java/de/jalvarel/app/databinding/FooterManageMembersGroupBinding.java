/*
 * Binds the manage-members footer, whose root is a LinearLayout holding a button, an image and a
 * text. inflate builds a separate root first, adds it to parent only when attachToParent is true,
 * then binds against that root. bind looks up the three children by ID, stops at the first missing
 * one with a NullPointerException naming it, and casts the root to LinearLayout.
 */
package de.jalvarel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.jalvarel.app.R;

public final class FooterManageMembersGroupBinding implements ViewBinding {
  /**
   * Typed as LinearLayout so getRoot can return it without a cast at call sites.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button button;

  @NonNull
  public final ImageView listFooterImg;

  @NonNull
  public final TextView textFooter;

  private FooterManageMembersGroupBinding(@NonNull LinearLayout rootView, @NonNull Button button,
      @NonNull ImageView listFooterImg, @NonNull TextView textFooter) {
    this.rootView = rootView;
    this.button = button;
    this.listFooterImg = listFooterImg;
    this.textFooter = textFooter;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FooterManageMembersGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater use parent only to build layout params for the
    // root; the root is not attached yet, so the add below is the only attachment step.
    View root = inflater.inflate(R.layout.footer_manage_members_group, parent, false);
    // With attachToParent false, parent may be null and the root stays detached for the caller to
    // place.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FooterManageMembersGroupBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.button;
      Button button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.list_footer_img;
      ImageView listFooterImg = ViewBindings.findChildViewById(rootView, id);
      if (listFooterImg == null) {
        break missingId;
      }

      id = R.id.text_footer;
      TextView textFooter = ViewBindings.findChildViewById(rootView, id);
      if (textFooter == null) {
        break missingId;
      }

      // The cast runs only after all three children are found; bind given a root that is not a
      // LinearLayout throws ClassCastException here.
      return new FooterManageMembersGroupBinding((LinearLayout) rootView, button, listFooterImg,
          textFooter);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
