/*
 * Binds the activity_block_action_required layout: a RelativeLayout root with two buttons, a menu
 * image, a button container, a NestedScrollView and six text views for first name, last name,
 * street, house number, zip code and city. inflate builds the tree and hands it to bind, which
 * looks up all eleven views by id, one after another. Every view is required: binding stops at the
 * first one absent and throws a NullPointerException that names its resource id, so a half-filled
 * binding is never returned.
 */
package de.jalvarel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.jalvarel.app.R;

public final class ActivityBlockActionRequiredBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button buttonChangeDetails;

  @NonNull
  public final Button buttonConfirm;

  /**
   * The menu control is an AppCompatImageView, not a Button, so click handling must be set on the
   * image view itself.
   */
  @NonNull
  public final AppCompatImageView buttonMenu;

  @NonNull
  public final LinearLayout buttonsContainer;

  /**
   * Looked up by the id content, and distinct from the root view returned by getRoot().
   */
  @NonNull
  public final NestedScrollView content;

  @NonNull
  public final TextView textCity;

  @NonNull
  public final TextView textFirstname;

  @NonNull
  public final TextView textHouseNumber;

  @NonNull
  public final TextView textLastname;

  @NonNull
  public final TextView textStreet;

  @NonNull
  public final TextView textZipcode;

  private ActivityBlockActionRequiredBinding(@NonNull RelativeLayout rootView,
      @NonNull Button buttonChangeDetails, @NonNull Button buttonConfirm,
      @NonNull AppCompatImageView buttonMenu, @NonNull LinearLayout buttonsContainer,
      @NonNull NestedScrollView content, @NonNull TextView textCity,
      @NonNull TextView textFirstname, @NonNull TextView textHouseNumber,
      @NonNull TextView textLastname, @NonNull TextView textStreet, @NonNull TextView textZipcode) {
    this.rootView = rootView;
    this.buttonChangeDetails = buttonChangeDetails;
    this.buttonConfirm = buttonConfirm;
    this.buttonMenu = buttonMenu;
    this.buttonsContainer = buttonsContainer;
    this.content = content;
    this.textCity = textCity;
    this.textFirstname = textFirstname;
    this.textHouseNumber = textHouseNumber;
    this.textLastname = textLastname;
    this.textStreet = textStreet;
    this.textZipcode = textZipcode;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBlockActionRequiredBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBlockActionRequiredBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated with parent only as a source of layout parameters; attaching happens in
    // the next step and only on request.
    View root = inflater.inflate(R.layout.activity_block_action_required, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBlockActionRequiredBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the lookup in progress, and the order of the eleven checks decides which view gets
    // reported when several are absent.
    missingId: {
      id = R.id.button_change_details;
      Button buttonChangeDetails = ViewBindings.findChildViewById(rootView, id);
      if (buttonChangeDetails == null) {
        break missingId;
      }

      id = R.id.button_confirm;
      Button buttonConfirm = ViewBindings.findChildViewById(rootView, id);
      if (buttonConfirm == null) {
        break missingId;
      }

      id = R.id.button_menu;
      // findChildViewById is generic, so the result is cast to AppCompatImageView on assignment,
      // and a view of another type throws ClassCastException here.
      AppCompatImageView buttonMenu = ViewBindings.findChildViewById(rootView, id);
      if (buttonMenu == null) {
        break missingId;
      }

      id = R.id.buttons_container;
      LinearLayout buttonsContainer = ViewBindings.findChildViewById(rootView, id);
      if (buttonsContainer == null) {
        break missingId;
      }

      id = R.id.content;
      NestedScrollView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.text_city;
      TextView textCity = ViewBindings.findChildViewById(rootView, id);
      if (textCity == null) {
        break missingId;
      }

      id = R.id.text_firstname;
      TextView textFirstname = ViewBindings.findChildViewById(rootView, id);
      if (textFirstname == null) {
        break missingId;
      }

      id = R.id.text_house_number;
      TextView textHouseNumber = ViewBindings.findChildViewById(rootView, id);
      if (textHouseNumber == null) {
        break missingId;
      }

      id = R.id.text_lastname;
      TextView textLastname = ViewBindings.findChildViewById(rootView, id);
      if (textLastname == null) {
        break missingId;
      }

      id = R.id.text_street;
      TextView textStreet = ViewBindings.findChildViewById(rootView, id);
      if (textStreet == null) {
        break missingId;
      }

      id = R.id.text_zipcode;
      TextView textZipcode = ViewBindings.findChildViewById(rootView, id);
      if (textZipcode == null) {
        break missingId;
      }

      // Reached only after all eleven lookups returned a view; the root must be a RelativeLayout
      // or the cast throws.
      return new ActivityBlockActionRequiredBinding((RelativeLayout) rootView, buttonChangeDetails,
          buttonConfirm, buttonMenu, buttonsContainer, content, textCity, textFirstname,
          textHouseNumber, textLastname, textStreet, textZipcode);
    }
    // For example, if both text_street and text_zipcode are absent, text_street is checked first,
    // so the message names text_street.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
