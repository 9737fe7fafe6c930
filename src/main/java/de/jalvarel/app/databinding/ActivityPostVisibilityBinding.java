/*
 * Binds the views of the activity_post_visibility layout into one object of typed, non-null
 * references, so callers use fields instead of repeated id lookups. inflate builds the layout from
 * resources and hands the new root to bind. bind looks up every required child under that root in
 * a fixed order and either returns a complete binding or throws for the first id it cannot find.
 * Apart from the view references set once in the constructor, an instance holds no state, and
 * getRoot returns the ScrollView root to attach or set as content.
 */
package de.jalvarel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.gms.maps.MapView;
import com.google.android.material.textfield.TextInputLayout;

import de.jalvarel.app.R;
import de.jalvarel.app.ui.common.avatar.AvatarLayout;
import de.jalvarel.app.ui.common.progress.ProgressBar;

public final class ActivityPostVisibilityBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextInputLayout createdBy;

  @NonNull
  public final LinearLayout createdByContainer;

  @NonNull
  public final AvatarLayout createdByImage;

  @NonNull
  public final EditText createdByText;

  @NonNull
  public final TextInputLayout createdIn;

  @NonNull
  public final EditText createdInText;

  @NonNull
  public final LinearLayout infoLayout;

  @NonNull
  public final TextInputLayout lastReaction;

  @NonNull
  public final EditText lastReactionText;

  @NonNull
  public final MapView map;

  @NonNull
  public final EditText postVisibileInText;

  @NonNull
  public final TextInputLayout postVisibilityLayout;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final TextView progressMessage;

  @NonNull
  public final TextInputLayout publicInfoLayout;

  @NonNull
  public final EditText publicInfoText;

  @NonNull
  public final TextInputLayout status;

  @NonNull
  public final EditText statusText;

  @NonNull
  public final TextInputLayout timeCreated;

  @NonNull
  public final EditText timeCreatedText;

  @NonNull
  public final ConstraintLayout visibilityConstraintLayout;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null;
   * the constructor itself stores the references without checking them.
   */
  private ActivityPostVisibilityBinding(@NonNull ScrollView rootView,
      @NonNull TextInputLayout createdBy, @NonNull LinearLayout createdByContainer,
      @NonNull AvatarLayout createdByImage, @NonNull EditText createdByText,
      @NonNull TextInputLayout createdIn, @NonNull EditText createdInText,
      @NonNull LinearLayout infoLayout, @NonNull TextInputLayout lastReaction,
      @NonNull EditText lastReactionText, @NonNull MapView map,
      @NonNull EditText postVisibileInText, @NonNull TextInputLayout postVisibilityLayout,
      @NonNull ProgressBar progress, @NonNull TextView progressMessage,
      @NonNull TextInputLayout publicInfoLayout, @NonNull EditText publicInfoText,
      @NonNull TextInputLayout status, @NonNull EditText statusText,
      @NonNull TextInputLayout timeCreated, @NonNull EditText timeCreatedText,
      @NonNull ConstraintLayout visibilityConstraintLayout) {
    this.rootView = rootView;
    this.createdBy = createdBy;
    this.createdByContainer = createdByContainer;
    this.createdByImage = createdByImage;
    this.createdByText = createdByText;
    this.createdIn = createdIn;
    this.createdInText = createdInText;
    this.infoLayout = infoLayout;
    this.lastReaction = lastReaction;
    this.lastReactionText = lastReactionText;
    this.map = map;
    this.postVisibileInText = postVisibileInText;
    this.postVisibilityLayout = postVisibilityLayout;
    this.progress = progress;
    this.progressMessage = progressMessage;
    this.publicInfoLayout = publicInfoLayout;
    this.publicInfoText = publicInfoText;
    this.status = status;
    this.statusText = statusText;
    this.timeCreated = timeCreated;
    this.timeCreatedText = timeCreatedText;
    this.visibilityConstraintLayout = visibilityConstraintLayout;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates the layout and binds it. The inflater is always called with attachToParent false, so
   * parent only supplies layout parameters and the returned view is the layout's own root;
   * attaching, when requested, is done separately below.
   */
  @NonNull
  public static ActivityPostVisibilityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_post_visibility, parent, false);
    if (attachToParent) {
      // With attachToParent true a non-null parent is required, since addView is called on it
      // directly. The view is added before bind runs, so if bind throws, the view is already in
      // the parent.
      parent.addView(root);
    }
    // bind receives the inflated root, not the parent, so lookups are confined to this layout's
    // own tree.
    return bind(root);
  }

  /**
   * Builds a binding from an already inflated view tree. It throws NullPointerException when a
   * required id is absent, and ClassCastException at construction when rootView is not a
   * ScrollView.
   */
  @NonNull
  public static ActivityPostVisibilityBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the exception naming its id.
    int id;
    missingId: {
      // Each step assigns id before its lookup, and the order of the steps decides which id is
      // reported when several are missing: if both created_by and map are absent, created_by is
      // named.
      id = R.id.created_by;
      TextInputLayout createdBy = ViewBindings.findChildViewById(rootView, id);
      if (createdBy == null) {
        break missingId;
      }

      id = R.id.created_by_container;
      LinearLayout createdByContainer = ViewBindings.findChildViewById(rootView, id);
      if (createdByContainer == null) {
        break missingId;
      }

      id = R.id.created_by_image;
      AvatarLayout createdByImage = ViewBindings.findChildViewById(rootView, id);
      if (createdByImage == null) {
        break missingId;
      }

      id = R.id.created_by_text;
      EditText createdByText = ViewBindings.findChildViewById(rootView, id);
      if (createdByText == null) {
        break missingId;
      }

      id = R.id.created_in;
      TextInputLayout createdIn = ViewBindings.findChildViewById(rootView, id);
      if (createdIn == null) {
        break missingId;
      }

      id = R.id.created_in_text;
      EditText createdInText = ViewBindings.findChildViewById(rootView, id);
      if (createdInText == null) {
        break missingId;
      }

      id = R.id.info_layout;
      LinearLayout infoLayout = ViewBindings.findChildViewById(rootView, id);
      if (infoLayout == null) {
        break missingId;
      }

      id = R.id.last_reaction;
      TextInputLayout lastReaction = ViewBindings.findChildViewById(rootView, id);
      if (lastReaction == null) {
        break missingId;
      }

      id = R.id.last_reaction_text;
      EditText lastReactionText = ViewBindings.findChildViewById(rootView, id);
      if (lastReactionText == null) {
        break missingId;
      }

      id = R.id.map;
      // Here the MapView is only checked for presence; the binding does nothing further with it.
      MapView map = ViewBindings.findChildViewById(rootView, id);
      if (map == null) {
        break missingId;
      }

      id = R.id.post_visibile_in_text;
      EditText postVisibileInText = ViewBindings.findChildViewById(rootView, id);
      if (postVisibileInText == null) {
        break missingId;
      }

      id = R.id.post_visibility_layout;
      TextInputLayout postVisibilityLayout = ViewBindings.findChildViewById(rootView, id);
      if (postVisibilityLayout == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.progress_message;
      TextView progressMessage = ViewBindings.findChildViewById(rootView, id);
      if (progressMessage == null) {
        break missingId;
      }

      id = R.id.public_info_layout;
      TextInputLayout publicInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (publicInfoLayout == null) {
        break missingId;
      }

      id = R.id.public_info_text;
      EditText publicInfoText = ViewBindings.findChildViewById(rootView, id);
      if (publicInfoText == null) {
        break missingId;
      }

      id = R.id.status;
      TextInputLayout status = ViewBindings.findChildViewById(rootView, id);
      if (status == null) {
        break missingId;
      }

      id = R.id.status_text;
      EditText statusText = ViewBindings.findChildViewById(rootView, id);
      if (statusText == null) {
        break missingId;
      }

      id = R.id.time_created;
      TextInputLayout timeCreated = ViewBindings.findChildViewById(rootView, id);
      if (timeCreated == null) {
        break missingId;
      }

      id = R.id.time_created_text;
      EditText timeCreatedText = ViewBindings.findChildViewById(rootView, id);
      if (timeCreatedText == null) {
        break missingId;
      }

      id = R.id.visibility_constraint_layout;
      ConstraintLayout visibilityConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (visibilityConstraintLayout == null) {
        break missingId;
      }

      // Reached only when every lookup returned non-null; the root is cast last, after all
      // children are found.
      return new ActivityPostVisibilityBinding((ScrollView) rootView, createdBy,
          createdByContainer, createdByImage, createdByText, createdIn, createdInText, infoLayout,
          lastReaction, lastReactionText, map, postVisibileInText, postVisibilityLayout, progress,
          progressMessage, publicInfoLayout, publicInfoText, status, statusText, timeCreated,
          timeCreatedText, visibilityConstraintLayout);
    }
    // getResourceName turns the numeric id into its full name, for example
    // "de.jalvarel.app:id/map", so the message says which view is absent. If the id itself is
    // unknown to the resources, Resources.NotFoundException is thrown instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
