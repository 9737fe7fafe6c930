/*
 * Binds a small layout whose root LinearLayout contains a single give-thanks button. inflate
 * builds the layout detached, optionally adds it to a parent, then binds it. The root is exposed
 * both through getRoot and through giveThanksContainer.
 */
package de.jalvarel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.jalvarel.app.R;

public final class GiveThanksViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button buttonGiveThanks;

  /**
   * Same object as rootView; bind assigns it from the root rather than from a child lookup.
   */
  @NonNull
  public final LinearLayout giveThanksContainer;

  private GiveThanksViewBinding(@NonNull LinearLayout rootView, @NonNull Button buttonGiveThanks,
      @NonNull LinearLayout giveThanksContainer) {
    this.rootView = rootView;
    this.buttonGiveThanks = buttonGiveThanks;
    this.giveThanksContainer = giveThanksContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GiveThanksViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.give_thanks_view, parent, false);
    // The parent must be non-null when attaching, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GiveThanksViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.button_give_thanks;
      Button buttonGiveThanks = ViewBindings.findChildViewById(rootView, id);
      if (buttonGiveThanks == null) {
        break missingId;
      }

      // No lookup is done for the container: it is the root itself, cast to LinearLayout, so it
      // can never be reported missing.
      LinearLayout giveThanksContainer = (LinearLayout) rootView;

      return new GiveThanksViewBinding((LinearLayout) rootView, buttonGiveThanks,
          giveThanksContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
