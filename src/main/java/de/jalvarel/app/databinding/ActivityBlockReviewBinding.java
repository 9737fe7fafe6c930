/*
 * Wraps the activity_block_review layout so callers reach its menu button and content text as
 * typed fields. inflate builds the view tree and passes its root to bind. bind looks the two views
 * up by id in a fixed order and returns a binding holding them with the CoordinatorLayout root, or
 * throws naming the first view it could not find.
 */
package de.jalvarel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.jalvarel.app.R;

public final class ActivityBlockReviewBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppCompatImageView buttonMenu;

  @NonNull
  public final TextView textContent;

  private ActivityBlockReviewBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppCompatImageView buttonMenu, @NonNull TextView textContent) {
    this.rootView = rootView;
    this.buttonMenu = buttonMenu;
    this.textContent = textContent;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBlockReviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBlockReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout parameters. Attaching, when asked for, happens through
    // addView and so needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_block_review, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBlockReviewBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so the error can name the missing one.
    int id;
    missingId: {
      id = R.id.button_menu;
      AppCompatImageView buttonMenu = ViewBindings.findChildViewById(rootView, id);
      if (buttonMenu == null) {
        break missingId;
      }

      id = R.id.text_content;
      // If both views are absent, only button_menu is reported, because the block is left at the
      // first failed lookup.
      TextView textContent = ViewBindings.findChildViewById(rootView, id);
      if (textContent == null) {
        break missingId;
      }

      return new ActivityBlockReviewBinding((CoordinatorLayout) rootView, buttonMenu,
          textContent);
    }
    // If only text_content is absent, id still holds R.id.text_content here. getResourceName
    // returns the package:type/entry form, so the message ends in id/text_content.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
