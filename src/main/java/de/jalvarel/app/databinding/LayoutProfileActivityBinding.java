/*
 * Holds typed references to the nine views of the profile activity layout, so callers can reach
 * them without repeated id lookups. inflate attaches the layout's views to a given parent and
 * passes that parent to bind. bind looks each id up beneath the root in a fixed alphabetical
 * order. It either builds the holder or throws an exception naming the first id it could not find.
 * Every field is final and set once in the private constructor, so an instance exists only when
 * all nine views were found.
 */
package de.jalvarel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.jalvarel.app.R;

public final class LayoutProfileActivityBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView goToMyPosts;

  @NonNull
  public final ComposeView invitationsComposeView;

  @NonNull
  public final View invitationsSeparator;

  @NonNull
  public final LinearLayout layoutActivityAll;

  @NonNull
  public final LinearLayout layoutActivityContent;

  @NonNull
  public final LinearLayout layoutGroups;

  @NonNull
  public final TextView textActivityContentFrom;

  @NonNull
  public final TextView textGroupsTitle;

  @NonNull
  public final TextView textNumReplies;

  /**
   * Private, so instances come only from bind, which passes each argument only after checking it
   * is non-null.
   */
  private LayoutProfileActivityBinding(@NonNull View rootView, @NonNull TextView goToMyPosts,
      @NonNull ComposeView invitationsComposeView, @NonNull View invitationsSeparator,
      @NonNull LinearLayout layoutActivityAll, @NonNull LinearLayout layoutActivityContent,
      @NonNull LinearLayout layoutGroups, @NonNull TextView textActivityContentFrom,
      @NonNull TextView textGroupsTitle, @NonNull TextView textNumReplies) {
    this.rootView = rootView;
    this.goToMyPosts = goToMyPosts;
    this.invitationsComposeView = invitationsComposeView;
    this.invitationsSeparator = invitationsSeparator;
    this.layoutActivityAll = layoutActivityAll;
    this.layoutActivityContent = layoutActivityContent;
    this.layoutGroups = layoutGroups;
    this.textActivityContentFrom = textActivityContentFrom;
    this.textGroupsTitle = textGroupsTitle;
    this.textNumReplies = textNumReplies;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutProfileActivityBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The annotation is not enforced at run time, so a null parent is rejected here with a short
    // message instead of failing later inside the inflater or bind.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Inflating with a non-null root attaches the new views to parent; bind can then find them by
    // searching beneath parent.
    inflater.inflate(R.layout.layout_profile_activity, parent);
    return bind(parent);
  }

  @NonNull
  public static LayoutProfileActivityBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each step assigns id before its lookup, so when a break leaves the block, id names exactly
    // the view that was absent. For example, if go_to_my_posts exists but invitations_compose_view
    // does not, the second break fires and id holds invitations_compose_view.
    missingId: {
      id = R.id.go_to_my_posts;
      TextView goToMyPosts = ViewBindings.findChildViewById(rootView, id);
      if (goToMyPosts == null) {
        break missingId;
      }

      id = R.id.invitations_compose_view;
      ComposeView invitationsComposeView = ViewBindings.findChildViewById(rootView, id);
      if (invitationsComposeView == null) {
        break missingId;
      }

      id = R.id.invitations_separator;
      View invitationsSeparator = ViewBindings.findChildViewById(rootView, id);
      if (invitationsSeparator == null) {
        break missingId;
      }

      id = R.id.layout_activity_all;
      LinearLayout layoutActivityAll = ViewBindings.findChildViewById(rootView, id);
      if (layoutActivityAll == null) {
        break missingId;
      }

      id = R.id.layout_activity_content;
      LinearLayout layoutActivityContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutActivityContent == null) {
        break missingId;
      }

      id = R.id.layout_groups;
      LinearLayout layoutGroups = ViewBindings.findChildViewById(rootView, id);
      if (layoutGroups == null) {
        break missingId;
      }

      id = R.id.text_activity_content_from;
      TextView textActivityContentFrom = ViewBindings.findChildViewById(rootView, id);
      if (textActivityContentFrom == null) {
        break missingId;
      }

      id = R.id.text_groups_title;
      TextView textGroupsTitle = ViewBindings.findChildViewById(rootView, id);
      if (textGroupsTitle == null) {
        break missingId;
      }

      id = R.id.text_num_replies;
      TextView textNumReplies = ViewBindings.findChildViewById(rootView, id);
      if (textNumReplies == null) {
        break missingId;
      }

      return new LayoutProfileActivityBinding(rootView, goToMyPosts, invitationsComposeView,
          invitationsSeparator, layoutActivityAll, layoutActivityContent, layoutGroups,
          textActivityContentFrom, textGroupsTitle, textNumReplies);
    }
    // getResourceName gives the package:type/entry form of the numeric id, which turns the
    // exception message into a readable view name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
