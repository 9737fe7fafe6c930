/*
 * Holds direct references to the views of the controller_start_page layout so callers need no
 * findViewById calls. inflate builds the view tree from that layout and hands its root to bind.
 * bind looks up twenty-seven views by id in a fixed order, then passes them, with the root cast to
 * NestedScrollView, to the private constructor. If any of those ids is absent under the root, bind
 * throws a NullPointerException naming the first absent one, so a binding object exists only when
 * every view was found. All references are final and are set once.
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
import de.jalvarel.app.ui.common.avatar.AvatarLayout;
import de.jalvarel.app.ui.homefeed.aggregated.BusinessPostsAggregator;
import de.jalvarel.app.ui.pictures.gallery.GalleryView;

/**
 * Instances come only from bind, because the constructor is private. Each public field then points
 * at a view inside the tree returned by getRoot, and this class never detaches or replaces them.
 */
public final class ControllerStartPageBinding implements ViewBinding {
  /**
   * Kept private and typed as NestedScrollView so that getRoot can return the narrower type
   * instead of plain View.
   */
  @NonNull
  private final NestedScrollView rootView;

  /**
   * No method of any bound view is called in this class; setting text, images or visibility is
   * left to the code that holds the binding.
   */
  @NonNull
  public final TextView author;

  @NonNull
  public final AvatarLayout avatar;

  @NonNull
  public final TextView body;

  @NonNull
  public final TextView commentTitle;

  @NonNull
  public final TextView detailsLink;

  @NonNull
  public final CardView feedContainer;

  @NonNull
  public final TextView feedLink;

  @NonNull
  public final TextView feedTitle;

  @NonNull
  public final GalleryView galleryView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ImageView imageOwner;

  @NonNull
  public final CardView infoContainer;

  @NonNull
  public final TextView infoTitle;

  /**
   * The line_ fields are typed as plain View, so only View methods such as setVisibility are
   * available on them without a cast.
   */
  @NonNull
  public final View lineCommentsTitle;

  @NonNull
  public final View lineDetails;

  @NonNull
  public final View lineFeedTitle;

  @NonNull
  public final View lineFeedViewpager;

  @NonNull
  public final View lineRecommendationBody;

  @NonNull
  public final View lineTitle;

  /**
   * ownerGroup is a ConstraintLayout Group: it draws nothing itself, and visibility set on it is
   * applied by its ConstraintLayout parent to the widgets it references.
   */
  @NonNull
  public final Group ownerGroup;

  @NonNull
  public final BusinessPostsAggregator poiStartPageBusinessPosts;

  @NonNull
  public final CardView recommendationsContainer;

  @NonNull
  public final TextView recommendationsLink;

  @NonNull
  public final TextView textDetails;

  @NonNull
  public final TextView textNewPoi;

  @NonNull
  public final TextView textOwnerName;

  @NonNull
  public final TextView textOwnerRole;

  /**
   * Stores each argument unchanged with no null checks, because bind calls it only after every
   * lookup has returned a non-null view.
   */
  private ControllerStartPageBinding(@NonNull NestedScrollView rootView, @NonNull TextView author,
      @NonNull AvatarLayout avatar, @NonNull TextView body, @NonNull TextView commentTitle,
      @NonNull TextView detailsLink, @NonNull CardView feedContainer, @NonNull TextView feedLink,
      @NonNull TextView feedTitle, @NonNull GalleryView galleryView, @NonNull ImageView image,
      @NonNull ImageView imageOwner, @NonNull CardView infoContainer, @NonNull TextView infoTitle,
      @NonNull View lineCommentsTitle, @NonNull View lineDetails, @NonNull View lineFeedTitle,
      @NonNull View lineFeedViewpager, @NonNull View lineRecommendationBody,
      @NonNull View lineTitle, @NonNull Group ownerGroup,
      @NonNull BusinessPostsAggregator poiStartPageBusinessPosts,
      @NonNull CardView recommendationsContainer, @NonNull TextView recommendationsLink,
      @NonNull TextView textDetails, @NonNull TextView textNewPoi, @NonNull TextView textOwnerName,
      @NonNull TextView textOwnerRole) {
    this.rootView = rootView;
    this.author = author;
    this.avatar = avatar;
    this.body = body;
    this.commentTitle = commentTitle;
    this.detailsLink = detailsLink;
    this.feedContainer = feedContainer;
    this.feedLink = feedLink;
    this.feedTitle = feedTitle;
    this.galleryView = galleryView;
    this.image = image;
    this.imageOwner = imageOwner;
    this.infoContainer = infoContainer;
    this.infoTitle = infoTitle;
    this.lineCommentsTitle = lineCommentsTitle;
    this.lineDetails = lineDetails;
    this.lineFeedTitle = lineFeedTitle;
    this.lineFeedViewpager = lineFeedViewpager;
    this.lineRecommendationBody = lineRecommendationBody;
    this.lineTitle = lineTitle;
    this.ownerGroup = ownerGroup;
    this.poiStartPageBusinessPosts = poiStartPageBusinessPosts;
    this.recommendationsContainer = recommendationsContainer;
    this.recommendationsLink = recommendationsLink;
    this.textDetails = textDetails;
    this.textNewPoi = textNewPoi;
    this.textOwnerName = textOwnerName;
    this.textOwnerRole = textOwnerRole;
  }

  /**
   * Returns the same NestedScrollView instance on every call; the return type narrows the View
   * declared by ViewBinding.getRoot.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ControllerStartPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attachToRoot is false lets the inflater build the root's layout params
    // from its XML attributes through parent without adding it. If parent is null, those root
    // layout attributes are not applied.
    View root = inflater.inflate(R.layout.controller_start_page, parent, false);
    // Adding the root here, not through inflate, keeps root as the returned view rather than
    // parent. When attachToParent is true, parent must not be null or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs whether or not the root was attached, so a layout missing an id fails the same way
    // in both cases.
    return bind(root);
  }

  @NonNull
  public static ControllerStartPageBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // id is set before each lookup, so after a break it still holds the id that failed. Because
    // ids are checked in the order written, if both body and image are missing the error names
    // body, and image is never looked up.
    missingId: {
      id = R.id.author;
      // ViewBindings.findChildViewById searches the views below rootView and returns null when
      // none has the id. The result is cast to the declared type on assignment, so a view of
      // another class under this id throws ClassCastException here.
      TextView author = ViewBindings.findChildViewById(rootView, id);
      if (author == null) {
        break missingId;
      }

      id = R.id.avatar;
      AvatarLayout avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.body;
      TextView body = ViewBindings.findChildViewById(rootView, id);
      if (body == null) {
        break missingId;
      }

      id = R.id.comment_title;
      TextView commentTitle = ViewBindings.findChildViewById(rootView, id);
      if (commentTitle == null) {
        break missingId;
      }

      id = R.id.details_link;
      TextView detailsLink = ViewBindings.findChildViewById(rootView, id);
      if (detailsLink == null) {
        break missingId;
      }

      id = R.id.feed_container;
      CardView feedContainer = ViewBindings.findChildViewById(rootView, id);
      if (feedContainer == null) {
        break missingId;
      }

      id = R.id.feed_link;
      TextView feedLink = ViewBindings.findChildViewById(rootView, id);
      if (feedLink == null) {
        break missingId;
      }

      id = R.id.feed_title;
      TextView feedTitle = ViewBindings.findChildViewById(rootView, id);
      if (feedTitle == null) {
        break missingId;
      }

      id = R.id.gallery_view;
      GalleryView galleryView = ViewBindings.findChildViewById(rootView, id);
      if (galleryView == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.image_owner;
      ImageView imageOwner = ViewBindings.findChildViewById(rootView, id);
      if (imageOwner == null) {
        break missingId;
      }

      id = R.id.info_container;
      CardView infoContainer = ViewBindings.findChildViewById(rootView, id);
      if (infoContainer == null) {
        break missingId;
      }

      id = R.id.info_title;
      TextView infoTitle = ViewBindings.findChildViewById(rootView, id);
      if (infoTitle == null) {
        break missingId;
      }

      id = R.id.line_comments_title;
      View lineCommentsTitle = ViewBindings.findChildViewById(rootView, id);
      if (lineCommentsTitle == null) {
        break missingId;
      }

      id = R.id.line_details;
      View lineDetails = ViewBindings.findChildViewById(rootView, id);
      if (lineDetails == null) {
        break missingId;
      }

      id = R.id.line_feed_title;
      View lineFeedTitle = ViewBindings.findChildViewById(rootView, id);
      if (lineFeedTitle == null) {
        break missingId;
      }

      id = R.id.line_feed_viewpager;
      View lineFeedViewpager = ViewBindings.findChildViewById(rootView, id);
      if (lineFeedViewpager == null) {
        break missingId;
      }

      id = R.id.line_recommendation_body;
      View lineRecommendationBody = ViewBindings.findChildViewById(rootView, id);
      if (lineRecommendationBody == null) {
        break missingId;
      }

      id = R.id.line_title;
      View lineTitle = ViewBindings.findChildViewById(rootView, id);
      if (lineTitle == null) {
        break missingId;
      }

      id = R.id.owner_group;
      Group ownerGroup = ViewBindings.findChildViewById(rootView, id);
      if (ownerGroup == null) {
        break missingId;
      }

      id = R.id.poi_start_page_business_posts;
      BusinessPostsAggregator poiStartPageBusinessPosts = ViewBindings.findChildViewById(rootView, id);
      if (poiStartPageBusinessPosts == null) {
        break missingId;
      }

      id = R.id.recommendations_container;
      CardView recommendationsContainer = ViewBindings.findChildViewById(rootView, id);
      if (recommendationsContainer == null) {
        break missingId;
      }

      id = R.id.recommendations_link;
      TextView recommendationsLink = ViewBindings.findChildViewById(rootView, id);
      if (recommendationsLink == null) {
        break missingId;
      }

      id = R.id.text_details;
      TextView textDetails = ViewBindings.findChildViewById(rootView, id);
      if (textDetails == null) {
        break missingId;
      }

      id = R.id.text_new_poi;
      TextView textNewPoi = ViewBindings.findChildViewById(rootView, id);
      if (textNewPoi == null) {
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

      // The cast requires the layout root to be a NestedScrollView; a different root type throws
      // ClassCastException even after every child was found.
      return new ControllerStartPageBinding((NestedScrollView) rootView, author, avatar, body,
          commentTitle, detailsLink, feedContainer, feedLink, feedTitle, galleryView, image,
          imageOwner, infoContainer, infoTitle, lineCommentsTitle, lineDetails, lineFeedTitle,
          lineFeedViewpager, lineRecommendationBody, lineTitle, ownerGroup,
          poiStartPageBusinessPosts, recommendationsContainer, recommendationsLink, textDetails,
          textNewPoi, textOwnerName, textOwnerRole);
    }
    // Reached only through a break. getResourceName turns the int id into its package:type/name
    // form for the message, and throws Resources.NotFoundException instead if these resources do
    // not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    // Nothing partial is returned; the caller gets either a fully filled binding or this
    // exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
