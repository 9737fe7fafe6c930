/*
 * Binds the views of the controller_profile layout to typed fields, so callers reach each widget
 * without repeated id lookups. Instances come only from bind, which looks up every required view
 * below a root. It then either fills all fields through the private constructor or throws, naming
 * the first id it could not find. inflate adds the layout to the given parent and then binds the
 * parent itself, so that parent becomes the root returned by getRoot. The loading header is held
 * as its own nested binding, built from the view found under profile_header_loading.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import de.jalvarel.app.R;
import de.jalvarel.app.ui.common.progress.ProgressBar;
import de.jalvarel.app.ui.common.views.AspectRatioImageView;

public final class ControllerProfileBinding implements ViewBinding {
  /**
   * Typed as a plain View and stored without a cast, so bind accepts any root, including the
   * parent that inflate passes in.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView activityHiddenReason;

  @NonNull
  public final TextView badgeBen;

  @NonNull
  public final TextView badgeForderer;

  @NonNull
  public final TextView badgeMute;

  @NonNull
  public final TextView buttonFordererInfo;

  @NonNull
  public final Button buttonProfilePicture;

  @NonNull
  public final Button buttonSendPm;

  @NonNull
  public final ConstraintLayout containerForderer;

  @NonNull
  public final ViewPager content;

  @NonNull
  public final AspectRatioImageView imageAvatarProfile;

  @NonNull
  public final ImageView infoTip;

  @NonNull
  public final NestedScrollView layoutActivityHidden;

  @NonNull
  public final LinearLayout layoutHiddenReason;

  @NonNull
  public final LinearLayout profileContent;

  @NonNull
  public final LinearLayout profileHeader;

  /**
   * This is a nested binding rather than a view: bind wraps the view found under
   * profile_header_loading with LayoutProfileLoadingBinding.bind, and that header's widgets are
   * reached through this object.
   */
  @NonNull
  public final LayoutProfileLoadingBinding profileHeaderLoading;

  @NonNull
  public final ProgressBar progressBarPicture;

  @NonNull
  public final TabLayout tabs;

  @NonNull
  public final View tabsLine;

  @NonNull
  public final TextView textHoodStreet;

  @NonNull
  public final TextView textProfileNameSurname;

  /**
   * Private, so only bind creates instances, and bind calls it only after every lookup has
   * returned a non-null view; each field is final and set once here.
   */
  private ControllerProfileBinding(@NonNull View rootView, @NonNull TextView activityHiddenReason,
      @NonNull TextView badgeBen, @NonNull TextView badgeForderer, @NonNull TextView badgeMute,
      @NonNull TextView buttonFordererInfo, @NonNull Button buttonProfilePicture,
      @NonNull Button buttonSendPm, @NonNull ConstraintLayout containerForderer,
      @NonNull ViewPager content, @NonNull AspectRatioImageView imageAvatarProfile,
      @NonNull ImageView infoTip, @NonNull NestedScrollView layoutActivityHidden,
      @NonNull LinearLayout layoutHiddenReason, @NonNull LinearLayout profileContent,
      @NonNull LinearLayout profileHeader,
      @NonNull LayoutProfileLoadingBinding profileHeaderLoading,
      @NonNull ProgressBar progressBarPicture, @NonNull TabLayout tabs, @NonNull View tabsLine,
      @NonNull TextView textHoodStreet, @NonNull TextView textProfileNameSurname) {
    this.rootView = rootView;
    this.activityHiddenReason = activityHiddenReason;
    this.badgeBen = badgeBen;
    this.badgeForderer = badgeForderer;
    this.badgeMute = badgeMute;
    this.buttonFordererInfo = buttonFordererInfo;
    this.buttonProfilePicture = buttonProfilePicture;
    this.buttonSendPm = buttonSendPm;
    this.containerForderer = containerForderer;
    this.content = content;
    this.imageAvatarProfile = imageAvatarProfile;
    this.infoTip = infoTip;
    this.layoutActivityHidden = layoutActivityHidden;
    this.layoutHiddenReason = layoutHiddenReason;
    this.profileContent = profileContent;
    this.profileHeader = profileHeader;
    this.profileHeaderLoading = profileHeaderLoading;
    this.progressBarPicture = progressBarPicture;
    this.tabs = tabs;
    this.tabsLine = tabsLine;
    this.textHoodStreet = textHoodStreet;
    this.textProfileNameSurname = textProfileNameSurname;
  }

  @Override
  @NonNull
  public View getRoot() {
    // This is the view passed to bind, which after inflate is the caller's parent, not a view
    // declared in the layout file.
    return rootView;
  }

  @NonNull
  public static ControllerProfileBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The NonNull annotation is not enforced at runtime, so this explicit check fails fast before
    // anything is inflated into a null parent.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null parent, this two-argument form of inflate adds the layout's views into
    // parent at once, so there is no attachToParent choice as in the other bindings.
    inflater.inflate(R.layout.controller_profile, parent);
    // Binds the parent rather than the value inflate returns, so the lookups run over all of
    // parent's descendants, including any views it already held before inflation.
    return bind(parent);
  }

  @NonNull
  public static ControllerProfileBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // The labeled block lets each failed lookup jump straight to the error code below while id
    // still holds the id that failed; reaching the return means all twenty-one views were found.
    missingId: {
      id = R.id.activity_hidden_reason;
      // findChildViewById searches below rootView, not rootView itself, and its result type is
      // inferred from the variable, so a view of another class under this id fails with
      // ClassCastException rather than returning null.
      TextView activityHiddenReason = ViewBindings.findChildViewById(rootView, id);
      if (activityHiddenReason == null) {
        break missingId;
      }

      // Lookups run in a fixed order, so when several views are missing only the first is
      // reported: with badge_ben and tabs both absent, id holds R.id.badge_ben at the break and
      // the message names that one.
      id = R.id.badge_ben;
      TextView badgeBen = ViewBindings.findChildViewById(rootView, id);
      if (badgeBen == null) {
        break missingId;
      }

      id = R.id.badge_forderer;
      TextView badgeForderer = ViewBindings.findChildViewById(rootView, id);
      if (badgeForderer == null) {
        break missingId;
      }

      id = R.id.badge_mute;
      TextView badgeMute = ViewBindings.findChildViewById(rootView, id);
      if (badgeMute == null) {
        break missingId;
      }

      id = R.id.button_forderer_info;
      TextView buttonFordererInfo = ViewBindings.findChildViewById(rootView, id);
      if (buttonFordererInfo == null) {
        break missingId;
      }

      id = R.id.button_profile_picture;
      Button buttonProfilePicture = ViewBindings.findChildViewById(rootView, id);
      if (buttonProfilePicture == null) {
        break missingId;
      }

      id = R.id.button_send_pm;
      Button buttonSendPm = ViewBindings.findChildViewById(rootView, id);
      if (buttonSendPm == null) {
        break missingId;
      }

      id = R.id.container_forderer;
      ConstraintLayout containerForderer = ViewBindings.findChildViewById(rootView, id);
      if (containerForderer == null) {
        break missingId;
      }

      id = R.id.content;
      ViewPager content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.image_avatar_profile;
      AspectRatioImageView imageAvatarProfile = ViewBindings.findChildViewById(rootView, id);
      if (imageAvatarProfile == null) {
        break missingId;
      }

      id = R.id.info_tip;
      ImageView infoTip = ViewBindings.findChildViewById(rootView, id);
      if (infoTip == null) {
        break missingId;
      }

      id = R.id.layout_activity_hidden;
      NestedScrollView layoutActivityHidden = ViewBindings.findChildViewById(rootView, id);
      if (layoutActivityHidden == null) {
        break missingId;
      }

      id = R.id.layout_hidden_reason;
      LinearLayout layoutHiddenReason = ViewBindings.findChildViewById(rootView, id);
      if (layoutHiddenReason == null) {
        break missingId;
      }

      id = R.id.profile_content;
      LinearLayout profileContent = ViewBindings.findChildViewById(rootView, id);
      if (profileContent == null) {
        break missingId;
      }

      id = R.id.profile_header;
      LinearLayout profileHeader = ViewBindings.findChildViewById(rootView, id);
      if (profileHeader == null) {
        break missingId;
      }

      id = R.id.profile_header_loading;
      // Looked up as a plain View because only its subtree matters here; the nested bind call
      // below finds the included layout's own views under it.
      View profileHeaderLoading = ViewBindings.findChildViewById(rootView, id);
      if (profileHeaderLoading == null) {
        break missingId;
      }
      // Runs before the remaining lookups, so anything this call throws is raised before
      // progress_bar_picture and the later ids are checked.
      LayoutProfileLoadingBinding binding_profileHeaderLoading = LayoutProfileLoadingBinding.bind(profileHeaderLoading);

      id = R.id.progress_bar_picture;
      ProgressBar progressBarPicture = ViewBindings.findChildViewById(rootView, id);
      if (progressBarPicture == null) {
        break missingId;
      }

      id = R.id.tabs;
      TabLayout tabs = ViewBindings.findChildViewById(rootView, id);
      if (tabs == null) {
        break missingId;
      }

      id = R.id.tabs_line;
      View tabsLine = ViewBindings.findChildViewById(rootView, id);
      if (tabsLine == null) {
        break missingId;
      }

      id = R.id.text_hood_street;
      TextView textHoodStreet = ViewBindings.findChildViewById(rootView, id);
      if (textHoodStreet == null) {
        break missingId;
      }

      id = R.id.text_profile_name_surname;
      TextView textProfileNameSurname = ViewBindings.findChildViewById(rootView, id);
      if (textProfileNameSurname == null) {
        break missingId;
      }

      // Reached only when no lookup broke out; for profileHeaderLoading, the nested binding is
      // passed in place of the raw view.
      return new ControllerProfileBinding(rootView, activityHiddenReason, badgeBen, badgeForderer,
          badgeMute, buttonFordererInfo, buttonProfilePicture, buttonSendPm, containerForderer,
          content, imageAvatarProfile, infoTip, layoutActivityHidden, layoutHiddenReason,
          profileContent, profileHeader, binding_profileHeaderLoading, progressBarPicture, tabs,
          tabsLine, textHoodStreet, textProfileNameSurname);
    }
    // getResourceName turns the numeric id into its full name in package:type/entry form, such as
    // de.jalvarel.app:id/badge_mute, so the message is readable; an id unknown to these resources
    // makes it throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view ends binding with an exception naming its id, so no binding is ever returned
    // with an absent widget.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
