/*
 * Holds typed references to the avatar image, its badge icons and five spacer views, all found
 * under one container. inflate adds the avatar layout's content straight into the given parent and
 * then binds that parent, so the parent itself becomes the binding root. bind can also be called
 * on any view that already holds these children. Every lookup is required: bind either returns an
 * instance with all fields set or throws a NullPointerException naming the first ID it could not
 * find.
 */
package de.jalvarel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;

import de.jalvarel.app.R;

public final class LayoutAvatarBinding implements ViewBinding {
  /**
   * The container the views were found under; after inflate this is the parent argument, not a
   * newly created view.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView benBadge;

  @NonNull
  public final ImageView fordererBadge;

  /**
   * The only child typed as ShapeableImageView. A view of another class under R.id.image makes the
   * assignment throw ClassCastException rather than the missing-view exception.
   */
  @NonNull
  public final ShapeableImageView image;

  @NonNull
  public final ImageView modBadge;

  @NonNull
  public final ImageView muteBadge;

  @NonNull
  public final ImageView orgSupporterBadge;

  /**
   * Plain View references with no widget type; bind still requires all five to exist.
   */
  @NonNull
  public final View spacer1;

  @NonNull
  public final View spacer2;

  @NonNull
  public final View spacer3;

  @NonNull
  public final View spacer4;

  @NonNull
  public final View spacer5;

  @NonNull
  public final ImageView sponsorBadge;

  private LayoutAvatarBinding(@NonNull View rootView, @NonNull ImageView benBadge,
      @NonNull ImageView fordererBadge, @NonNull ShapeableImageView image,
      @NonNull ImageView modBadge, @NonNull ImageView muteBadge,
      @NonNull ImageView orgSupporterBadge, @NonNull View spacer1, @NonNull View spacer2,
      @NonNull View spacer3, @NonNull View spacer4, @NonNull View spacer5,
      @NonNull ImageView sponsorBadge) {
    this.rootView = rootView;
    this.benBadge = benBadge;
    this.fordererBadge = fordererBadge;
    this.image = image;
    this.modBadge = modBadge;
    this.muteBadge = muteBadge;
    this.orgSupporterBadge = orgSupporterBadge;
    this.spacer1 = spacer1;
    this.spacer2 = spacer2;
    this.spacer3 = spacer3;
    this.spacer4 = spacer4;
    this.spacer5 = spacer5;
    this.sponsorBadge = sponsorBadge;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAvatarBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // @NonNull is not checked at run time, so a null parent is rejected here. Without a parent,
    // inflate would attach nothing and bind would have no container to search.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null root, this two-argument inflate attaches the new content to parent. That is
    // why its return value is ignored and parent is what gets bound.
    inflater.inflate(R.layout.layout_avatar, parent);
    return bind(parent);
  }

  @NonNull
  public static LayoutAvatarBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in a fixed order, ben_badge first and sponsor_badge last, and id is overwritten
    // before each one. For example, if only mute_badge is missing, the exception names
    // id/mute_badge and none of the later lookups run.
    missingId: {
      id = R.id.ben_badge;
      ImageView benBadge = ViewBindings.findChildViewById(rootView, id);
      if (benBadge == null) {
        break missingId;
      }

      id = R.id.forderer_badge;
      ImageView fordererBadge = ViewBindings.findChildViewById(rootView, id);
      if (fordererBadge == null) {
        break missingId;
      }

      id = R.id.image;
      ShapeableImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.mod_badge;
      ImageView modBadge = ViewBindings.findChildViewById(rootView, id);
      if (modBadge == null) {
        break missingId;
      }

      id = R.id.mute_badge;
      ImageView muteBadge = ViewBindings.findChildViewById(rootView, id);
      if (muteBadge == null) {
        break missingId;
      }

      id = R.id.org_supporter_badge;
      ImageView orgSupporterBadge = ViewBindings.findChildViewById(rootView, id);
      if (orgSupporterBadge == null) {
        break missingId;
      }

      id = R.id.spacer_1;
      View spacer1 = ViewBindings.findChildViewById(rootView, id);
      if (spacer1 == null) {
        break missingId;
      }

      id = R.id.spacer_2;
      View spacer2 = ViewBindings.findChildViewById(rootView, id);
      if (spacer2 == null) {
        break missingId;
      }

      id = R.id.spacer_3;
      View spacer3 = ViewBindings.findChildViewById(rootView, id);
      if (spacer3 == null) {
        break missingId;
      }

      id = R.id.spacer_4;
      View spacer4 = ViewBindings.findChildViewById(rootView, id);
      if (spacer4 == null) {
        break missingId;
      }

      id = R.id.spacer_5;
      View spacer5 = ViewBindings.findChildViewById(rootView, id);
      if (spacer5 == null) {
        break missingId;
      }

      id = R.id.sponsor_badge;
      ImageView sponsorBadge = ViewBindings.findChildViewById(rootView, id);
      if (sponsorBadge == null) {
        break missingId;
      }

      return new LayoutAvatarBinding(rootView, benBadge, fordererBadge, image, modBadge, muteBadge,
          orgSupporterBadge, spacer1, spacer2, spacer3, spacer4, spacer5, sponsorBadge);
    }
    // Converts the numeric ID into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
