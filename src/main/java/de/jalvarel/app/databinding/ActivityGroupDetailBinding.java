/*
 * Gives typed access to the views of the group detail layout, whose root is a NestedScrollView.
 * inflate creates the tree from R.layout.activity_group_detail and passes its root to bind. bind
 * looks up twenty-two child views by id in a fixed order, then passes them with the root to the
 * private constructor. Construction happens only after every lookup succeeds, so each public field
 * is a view of the same tree and none is null. If any id is absent, bind throws a
 * NullPointerException naming the first missing one rather than returning a partial binding.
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
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.jalvarel.app.R;
import de.jalvarel.app.ui.common.avatar.AvatarListView;

public final class ActivityGroupDetailBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final AvatarListView avatarList;

  /**
   * bind requires all four action buttons to exist in the layout; none of them is optional, and a
   * layout lacking one cannot be bound.
   */
  @NonNull
  public final Button buttonAction;

  @NonNull
  public final Button buttonActionGray;

  @NonNull
  public final Button buttonActionGreen;

  @NonNull
  public final Button buttonActionOrange;

  @NonNull
  public final LinearLayout containerPending;

  @NonNull
  public final ImageView imageFooter;

  @NonNull
  public final LinearLayout layoutIcons;

  @NonNull
  public final LinearLayout layoutInvite;

  @NonNull
  public final LinearLayout layoutMembers;

  @NonNull
  public final LinearLayout layoutModerators;

  @NonNull
  public final TextView textAction;

  @NonNull
  public final TextView textDescription;

  @NonNull
  public final TextView textFooter;

  @NonNull
  public final TextView textIsModOrMember;

  @NonNull
  public final TextView textLastActivity;

  @NonNull
  public final TextView textLock;

  @NonNull
  public final TextView textNumberMembers;

  @NonNull
  public final TextView textPending;

  @NonNull
  public final TextView textTitleModerators;

  @NonNull
  public final TextView textVisibility;

  @NonNull
  public final TextView titleMembers;

  /**
   * Private so instances come only from bind, which has already checked every argument for null.
   * Several parameters share a type, eleven of them TextView. Swapping two in the call at the end
   * of bind would still compile and silently wire the wrong views to the wrong fields, so keep
   * that call in this order.
   */
  private ActivityGroupDetailBinding(@NonNull NestedScrollView rootView,
      @NonNull AvatarListView avatarList, @NonNull Button buttonAction,
      @NonNull Button buttonActionGray, @NonNull Button buttonActionGreen,
      @NonNull Button buttonActionOrange, @NonNull LinearLayout containerPending,
      @NonNull ImageView imageFooter, @NonNull LinearLayout layoutIcons,
      @NonNull LinearLayout layoutInvite, @NonNull LinearLayout layoutMembers,
      @NonNull LinearLayout layoutModerators, @NonNull TextView textAction,
      @NonNull TextView textDescription, @NonNull TextView textFooter,
      @NonNull TextView textIsModOrMember, @NonNull TextView textLastActivity,
      @NonNull TextView textLock, @NonNull TextView textNumberMembers,
      @NonNull TextView textPending, @NonNull TextView textTitleModerators,
      @NonNull TextView textVisibility, @NonNull TextView titleMembers) {
    this.rootView = rootView;
    this.avatarList = avatarList;
    this.buttonAction = buttonAction;
    this.buttonActionGray = buttonActionGray;
    this.buttonActionGreen = buttonActionGreen;
    this.buttonActionOrange = buttonActionOrange;
    this.containerPending = containerPending;
    this.imageFooter = imageFooter;
    this.layoutIcons = layoutIcons;
    this.layoutInvite = layoutInvite;
    this.layoutMembers = layoutMembers;
    this.layoutModerators = layoutModerators;
    this.textAction = textAction;
    this.textDescription = textDescription;
    this.textFooter = textFooter;
    this.textIsModOrMember = textIsModOrMember;
    this.textLastActivity = textLastActivity;
    this.textLock = textLock;
    this.textNumberMembers = textNumberMembers;
    this.textPending = textPending;
    this.textTitleModerators = textTitleModerators;
    this.textVisibility = textVisibility;
    this.titleMembers = titleMembers;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGroupDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attaching is done afterwards with addView, so
    // attachToParent true needs a non-null parent or addView fails.
    View root = inflater.inflate(R.layout.activity_group_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGroupDetailBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the id currently being tried; break leaves the block with that value intact
    // for the error message after it.
    missingId: {
      id = R.id.avatar_list;
      // Example: if avatar_list is found but button_action is not, the block is left with id equal
      // to R.id.button_action. The exception then names button_action, and none of the later
      // twenty ids is checked.
      AvatarListView avatarList = ViewBindings.findChildViewById(rootView, id);
      if (avatarList == null) {
        break missingId;
      }

      id = R.id.button_action;
      Button buttonAction = ViewBindings.findChildViewById(rootView, id);
      if (buttonAction == null) {
        break missingId;
      }

      id = R.id.button_action_gray;
      Button buttonActionGray = ViewBindings.findChildViewById(rootView, id);
      if (buttonActionGray == null) {
        break missingId;
      }

      id = R.id.button_action_green;
      Button buttonActionGreen = ViewBindings.findChildViewById(rootView, id);
      if (buttonActionGreen == null) {
        break missingId;
      }

      id = R.id.button_action_orange;
      Button buttonActionOrange = ViewBindings.findChildViewById(rootView, id);
      if (buttonActionOrange == null) {
        break missingId;
      }

      // Each lookup pairs one id with one local of the declared type; findChildViewById is
      // generic, so a view of another type under this id fails at this assignment with a
      // ClassCastException.
      id = R.id.container_pending;
      LinearLayout containerPending = ViewBindings.findChildViewById(rootView, id);
      if (containerPending == null) {
        break missingId;
      }

      id = R.id.image_footer;
      ImageView imageFooter = ViewBindings.findChildViewById(rootView, id);
      if (imageFooter == null) {
        break missingId;
      }

      id = R.id.layout_icons;
      LinearLayout layoutIcons = ViewBindings.findChildViewById(rootView, id);
      if (layoutIcons == null) {
        break missingId;
      }

      id = R.id.layout_invite;
      LinearLayout layoutInvite = ViewBindings.findChildViewById(rootView, id);
      if (layoutInvite == null) {
        break missingId;
      }

      id = R.id.layout_members;
      LinearLayout layoutMembers = ViewBindings.findChildViewById(rootView, id);
      if (layoutMembers == null) {
        break missingId;
      }

      id = R.id.layout_moderators;
      LinearLayout layoutModerators = ViewBindings.findChildViewById(rootView, id);
      if (layoutModerators == null) {
        break missingId;
      }

      // The next eleven lookups all return TextView and differ only by id, so when adding or
      // reordering entries each local must stay paired with its own id.
      id = R.id.text_action;
      TextView textAction = ViewBindings.findChildViewById(rootView, id);
      if (textAction == null) {
        break missingId;
      }

      id = R.id.text_description;
      TextView textDescription = ViewBindings.findChildViewById(rootView, id);
      if (textDescription == null) {
        break missingId;
      }

      id = R.id.text_footer;
      TextView textFooter = ViewBindings.findChildViewById(rootView, id);
      if (textFooter == null) {
        break missingId;
      }

      id = R.id.text_is_mod_or_member;
      TextView textIsModOrMember = ViewBindings.findChildViewById(rootView, id);
      if (textIsModOrMember == null) {
        break missingId;
      }

      id = R.id.text_last_activity;
      TextView textLastActivity = ViewBindings.findChildViewById(rootView, id);
      if (textLastActivity == null) {
        break missingId;
      }

      id = R.id.text_lock;
      TextView textLock = ViewBindings.findChildViewById(rootView, id);
      if (textLock == null) {
        break missingId;
      }

      id = R.id.text_number_members;
      TextView textNumberMembers = ViewBindings.findChildViewById(rootView, id);
      if (textNumberMembers == null) {
        break missingId;
      }

      id = R.id.text_pending;
      TextView textPending = ViewBindings.findChildViewById(rootView, id);
      if (textPending == null) {
        break missingId;
      }

      id = R.id.text_title_moderators;
      TextView textTitleModerators = ViewBindings.findChildViewById(rootView, id);
      if (textTitleModerators == null) {
        break missingId;
      }

      id = R.id.text_visibility;
      TextView textVisibility = ViewBindings.findChildViewById(rootView, id);
      if (textVisibility == null) {
        break missingId;
      }

      id = R.id.title_members;
      TextView titleMembers = ViewBindings.findChildViewById(rootView, id);
      if (titleMembers == null) {
        break missingId;
      }

      // Reached only when all twenty-two lookups returned views. The cast requires a
      // NestedScrollView root; another root type fails with a ClassCastException, not the
      // missing-view message.
      return new ActivityGroupDetailBinding((NestedScrollView) rootView, avatarList, buttonAction,
          buttonActionGray, buttonActionGreen, buttonActionOrange, containerPending, imageFooter,
          layoutIcons, layoutInvite, layoutMembers, layoutModerators, textAction, textDescription,
          textFooter, textIsModOrMember, textLastActivity, textLock, textNumberMembers, textPending,
          textTitleModerators, textVisibility, titleMembers);
    }
    // getResourceName turns the numeric id into its resource name so the message identifies the
    // view in the layout rather than showing a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
