/*
 * Holds typed references to the views of the layout_welcome layout so callers skip repeated
 * lookups. inflate builds the view tree without attaching it, adds it to parent only on request,
 * and hands the new root to bind. bind resolves six ids in a fixed order and creates the instance
 * only when all six views are found.
 */
package de.jalvarel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import de.jalvarel.app.R;

public final class LayoutWelcomeBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, whose return type is narrowed to ConstraintLayout
   * rather than plain View.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnToRegistration;

  @NonNull
  public final Button buttonLogin;

  @NonNull
  public final TextView textTermsOfUse;

  @NonNull
  public final ImageView welcomeLogo;

  @NonNull
  public final ImageView welcomePic;

  @NonNull
  public final TextView welcomeText;

  private LayoutWelcomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnToRegistration, @NonNull Button buttonLogin,
      @NonNull TextView textTermsOfUse, @NonNull ImageView welcomeLogo,
      @NonNull ImageView welcomePic, @NonNull TextView welcomeText) {
    this.rootView = rootView;
    this.btnToRegistration = btnToRegistration;
    this.buttonLogin = buttonLogin;
    this.textTermsOfUse = textTermsOfUse;
    this.welcomeLogo = welcomeLogo;
    this.welcomePic = welcomePic;
    this.welcomeText = welcomeText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutWelcomeBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // parent is passed with attach false so the inflater can build layout params from it without
    // adding the view. addView then attaches the view only on request, so parent must not be null
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_welcome, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutWelcomeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception.
    int id;
    // A failed lookup breaks out of this labelled block with id still holding the failing id, so
    // the code after the block runs only on failure. Lookups run in declaration order, so if both
    // button_login and welcome_text are absent, only button_login is named.
    missingId: {
      id = R.id.btn_to_registration;
      MaterialButton btnToRegistration = ViewBindings.findChildViewById(rootView, id);
      if (btnToRegistration == null) {
        break missingId;
      }

      id = R.id.button_login;
      Button buttonLogin = ViewBindings.findChildViewById(rootView, id);
      if (buttonLogin == null) {
        break missingId;
      }

      id = R.id.text_terms_of_use;
      TextView textTermsOfUse = ViewBindings.findChildViewById(rootView, id);
      if (textTermsOfUse == null) {
        break missingId;
      }

      id = R.id.welcome_logo;
      ImageView welcomeLogo = ViewBindings.findChildViewById(rootView, id);
      if (welcomeLogo == null) {
        break missingId;
      }

      id = R.id.welcome_pic;
      ImageView welcomePic = ViewBindings.findChildViewById(rootView, id);
      if (welcomePic == null) {
        break missingId;
      }

      id = R.id.welcome_text;
      TextView welcomeText = ViewBindings.findChildViewById(rootView, id);
      if (welcomeText == null) {
        break missingId;
      }

      // The cast to ConstraintLayout runs after every lookup has succeeded. A root of another type
      // therefore throws ClassCastException instead of the missing-view error.
      return new LayoutWelcomeBinding((ConstraintLayout) rootView, btnToRegistration, buttonLogin,
          textTermsOfUse, welcomeLogo, welcomePic, welcomeText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
