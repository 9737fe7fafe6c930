/*
 * Binds the controller_place_info layout, a NestedScrollView root holding the place title and its
 * divider, the about-us and business-detail texts, an owner block, and a recommendations CardView.
 * The owner block has an image, name, role, divider and a ConstraintLayout Group. inflate builds
 * the tree detached and passes it to bind, which resolves ten children by ID in a fixed order and
 * throws naming the first one not found. Once built, every public field is final and non-null, so
 * callers can set text or visibility directly.
 */
package de.jalvarel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.jalvarel.app.R;

/**
 * @noinspection ClassCanBeRecord
 */
public final class ControllerPlaceInfoBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ImageView imageOwner;

  @NonNull
  public final View lineOwner;

  @NonNull
  public final View lineTitle;

  @NonNull
  public final Group ownerGroup;

  @NonNull
  public final CardView recommendationsContainer;

  @NonNull
  public final TextView textAboutUs;

  @NonNull
  public final TextView textBizDetails;

  @NonNull
  public final TextView textOwnerName;

  @NonNull
  public final TextView textOwnerRole;

  @NonNull
  public final TextView title;

  private ControllerPlaceInfoBinding(@NonNull NestedScrollView rootView,
      @NonNull ImageView imageOwner, @NonNull View lineOwner, @NonNull View lineTitle,
      @NonNull Group ownerGroup, @NonNull CardView recommendationsContainer,
      @NonNull TextView textAboutUs, @NonNull TextView textBizDetails,
      @NonNull TextView textOwnerName, @NonNull TextView textOwnerRole, @NonNull TextView title) {
    this.rootView = rootView;
    this.imageOwner = imageOwner;
    this.lineOwner = lineOwner;
    this.lineTitle = lineTitle;
    this.ownerGroup = ownerGroup;
    this.recommendationsContainer = recommendationsContainer;
    this.textAboutUs = textAboutUs;
    this.textBizDetails = textBizDetails;
    this.textOwnerName = textOwnerName;
    this.textOwnerRole = textOwnerRole;
    this.title = title;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ControllerPlaceInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, the view is added to parent after inflation, so parent must be
    // non-null in that case.
    View root = inflater.inflate(R.layout.controller_place_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ControllerPlaceInfoBinding bind(@NonNull View rootView) {
    int id;
    // Checks run in the order written, so when several views are missing only the first is
    // reported. If both image_owner and title are absent, id is left at R.id.image_owner and that
    // name appears in the message.
    missingId: {
      id = R.id.image_owner;
      ImageView imageOwner = ViewBindings.findChildViewById(rootView, id);
      if (imageOwner == null) {
        break missingId;
      }

      id = R.id.line_owner;
      View lineOwner = ViewBindings.findChildViewById(rootView, id);
      if (lineOwner == null) {
        break missingId;
      }

      id = R.id.line_title;
      View lineTitle = ViewBindings.findChildViewById(rootView, id);
      if (lineTitle == null) {
        break missingId;
      }

      id = R.id.owner_group;
      // A ConstraintLayout Group is itself a View in the hierarchy, so it is found and
      // null-checked like the visible children.
      Group ownerGroup = ViewBindings.findChildViewById(rootView, id);
      if (ownerGroup == null) {
        break missingId;
      }

      id = R.id.recommendations_container;
      // The CardView is only required to exist; its contents are not bound here.
      CardView recommendationsContainer = ViewBindings.findChildViewById(rootView, id);
      if (recommendationsContainer == null) {
        break missingId;
      }

      id = R.id.text_about_us;
      TextView textAboutUs = ViewBindings.findChildViewById(rootView, id);
      if (textAboutUs == null) {
        break missingId;
      }

      id = R.id.text_biz_details;
      TextView textBizDetails = ViewBindings.findChildViewById(rootView, id);
      if (textBizDetails == null) {
        break missingId;
      }

      id = R.id.text_owner_name;
      TextView textOwnerName = ViewBindings.findChildViewById(rootView, id);
      if (textOwnerName == null) {
        break missingId;
      }

      id = R.id.text_owner_role;
      TextView textOwnerRole = ViewBindings.findChildViewById(rootView, id);
      if (textOwnerRole == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Arguments must match the private constructor's parameter order: swapping two TextViews
      // would still compile but wire the wrong widgets. The cast assumes the root is a
      // NestedScrollView.
      return new ControllerPlaceInfoBinding((NestedScrollView) rootView, imageOwner, lineOwner,
          lineTitle, ownerGroup, recommendationsContainer, textAboutUs, textBizDetails, textOwnerName, textOwnerRole, title);
    }
    // The message is built only on failure, from the id left by the last assignment before the
    // break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
