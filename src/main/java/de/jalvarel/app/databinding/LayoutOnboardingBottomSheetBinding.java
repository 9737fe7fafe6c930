/*
 * Binds an onboarding bottom sheet layout with a LinearLayout root: a close icon, two
 * MaterialButtons for retrying or choosing another method, a drag handle, a header image, and
 * title and subtitle labels. inflate creates the tree and passes it to bind. bind resolves each of
 * the seven children by id in a fixed order and returns the holder only if all are found;
 * otherwise it throws, naming the first missing id. The fields are final and set once in the
 * private constructor.
 */
package de.jalvarel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import de.jalvarel.app.R;

public final class LayoutOnboardingBottomSheetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView buttonClose;

  /**
   * Both buttons are MaterialButton, and bind casts each one, so the layout must use that class at
   * button_other_methods and button_try_again.
   */
  @NonNull
  public final MaterialButton buttonOtherMethods;

  @NonNull
  public final MaterialButton buttonTryAgain;

  @NonNull
  public final ImageView dragHandle;

  @NonNull
  public final ImageView headerImage;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView title;

  private LayoutOnboardingBottomSheetBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView buttonClose, @NonNull MaterialButton buttonOtherMethods,
      @NonNull MaterialButton buttonTryAgain, @NonNull ImageView dragHandle,
      @NonNull ImageView headerImage, @NonNull TextView subtitle, @NonNull TextView title) {
    this.rootView = rootView;
    this.buttonClose = buttonClose;
    this.buttonOtherMethods = buttonOtherMethods;
    this.buttonTryAgain = buttonTryAgain;
    this.dragHandle = dragHandle;
    this.headerImage = headerImage;
    this.subtitle = subtitle;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutOnboardingBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching lets the parent supply layout params while bind still gets the
    // new root. Attaching follows only on request, and a null parent then fails at addView.
    View root = inflater.inflate(R.layout.layout_onboarding_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutOnboardingBottomSheetBinding bind(@NonNull View rootView) {
    // Every lookup first stores its id here, so a break leaves the id of the first missing view in
    // the order button_close, button_other_methods, button_try_again, drag_handle, header_image,
    // subtitle, title.
    int id;
    missingId: {
      // button_close, drag_handle, header_image, subtitle and title share their ids with the
      // magic-link bottom sheet binding in this package, so each binding finds these views only
      // inside the root it is given.
      id = R.id.button_close;
      ImageView buttonClose = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (buttonClose == null) {
        break missingId;
      }

      id = R.id.button_other_methods;
      MaterialButton buttonOtherMethods =
          (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (buttonOtherMethods == null) {
        break missingId;
      }

      id = R.id.button_try_again;
      MaterialButton buttonTryAgain = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (buttonTryAgain == null) {
        break missingId;
      }

      id = R.id.drag_handle;
      ImageView dragHandle = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (dragHandle == null) {
        break missingId;
      }

      id = R.id.header_image;
      ImageView headerImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (headerImage == null) {
        break missingId;
      }

      id = R.id.subtitle;
      TextView subtitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after every child was found, so a root of another
      // type passes the lookups and fails here.
      return new LayoutOnboardingBottomSheetBinding((LinearLayout) rootView, buttonClose,
          buttonOtherMethods, buttonTryAgain, dragHandle, headerImage, subtitle, title);
    }
    // getResourceName converts the int id into its full resource name for the message. This line
    // runs only after a break, so id always refers to an id that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
