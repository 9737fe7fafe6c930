/*
 * Wraps the activity_forgot_password layout, a ConstraintLayout with two LoadingButtons, an
 * onboarding header and an image. inflate builds the views and calls bind, which looks up the four
 * children by id in order. bind then reuses the root itself as resetPasswordRoot, so getRoot and
 * resetPasswordRoot return the same view. Any child that is not found ends bind with a
 * NullPointerException naming its id.
 */
package de.jalvarel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.jalvarel.app.R;
import de.jalvarel.app.ui.common.views.LoadingButton;
import de.jalvarel.app.ui.onboarding.views.OnboardingHeaderView;

public final class ActivityForgotPasswordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LoadingButton buttonRequestLoginLink;

  @NonNull
  public final LoadingButton buttonResetPassword;

  @NonNull
  public final OnboardingHeaderView onboardingHeaderView;

  @NonNull
  public final ImageView picCatCity;

  /**
   * Same object as the root, assigned in bind from rootView rather than found among its children.
   */
  @NonNull
  public final ConstraintLayout resetPasswordRoot;

  private ActivityForgotPasswordBinding(@NonNull ConstraintLayout rootView,
      @NonNull LoadingButton buttonRequestLoginLink, @NonNull LoadingButton buttonResetPassword,
      @NonNull OnboardingHeaderView onboardingHeaderView, @NonNull ImageView picCatCity,
      @NonNull ConstraintLayout resetPasswordRoot) {
    this.rootView = rootView;
    this.buttonRequestLoginLink = buttonRequestLoginLink;
    this.buttonResetPassword = buttonResetPassword;
    this.onboardingHeaderView = onboardingHeaderView;
    this.picCatCity = picCatCity;
    this.resetPasswordRoot = resetPasswordRoot;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityForgotPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityForgotPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent only for layout parameters and never attaches. addView does
    // that when asked and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_forgot_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityForgotPasswordBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so the error can name the missing one.
    int id;
    missingId: {
      id = R.id.button_request_login_link;
      LoadingButton buttonRequestLoginLink = ViewBindings.findChildViewById(rootView, id);
      if (buttonRequestLoginLink == null) {
        break missingId;
      }

      id = R.id.button_reset_password;
      LoadingButton buttonResetPassword = ViewBindings.findChildViewById(rootView, id);
      if (buttonResetPassword == null) {
        break missingId;
      }

      // This id uses the camelCase name onboardingHeaderView, unlike the snake_case ids around it,
      // so the layout must declare it under exactly that name.
      id = R.id.onboardingHeaderView;
      OnboardingHeaderView onboardingHeaderView = ViewBindings.findChildViewById(rootView, id);
      if (onboardingHeaderView == null) {
        break missingId;
      }

      id = R.id.pic_cat_city;
      ImageView picCatCity = ViewBindings.findChildViewById(rootView, id);
      if (picCatCity == null) {
        break missingId;
      }

      // No lookup is done for the root, so resetPasswordRoot cannot be absent. The cast fails with
      // ClassCastException if the root is not a ConstraintLayout.
      ConstraintLayout resetPasswordRoot = (ConstraintLayout) rootView;

      return new ActivityForgotPasswordBinding((ConstraintLayout) rootView,
          buttonRequestLoginLink, buttonResetPassword, onboardingHeaderView, picCatCity,
          resetPasswordRoot);
    }
    // Example: if pic_cat_city is absent, the three earlier lookups pass, id holds
    // R.id.pic_cat_city, and the message ends in id/pic_cat_city.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
