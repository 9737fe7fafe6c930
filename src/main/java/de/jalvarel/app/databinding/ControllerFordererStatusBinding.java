/*
 * Wraps one inflated subscription-status layout and holds direct references to its thirty-one
 * named child views and its FrameLayout root, so callers reach them without repeated lookups.
 * inflate builds the view tree from the layout resource and passes its root to bind. bind finds
 * every required child by id in a fixed order and only then calls the private constructor, which
 * stores them in final fields. One missing child stops the search and raises a
 * NullPointerException naming that id, so an instance exists only with every field set.
 */
package de.jalvarel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;

import de.jalvarel.app.R;
import de.jalvarel.app.ui.forderer.FordererSubscriptionBottomSheet;

/**
 * Instances are immutable: every field is final and set once by the private constructor, which
 * only bind calls, so a binding always reflects the views found at bind time.
 */
public final class ControllerFordererStatusBinding implements ViewBinding {
  /**
   * This is the view handed to bind itself, not a child found by id; it stays private and is
   * exposed through getRoot with the FrameLayout type that bind casts to.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Each public field below is non-null by construction, because bind reaches the constructor only
   * after every lookup has found a view; code reading these fields needs no null checks.
   */
  @NonNull
  public final View backgroundSubscriptionStatus;

  @NonNull
  public final AppCompatImageView badge;

  @NonNull
  public final Barrier barrier;

  @NonNull
  public final ImageView buttonEditSubscription;

  @NonNull
  public final TextView buttonReactivate;

  @NonNull
  public final LottieAnimationView confetti;

  @NonNull
  public final ConstraintLayout containerFordererAndroid;

  @NonNull
  public final LinearLayout containerFordererOtherPlatforms;

  @NonNull
  public final View divider1;

  @NonNull
  public final View divider2;

  @NonNull
  public final View divider3;

  @NonNull
  public final View dividerSubscriptionBottom;

  @NonNull
  public final View dividerSubscriptionTop;

  @NonNull
  public final FordererSubscriptionBottomSheet fordererBottomSheet;

  @NonNull
  public final ImageView imageCover;

  @NonNull
  public final TextView mainMessage;

  @NonNull
  public final TextView textContact;

  @NonNull
  public final TextView textDescription;

  @NonNull
  public final TextView textFaq;

  @NonNull
  public final TextView textLabel1;

  @NonNull
  public final TextView textLabel2;

  @NonNull
  public final TextView textLabel3;

  @NonNull
  public final TextView textLabel4;

  @NonNull
  public final TextView textTerms;

  @NonNull
  public final TextView textValue1;

  @NonNull
  public final TextView textValue2;

  @NonNull
  public final TextView textValue3;

  @NonNull
  public final TextView textValue4;

  @NonNull
  public final TextView textWarningInfo;

  @NonNull
  public final TextView textWarningLink;

  @NonNull
  public final TextView yourSubscription;

  /**
   * The constructor only copies references, taking the root and every child in field order. Many
   * parameters share a type (TextView or plain View), so swapping two arguments in the call from
   * bind would still compile but wire the wrong view to a field.
   */
  private ControllerFordererStatusBinding(@NonNull FrameLayout rootView,
      @NonNull View backgroundSubscriptionStatus, @NonNull AppCompatImageView badge,
      @NonNull Barrier barrier, @NonNull ImageView buttonEditSubscription,
      @NonNull TextView buttonReactivate, @NonNull LottieAnimationView confetti,
      @NonNull ConstraintLayout containerFordererAndroid,
      @NonNull LinearLayout containerFordererOtherPlatforms, @NonNull View divider1,
      @NonNull View divider2, @NonNull View divider3, @NonNull View dividerSubscriptionBottom,
      @NonNull View dividerSubscriptionTop,
      @NonNull FordererSubscriptionBottomSheet fordererBottomSheet, @NonNull ImageView imageCover,
      @NonNull TextView mainMessage, @NonNull TextView textContact,
      @NonNull TextView textDescription, @NonNull TextView textFaq, @NonNull TextView textLabel1,
      @NonNull TextView textLabel2, @NonNull TextView textLabel3, @NonNull TextView textLabel4,
      @NonNull TextView textTerms, @NonNull TextView textValue1, @NonNull TextView textValue2,
      @NonNull TextView textValue3, @NonNull TextView textValue4, @NonNull TextView textWarningInfo,
      @NonNull TextView textWarningLink, @NonNull TextView yourSubscription) {
    this.rootView = rootView;
    this.backgroundSubscriptionStatus = backgroundSubscriptionStatus;
    this.badge = badge;
    this.barrier = barrier;
    this.buttonEditSubscription = buttonEditSubscription;
    this.buttonReactivate = buttonReactivate;
    this.confetti = confetti;
    this.containerFordererAndroid = containerFordererAndroid;
    this.containerFordererOtherPlatforms = containerFordererOtherPlatforms;
    this.divider1 = divider1;
    this.divider2 = divider2;
    this.divider3 = divider3;
    this.dividerSubscriptionBottom = dividerSubscriptionBottom;
    this.dividerSubscriptionTop = dividerSubscriptionTop;
    this.fordererBottomSheet = fordererBottomSheet;
    this.imageCover = imageCover;
    this.mainMessage = mainMessage;
    this.textContact = textContact;
    this.textDescription = textDescription;
    this.textFaq = textFaq;
    this.textLabel1 = textLabel1;
    this.textLabel2 = textLabel2;
    this.textLabel3 = textLabel3;
    this.textLabel4 = textLabel4;
    this.textTerms = textTerms;
    this.textValue1 = textValue1;
    this.textValue2 = textValue2;
    this.textValue3 = textValue3;
    this.textValue4 = textValue4;
    this.textWarningInfo = textWarningInfo;
    this.textWarningLink = textWarningLink;
    this.yourSubscription = yourSubscription;
  }

  /**
   * Returns the same root object that was passed to bind; a caller adds this view to a container
   * when it did not ask inflate to attach it.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Precondition: parent must be non-null when attachToParent is true, because it is dereferenced
   * for addView. With false, parent may be null and is only used by the inflater as a source of
   * layout parameters for the new root.
   */
  @NonNull
  public static ControllerFordererStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, because LayoutInflater returns the parent instead
    // of the new view when it attaches; inflating unattached keeps root pointing at the layout's
    // own top view, which bind needs.
    View root = inflater.inflate(R.layout.controller_forderer_status, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // If bind throws because a child is missing, the root has already been added to parent when
    // attachToParent was true, and it stays there.
    return bind(root);
  }

  /**
   * Searches rootView for each required id in field order and stops at the first one missing.
   * rootView must be the top FrameLayout of this layout, not a child or an unrelated view.
   */
  @NonNull
  public static ControllerFordererStatusBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that after any break it still holds the id whose
    // lookup just failed, which the error message then names.
    int id;
    // Every break leaves this block and skips the return inside it, so the code after the block
    // runs only for a missing view. Example: if background_subscription_status is found but badge
    // is not, id equals R.id.badge at the break, the remaining twenty-nine lookups never run, and
    // the exception names badge.
    missingId: {
      id = R.id.background_subscription_status;
      // findChildViewById returns null when no view below rootView carries the id, and that null
      // is the only failure signal this method checks.
      View backgroundSubscriptionStatus = ViewBindings.findChildViewById(rootView, id);
      if (backgroundSubscriptionStatus == null) {
        break missingId;
      }

      id = R.id.badge;
      AppCompatImageView badge = ViewBindings.findChildViewById(rootView, id);
      if (badge == null) {
        break missingId;
      }

      id = R.id.barrier;
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.button_edit_subscription;
      ImageView buttonEditSubscription = ViewBindings.findChildViewById(rootView, id);
      if (buttonEditSubscription == null) {
        break missingId;
      }

      id = R.id.button_reactivate;
      TextView buttonReactivate = ViewBindings.findChildViewById(rootView, id);
      if (buttonReactivate == null) {
        break missingId;
      }

      id = R.id.confetti;
      LottieAnimationView confetti = ViewBindings.findChildViewById(rootView, id);
      if (confetti == null) {
        break missingId;
      }

      id = R.id.container_forderer_android;
      ConstraintLayout containerFordererAndroid = ViewBindings.findChildViewById(rootView, id);
      if (containerFordererAndroid == null) {
        break missingId;
      }

      id = R.id.container_forderer_other_platforms;
      LinearLayout containerFordererOtherPlatforms = ViewBindings.findChildViewById(rootView, id);
      if (containerFordererOtherPlatforms == null) {
        break missingId;
      }

      id = R.id.divider_1;
      View divider1 = ViewBindings.findChildViewById(rootView, id);
      if (divider1 == null) {
        break missingId;
      }

      id = R.id.divider_2;
      View divider2 = ViewBindings.findChildViewById(rootView, id);
      if (divider2 == null) {
        break missingId;
      }

      id = R.id.divider_3;
      View divider3 = ViewBindings.findChildViewById(rootView, id);
      if (divider3 == null) {
        break missingId;
      }

      id = R.id.divider_subscription_bottom;
      View dividerSubscriptionBottom = ViewBindings.findChildViewById(rootView, id);
      if (dividerSubscriptionBottom == null) {
        break missingId;
      }

      id = R.id.divider_subscription_top;
      View dividerSubscriptionTop = ViewBindings.findChildViewById(rootView, id);
      if (dividerSubscriptionTop == null) {
        break missingId;
      }

      id = R.id.forderer_bottom_sheet;
      // The generic lookup casts to the app's sheet class on assignment, so a view of another
      // class at this id throws ClassCastException here instead of reaching the break.
      FordererSubscriptionBottomSheet fordererBottomSheet = ViewBindings.findChildViewById(rootView, id);
      if (fordererBottomSheet == null) {
        break missingId;
      }

      id = R.id.image_cover;
      ImageView imageCover = ViewBindings.findChildViewById(rootView, id);
      if (imageCover == null) {
        break missingId;
      }

      id = R.id.main_message;
      TextView mainMessage = ViewBindings.findChildViewById(rootView, id);
      if (mainMessage == null) {
        break missingId;
      }

      id = R.id.text_contact;
      TextView textContact = ViewBindings.findChildViewById(rootView, id);
      if (textContact == null) {
        break missingId;
      }

      id = R.id.text_description;
      TextView textDescription = ViewBindings.findChildViewById(rootView, id);
      if (textDescription == null) {
        break missingId;
      }

      id = R.id.text_faq;
      TextView textFaq = ViewBindings.findChildViewById(rootView, id);
      if (textFaq == null) {
        break missingId;
      }

      id = R.id.text_label_1;
      TextView textLabel1 = ViewBindings.findChildViewById(rootView, id);
      if (textLabel1 == null) {
        break missingId;
      }

      id = R.id.text_label_2;
      TextView textLabel2 = ViewBindings.findChildViewById(rootView, id);
      if (textLabel2 == null) {
        break missingId;
      }

      id = R.id.text_label_3;
      TextView textLabel3 = ViewBindings.findChildViewById(rootView, id);
      if (textLabel3 == null) {
        break missingId;
      }

      id = R.id.text_label_4;
      TextView textLabel4 = ViewBindings.findChildViewById(rootView, id);
      if (textLabel4 == null) {
        break missingId;
      }

      id = R.id.text_terms;
      TextView textTerms = ViewBindings.findChildViewById(rootView, id);
      if (textTerms == null) {
        break missingId;
      }

      id = R.id.text_value_1;
      TextView textValue1 = ViewBindings.findChildViewById(rootView, id);
      if (textValue1 == null) {
        break missingId;
      }

      id = R.id.text_value_2;
      TextView textValue2 = ViewBindings.findChildViewById(rootView, id);
      if (textValue2 == null) {
        break missingId;
      }

      id = R.id.text_value_3;
      TextView textValue3 = ViewBindings.findChildViewById(rootView, id);
      if (textValue3 == null) {
        break missingId;
      }

      id = R.id.text_value_4;
      TextView textValue4 = ViewBindings.findChildViewById(rootView, id);
      if (textValue4 == null) {
        break missingId;
      }

      id = R.id.text_warning_info;
      TextView textWarningInfo = ViewBindings.findChildViewById(rootView, id);
      if (textWarningInfo == null) {
        break missingId;
      }

      id = R.id.text_warning_link;
      TextView textWarningLink = ViewBindings.findChildViewById(rootView, id);
      if (textWarningLink == null) {
        break missingId;
      }

      id = R.id.your_subscription;
      TextView yourSubscription = ViewBindings.findChildViewById(rootView, id);
      if (yourSubscription == null) {
        break missingId;
      }

      // Reached only when all lookups succeeded. The cast throws ClassCastException if the
      // layout's top view is not a FrameLayout, and the argument order must match the
      // constructor's parameter list exactly.
      return new ControllerFordererStatusBinding((FrameLayout) rootView,
          backgroundSubscriptionStatus, badge, barrier, buttonEditSubscription, buttonReactivate,
          confetti, containerFordererAndroid, containerFordererOtherPlatforms, divider1, divider2,
          divider3, dividerSubscriptionBottom, dividerSubscriptionTop, fordererBottomSheet,
          imageCover, mainMessage, textContact, textDescription, textFaq, textLabel1, textLabel2,
          textLabel3, textLabel4, textTerms, textValue1, textValue2, textValue3, textValue4,
          textWarningInfo, textWarningLink, yourSubscription);
    }
    // Resource names have the form package:type/entry, for example "de.jalvarel.app:id/badge", so
    // the message names the exact id that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as an unchecked NullPointerException, so neither bind nor inflate
    // declares a checked exception and no partly filled binding is ever returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
