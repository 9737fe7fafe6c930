/*
 * Keeps direct, typed references to the views of the account layout so callers need no repeated
 * lookups by ID. inflate builds the view tree from R.layout.layout_account, optionally adds it to
 * a parent, then passes the new root to bind. bind looks up each child view by ID in a fixed
 * order. It then either builds the holder through the private constructor or throws at the first
 * ID it cannot find. The root must be a ScrollView, since bind casts the view it receives to that
 * type.
 */
package de.jalvarel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.textfield.TextInputLayout;

import de.jalvarel.app.R;

public final class LayoutAccountBinding implements ViewBinding {
  /**
   * The view given to bind, cast to ScrollView; unlike the public fields it is not found by ID,
   * and getRoot returns it.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * Each public field is final and set once from bind, so it keeps pointing at the view found at
   * bind time; callers read the fields directly, with no getters.
   */
  @NonNull
  public final TextView badEmail;

  @NonNull
  public final TextView badPassword;

  @NonNull
  public final Button buttonDelete;

  @NonNull
  public final TextView cancelEmail;

  @NonNull
  public final TextView cancelPassword;

  @NonNull
  public final TextView changeEmail;

  @NonNull
  public final ConstraintLayout changeEmailContainer;

  @NonNull
  public final AppCompatImageView changeEmailIcon;

  @NonNull
  public final View changeEmailSeparator;

  @NonNull
  public final View changePassSeparator;

  @NonNull
  public final TextView changePassword;

  @NonNull
  public final TextView confirmEmail;

  @NonNull
  public final TextView confirmPassword;

  @NonNull
  public final View emailAndPassSeparator;

  @NonNull
  public final TextView emailAndPassTitle;

  /**
   * Shimmer container from the com.facebook.shimmer library; this holder only stores the reference
   * and neither starts nor stops the effect.
   */
  @NonNull
  public final ShimmerFrameLayout emailShimmeringLayout;

  @NonNull
  public final ImageView imageEditAccount;

  @NonNull
  public final ShimmerFrameLayout infoShimmeringLayout;

  @NonNull
  public final LinearLayout infoTitle;

  @NonNull
  public final View infoTitleSeparator;

  @NonNull
  public final LinearLayout newEmailForm;

  @NonNull
  public final FrameLayout newEmailFormLoading;

  @NonNull
  public final AppCompatEditText newEmailInput;

  /**
   * TextInputLayout from the Material components library; the edit text inside it is held
   * separately in newEmailInput, and each comes from its own ID lookup.
   */
  @NonNull
  public final TextInputLayout newEmailLayout;

  @NonNull
  public final LinearLayout newPassForm;

  @NonNull
  public final AppCompatEditText newPasswordInput;

  @NonNull
  public final AppCompatEditText newPasswordInputRepeat;

  @NonNull
  public final TextInputLayout newPasswordLayout;

  @NonNull
  public final TextInputLayout newPasswordLayoutRepeat;

  @NonNull
  public final FrameLayout newPsswordFormLoading;

  @NonNull
  public final TextView nonMatchingPass;

  @NonNull
  public final TextView textGender;

  @NonNull
  public final TextView textLocation;

  @NonNull
  public final TextView textNameSurname;

  @NonNull
  public final TextView userCurrentEmail;

  /**
   * Private, so instances come only from bind; it copies the arguments without null checks,
   * relying on bind having rejected every null lookup first.
   */
  private LayoutAccountBinding(@NonNull ScrollView rootView, @NonNull TextView badEmail,
      @NonNull TextView badPassword, @NonNull Button buttonDelete, @NonNull TextView cancelEmail,
      @NonNull TextView cancelPassword, @NonNull TextView changeEmail,
      @NonNull ConstraintLayout changeEmailContainer, @NonNull AppCompatImageView changeEmailIcon,
      @NonNull View changeEmailSeparator, @NonNull View changePassSeparator,
      @NonNull TextView changePassword, @NonNull TextView confirmEmail,
      @NonNull TextView confirmPassword, @NonNull View emailAndPassSeparator,
      @NonNull TextView emailAndPassTitle, @NonNull ShimmerFrameLayout emailShimmeringLayout,
      @NonNull ImageView imageEditAccount, @NonNull ShimmerFrameLayout infoShimmeringLayout,
      @NonNull LinearLayout infoTitle, @NonNull View infoTitleSeparator,
      @NonNull LinearLayout newEmailForm, @NonNull FrameLayout newEmailFormLoading,
      @NonNull AppCompatEditText newEmailInput, @NonNull TextInputLayout newEmailLayout,
      @NonNull LinearLayout newPassForm, @NonNull AppCompatEditText newPasswordInput,
      @NonNull AppCompatEditText newPasswordInputRepeat,
      @NonNull TextInputLayout newPasswordLayout,
      @NonNull TextInputLayout newPasswordLayoutRepeat,
      @NonNull FrameLayout newPsswordFormLoading, @NonNull TextView nonMatchingPass,
      @NonNull TextView textGender, @NonNull TextView textLocation,
      @NonNull TextView textNameSurname, @NonNull TextView userCurrentEmail) {
    // Plain copies in parameter order; many parameters share a type, such as the TextViews, so a
    // swapped argument in bind would still compile and bind the wrong view to a field.
    this.rootView = rootView;
    this.badEmail = badEmail;
    this.badPassword = badPassword;
    this.buttonDelete = buttonDelete;
    this.cancelEmail = cancelEmail;
    this.cancelPassword = cancelPassword;
    this.changeEmail = changeEmail;
    this.changeEmailContainer = changeEmailContainer;
    this.changeEmailIcon = changeEmailIcon;
    this.changeEmailSeparator = changeEmailSeparator;
    this.changePassSeparator = changePassSeparator;
    this.changePassword = changePassword;
    this.confirmEmail = confirmEmail;
    this.confirmPassword = confirmPassword;
    this.emailAndPassSeparator = emailAndPassSeparator;
    this.emailAndPassTitle = emailAndPassTitle;
    this.emailShimmeringLayout = emailShimmeringLayout;
    this.imageEditAccount = imageEditAccount;
    this.infoShimmeringLayout = infoShimmeringLayout;
    this.infoTitle = infoTitle;
    this.infoTitleSeparator = infoTitleSeparator;
    this.newEmailForm = newEmailForm;
    this.newEmailFormLoading = newEmailFormLoading;
    this.newEmailInput = newEmailInput;
    this.newEmailLayout = newEmailLayout;
    this.newPassForm = newPassForm;
    this.newPasswordInput = newPasswordInput;
    this.newPasswordInputRepeat = newPasswordInputRepeat;
    this.newPasswordLayout = newPasswordLayout;
    this.newPasswordLayoutRepeat = newPasswordLayoutRepeat;
    this.newPsswordFormLoading = newPsswordFormLoading;
    this.nonMatchingPass = nonMatchingPass;
    this.textGender = textGender;
    this.textLocation = textLocation;
    this.textNameSurname = textNameSurname;
    this.userCurrentEmail = userCurrentEmail;
  }

  /**
   * Satisfies ViewBinding.getRoot with the narrower ScrollView type, so callers can use ScrollView
   * methods without a cast.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * parent may be null only when attachToParent is false; with attachToParent true and a null
   * parent, the addView call throws NullPointerException.
   */
  @NonNull
  public static LayoutAccountBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the call return the layout's own root rather than
    // parent, while a non-null parent still lets the inflater build layout params for that root.
    View root = inflater.inflate(R.layout.layout_account, parent, false);
    // Adding the view here, after inflation, keeps root as the value that reaches bind in both
    // cases.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binds root, not parent, so the lookups stay inside the account layout even after it has been
    // added to parent.
    return bind(root);
  }

  /**
   * rootView must be the top of the account layout's tree; if an ID is found but on a view of
   * another type, the typed assignment throws ClassCastException, because the generic return type
   * is inferred from the local variable.
   */
  @NonNull
  public static LayoutAccountBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names that view.
    int id;
    // Example: if bad_email is found and bad_password is not, the second check breaks out with id
    // still set to R.id.bad_password, and later views such as button_delete are never looked up.
    missingId: {
      // id is assigned before each lookup, not after, so it already holds the failing ID when the
      // null check breaks out.
      id = R.id.bad_email;
      TextView badEmail = ViewBindings.findChildViewById(rootView, id);
      if (badEmail == null) {
        break missingId;
      }

      id = R.id.bad_password;
      TextView badPassword = ViewBindings.findChildViewById(rootView, id);
      if (badPassword == null) {
        break missingId;
      }

      id = R.id.button_delete;
      Button buttonDelete = ViewBindings.findChildViewById(rootView, id);
      if (buttonDelete == null) {
        break missingId;
      }

      id = R.id.cancel_email;
      TextView cancelEmail = ViewBindings.findChildViewById(rootView, id);
      if (cancelEmail == null) {
        break missingId;
      }

      id = R.id.cancel_password;
      TextView cancelPassword = ViewBindings.findChildViewById(rootView, id);
      if (cancelPassword == null) {
        break missingId;
      }

      id = R.id.change_email;
      TextView changeEmail = ViewBindings.findChildViewById(rootView, id);
      if (changeEmail == null) {
        break missingId;
      }

      id = R.id.change_email_container;
      ConstraintLayout changeEmailContainer = ViewBindings.findChildViewById(rootView, id);
      if (changeEmailContainer == null) {
        break missingId;
      }

      id = R.id.change_email_icon;
      AppCompatImageView changeEmailIcon = ViewBindings.findChildViewById(rootView, id);
      if (changeEmailIcon == null) {
        break missingId;
      }

      id = R.id.change_email_separator;
      View changeEmailSeparator = ViewBindings.findChildViewById(rootView, id);
      if (changeEmailSeparator == null) {
        break missingId;
      }

      id = R.id.change_pass_separator;
      View changePassSeparator = ViewBindings.findChildViewById(rootView, id);
      if (changePassSeparator == null) {
        break missingId;
      }

      id = R.id.change_password;
      TextView changePassword = ViewBindings.findChildViewById(rootView, id);
      if (changePassword == null) {
        break missingId;
      }

      id = R.id.confirm_email;
      TextView confirmEmail = ViewBindings.findChildViewById(rootView, id);
      if (confirmEmail == null) {
        break missingId;
      }

      id = R.id.confirm_password;
      TextView confirmPassword = ViewBindings.findChildViewById(rootView, id);
      if (confirmPassword == null) {
        break missingId;
      }

      id = R.id.email_and_pass_separator;
      View emailAndPassSeparator = ViewBindings.findChildViewById(rootView, id);
      if (emailAndPassSeparator == null) {
        break missingId;
      }

      id = R.id.email_and_pass_title;
      TextView emailAndPassTitle = ViewBindings.findChildViewById(rootView, id);
      if (emailAndPassTitle == null) {
        break missingId;
      }

      id = R.id.email_shimmering_layout;
      ShimmerFrameLayout emailShimmeringLayout = ViewBindings.findChildViewById(rootView, id);
      if (emailShimmeringLayout == null) {
        break missingId;
      }

      id = R.id.image_edit_account;
      ImageView imageEditAccount = ViewBindings.findChildViewById(rootView, id);
      if (imageEditAccount == null) {
        break missingId;
      }

      id = R.id.info_shimmering_layout;
      ShimmerFrameLayout infoShimmeringLayout = ViewBindings.findChildViewById(rootView, id);
      if (infoShimmeringLayout == null) {
        break missingId;
      }

      id = R.id.info_title;
      LinearLayout infoTitle = ViewBindings.findChildViewById(rootView, id);
      if (infoTitle == null) {
        break missingId;
      }

      id = R.id.info_title_separator;
      View infoTitleSeparator = ViewBindings.findChildViewById(rootView, id);
      if (infoTitleSeparator == null) {
        break missingId;
      }

      id = R.id.new_email_form;
      LinearLayout newEmailForm = ViewBindings.findChildViewById(rootView, id);
      if (newEmailForm == null) {
        break missingId;
      }

      id = R.id.new_email_form_loading;
      FrameLayout newEmailFormLoading = ViewBindings.findChildViewById(rootView, id);
      if (newEmailFormLoading == null) {
        break missingId;
      }

      id = R.id.new_email_input;
      AppCompatEditText newEmailInput = ViewBindings.findChildViewById(rootView, id);
      if (newEmailInput == null) {
        break missingId;
      }

      id = R.id.new_email_layout;
      TextInputLayout newEmailLayout = ViewBindings.findChildViewById(rootView, id);
      if (newEmailLayout == null) {
        break missingId;
      }

      id = R.id.new_pass_form;
      LinearLayout newPassForm = ViewBindings.findChildViewById(rootView, id);
      if (newPassForm == null) {
        break missingId;
      }

      id = R.id.new_password_input;
      AppCompatEditText newPasswordInput = ViewBindings.findChildViewById(rootView, id);
      if (newPasswordInput == null) {
        break missingId;
      }

      id = R.id.new_password_input_repeat;
      AppCompatEditText newPasswordInputRepeat = ViewBindings.findChildViewById(rootView, id);
      if (newPasswordInputRepeat == null) {
        break missingId;
      }

      id = R.id.new_password_layout;
      TextInputLayout newPasswordLayout = ViewBindings.findChildViewById(rootView, id);
      if (newPasswordLayout == null) {
        break missingId;
      }

      id = R.id.new_password_layout_repeat;
      TextInputLayout newPasswordLayoutRepeat = ViewBindings.findChildViewById(rootView, id);
      if (newPasswordLayoutRepeat == null) {
        break missingId;
      }

      id = R.id.new_pssword_form_loading;
      FrameLayout newPsswordFormLoading = ViewBindings.findChildViewById(rootView, id);
      if (newPsswordFormLoading == null) {
        break missingId;
      }

      id = R.id.non_matching_pass;
      TextView nonMatchingPass = ViewBindings.findChildViewById(rootView, id);
      if (nonMatchingPass == null) {
        break missingId;
      }

      id = R.id.text_gender;
      TextView textGender = ViewBindings.findChildViewById(rootView, id);
      if (textGender == null) {
        break missingId;
      }

      id = R.id.text_location;
      TextView textLocation = ViewBindings.findChildViewById(rootView, id);
      if (textLocation == null) {
        break missingId;
      }

      id = R.id.text_name_surname;
      TextView textNameSurname = ViewBindings.findChildViewById(rootView, id);
      if (textNameSurname == null) {
        break missingId;
      }

      id = R.id.user_current_email;
      TextView userCurrentEmail = ViewBindings.findChildViewById(rootView, id);
      if (userCurrentEmail == null) {
        break missingId;
      }

      // Reached only when all lookups above returned non-null; the cast to ScrollView throws
      // ClassCastException if rootView is some other view type.
      return new LayoutAccountBinding((ScrollView) rootView, badEmail, badPassword, buttonDelete,
          cancelEmail, cancelPassword, changeEmail, changeEmailContainer, changeEmailIcon,
          changeEmailSeparator, changePassSeparator, changePassword, confirmEmail, confirmPassword,
          emailAndPassSeparator, emailAndPassTitle, emailShimmeringLayout, imageEditAccount,
          infoShimmeringLayout, infoTitle, infoTitleSeparator, newEmailForm, newEmailFormLoading,
          newEmailInput, newEmailLayout, newPassForm, newPasswordInput, newPasswordInputRepeat,
          newPasswordLayout, newPasswordLayoutRepeat, newPsswordFormLoading, nonMatchingPass,
          textGender, textLocation, textNameSurname, userCurrentEmail);
    }
    // The label and this String share the name missingId; Java keeps labels and variables apart,
    // so they do not clash. getResourceName turns the int ID into its full resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view thus fails here, at bind time, with its ID in the message, instead of
    // surfacing later as a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
