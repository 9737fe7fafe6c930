/*
 * Binds the content-detail form of the publish screen, whose root ConstraintLayout holds plain
 * views, custom switch layouts and several included sections. bind walks the required IDs in a
 * fixed order. It wraps each included section's view in that section's own binding as soon as the
 * view is found, so one call yields a full tree of typed references. inflate creates the root from
 * its layout and delegates to bind, while the private constructor only stores what bind collected.
 * Any absent ID stops the walk and throws, so a partially filled instance is never returned.
 */
package de.jalvarel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.jalvarel.app.R;
import de.jalvarel.app.ui.contentcreator.details.CcChristmasSwitchLayout;
import de.jalvarel.app.ui.contentcreator.details.CcClimateSwitchLayout;
import de.jalvarel.app.ui.contentcreator.details.CcPublicSwitchLayout;
import de.jalvarel.app.ui.contentcreator.details.CcUkraineSwitchLayout;
import de.jalvarel.app.ui.embedded.EmbeddedPlaceRecommendationView;

public final class LayoutPublishContentDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the binding built from the view found under body_divider, not the view itself; every
   * field typed as a binding class is filled this way.
   */
  @NonNull
  public final ViewLineDividerBinding bodyDivider;

  @NonNull
  public final LayoutPostCategoryBinding categoryContainer;

  @NonNull
  public final View categorySeparator;

  @NonNull
  public final CcChristmasSwitchLayout christmasLayout;

  @NonNull
  public final CcClimateSwitchLayout climateLayout;

  /**
   * The same object as rootView, since bind casts the root instead of searching for it.
   */
  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final ViewLineDividerBinding groupsDivider;

  @NonNull
  public final LayoutChristmasDecorationBinding layoutChristmasDecoration;

  @NonNull
  public final ViewLineDividerBinding picsDivider;

  @NonNull
  public final ImageView poiAttachButton;

  @NonNull
  public final FrameLayout poiLayout;

  @NonNull
  public final EmbeddedPlaceRecommendationView poiView;

  @NonNull
  public final FrameLayout postVisibilityLayout;

  @NonNull
  public final ViewLineDividerBinding priceDivider;

  /**
   * Built by LayoutPublishBodyBinding.bind, so its root is the CustomTextInputLayout with ID
   * publish_content_body, and it exposes the edit_text_body field inside it.
   */
  @NonNull
  public final LayoutPublishBodyBinding publishContentBody;

  @NonNull
  public final TextView publishContentGroupTitle;

  @NonNull
  public final RecyclerView publishContentPicsRv;

  @NonNull
  public final LayoutPriceBinding publishContentPrice;

  @NonNull
  public final LayoutSubjectBinding publishContentSubject;

  @NonNull
  public final PublishGroupMessageBinding publishGroupMessage;

  @NonNull
  public final CcPublicSwitchLayout publishPublic;

  @NonNull
  public final PublishGroupSelectBinding publishVisibilitySelect;

  @NonNull
  public final ViewLineDividerBinding subjectDivider;

  @NonNull
  public final CcUkraineSwitchLayout ukraineLayout;

  /**
   * Only a reference to the ComposeView is stored; nothing in this class sets its content.
   */
  @NonNull
  public final ComposeView urlPreview;

  /**
   * Private, so instances come only from bind after every lookup has succeeded; it copies each
   * argument into the same-named field without checks.
   */
  private LayoutPublishContentDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ViewLineDividerBinding bodyDivider,
      @NonNull LayoutPostCategoryBinding categoryContainer, @NonNull View categorySeparator,
      @NonNull CcChristmasSwitchLayout christmasLayout, @NonNull CcClimateSwitchLayout climateLayout,
      @NonNull ConstraintLayout constraintLayout, @NonNull ViewLineDividerBinding groupsDivider,
      @NonNull LayoutChristmasDecorationBinding layoutChristmasDecoration,
      @NonNull ViewLineDividerBinding picsDivider, @NonNull ImageView poiAttachButton,
      @NonNull FrameLayout poiLayout, @NonNull EmbeddedPlaceRecommendationView poiView,
      @NonNull FrameLayout postVisibilityLayout, @NonNull ViewLineDividerBinding priceDivider,
      @NonNull LayoutPublishBodyBinding publishContentBody,
      @NonNull TextView publishContentGroupTitle, @NonNull RecyclerView publishContentPicsRv,
      @NonNull LayoutPriceBinding publishContentPrice,
      @NonNull LayoutSubjectBinding publishContentSubject,
      @NonNull PublishGroupMessageBinding publishGroupMessage,
      @NonNull CcPublicSwitchLayout publishPublic,
      @NonNull PublishGroupSelectBinding publishVisibilitySelect,
      @NonNull ViewLineDividerBinding subjectDivider, @NonNull CcUkraineSwitchLayout ukraineLayout,
      @NonNull ComposeView urlPreview) {
    this.rootView = rootView;
    this.bodyDivider = bodyDivider;
    this.categoryContainer = categoryContainer;
    this.categorySeparator = categorySeparator;
    this.christmasLayout = christmasLayout;
    this.climateLayout = climateLayout;
    this.constraintLayout = constraintLayout;
    this.groupsDivider = groupsDivider;
    this.layoutChristmasDecoration = layoutChristmasDecoration;
    this.picsDivider = picsDivider;
    this.poiAttachButton = poiAttachButton;
    this.poiLayout = poiLayout;
    this.poiView = poiView;
    this.postVisibilityLayout = postVisibilityLayout;
    this.priceDivider = priceDivider;
    this.publishContentBody = publishContentBody;
    this.publishContentGroupTitle = publishContentGroupTitle;
    this.publishContentPicsRv = publishContentPicsRv;
    this.publishContentPrice = publishContentPrice;
    this.publishContentSubject = publishContentSubject;
    this.publishGroupMessage = publishGroupMessage;
    this.publishPublic = publishPublic;
    this.publishVisibilitySelect = publishVisibilitySelect;
    this.subjectDivider = subjectDivider;
    this.ukraineLayout = ukraineLayout;
    this.urlPreview = urlPreview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the root passed to bind, the same object held by constraintLayout.
    return rootView;
  }

  @NonNull
  public static LayoutPublishContentDetailBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so parent only supplies layout parameters; when attachToParent
    // is true the root is added afterward, which needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_publish_content_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs on the newly inflated root, so an ID missing from the layout surfaces here as a
    // NullPointerException.
    return bind(root);
  }

  @NonNull
  @SuppressWarnings("ResourceType")
  public static LayoutPublishContentDetailBinding bind(@NonNull View rootView) {
    // Tracks the ID currently being looked up; every break leaves the block with it unchanged, so
    // the code after the block reports exactly the view that was absent.
    int id;
    missingId: {
      // The first absent ID ends the walk. For example, if category_container is missing,
      // body_divider has already been found and bound, id equals R.id.category_container, and
      // later IDs such as category_separator are never checked.
      id = R.id.body_divider;
      View bodyDivider = ViewBindings.findChildViewById(rootView, id);
      if (bodyDivider == null) {
        break missingId;
      }
      // The nested binding is built right after its view is found, so any exception thrown by that
      // bind leaves this method before later IDs are tried.
      ViewLineDividerBinding bindingBodyDivider = ViewLineDividerBinding.bind(bodyDivider);

      id = R.id.category_container;
      View categoryContainer = ViewBindings.findChildViewById(rootView, id);
      if (categoryContainer == null) {
        break missingId;
      }
      LayoutPostCategoryBinding bindingCategoryContainer = LayoutPostCategoryBinding.bind(categoryContainer);

      id = R.id.category_separator;
      View categorySeparator = ViewBindings.findChildViewById(rootView, id);
      if (categorySeparator == null) {
        break missingId;
      }

      id = R.id.christmas_layout;
      // findChildViewById is generic, so the found view is cast to CcChristmasSwitchLayout at this
      // assignment; a view of another class under this ID throws ClassCastException instead of
      // breaking out.
      CcChristmasSwitchLayout christmasLayout = ViewBindings.findChildViewById(rootView, id);
      if (christmasLayout == null) {
        break missingId;
      }

      id = R.id.climate_layout;
      CcClimateSwitchLayout climateLayout = ViewBindings.findChildViewById(rootView, id);
      if (climateLayout == null) {
        break missingId;
      }

      // The root is taken by cast, not by lookup, because findChildViewById searches only below
      // rootView. No ID is set here, so a root that is not a ConstraintLayout throws
      // ClassCastException and never reaches the missing-view error.
      ConstraintLayout constraintLayout = (ConstraintLayout) rootView;

      id = R.id.groups_divider;
      View groupsDivider = ViewBindings.findChildViewById(rootView, id);
      if (groupsDivider == null) {
        break missingId;
      }
      ViewLineDividerBinding bindingGroupsDivider = ViewLineDividerBinding.bind(groupsDivider);

      id = R.id.layout_christmas_decoration;
      View layoutChristmasDecoration = ViewBindings.findChildViewById(rootView, id);
      if (layoutChristmasDecoration == null) {
        break missingId;
      }
      LayoutChristmasDecorationBinding bindingLayoutChristmasDecoration = LayoutChristmasDecorationBinding.bind(layoutChristmasDecoration);

      id = R.id.pics_divider;
      View picsDivider = ViewBindings.findChildViewById(rootView, id);
      if (picsDivider == null) {
        break missingId;
      }
      ViewLineDividerBinding bindingPicsDivider = ViewLineDividerBinding.bind(picsDivider);

      id = R.id.poi_attach_button;
      ImageView poiAttachButton = ViewBindings.findChildViewById(rootView, id);
      if (poiAttachButton == null) {
        break missingId;
      }

      id = R.id.poi_layout;
      FrameLayout poiLayout = ViewBindings.findChildViewById(rootView, id);
      if (poiLayout == null) {
        break missingId;
      }

      // findChildViewById searches each child's whole subtree, so IDs are found at any depth below
      // the root, not only among its direct children.
      id = R.id.poi_view;
      EmbeddedPlaceRecommendationView poiView = ViewBindings.findChildViewById(rootView, id);
      if (poiView == null) {
        break missingId;
      }

      id = R.id.post_visibility_layout;
      FrameLayout postVisibilityLayout = ViewBindings.findChildViewById(rootView, id);
      if (postVisibilityLayout == null) {
        break missingId;
      }

      id = R.id.price_divider;
      View priceDivider = ViewBindings.findChildViewById(rootView, id);
      if (priceDivider == null) {
        break missingId;
      }
      ViewLineDividerBinding bindingPriceDivider = ViewLineDividerBinding.bind(priceDivider);

      id = R.id.publish_content_body;
      View publishContentBody = ViewBindings.findChildViewById(rootView, id);
      if (publishContentBody == null) {
        break missingId;
      }
      // LayoutPublishBodyBinding.bind casts this view to CustomTextInputLayout and requires
      // edit_text_body inside it. A missing body field therefore throws naming edit_text_body,
      // even though id here still equals R.id.publish_content_body.
      LayoutPublishBodyBinding bindingPublishContentBody = LayoutPublishBodyBinding.bind(publishContentBody);

      id = R.id.publish_content_group_title;
      TextView publishContentGroupTitle = ViewBindings.findChildViewById(rootView, id);
      if (publishContentGroupTitle == null) {
        break missingId;
      }

      id = R.id.publish_content_pics_rv;
      RecyclerView publishContentPicsRv = ViewBindings.findChildViewById(rootView, id);
      if (publishContentPicsRv == null) {
        break missingId;
      }

      id = R.id.publish_content_price;
      View publishContentPrice = ViewBindings.findChildViewById(rootView, id);
      if (publishContentPrice == null) {
        break missingId;
      }
      // The price, subject, group message and visibility sections are bound the same way; each
      // section's own bind decides what it requires, and its exception escapes this method
      // directly.
      LayoutPriceBinding bindingPublishContentPrice = LayoutPriceBinding.bind(publishContentPrice);

      id = R.id.publish_content_subject;
      View publishContentSubject = ViewBindings.findChildViewById(rootView, id);
      if (publishContentSubject == null) {
        break missingId;
      }
      LayoutSubjectBinding bindingPublishContentSubject = LayoutSubjectBinding.bind(publishContentSubject);

      id = R.id.publish_group_message;
      View publishGroupMessage = ViewBindings.findChildViewById(rootView, id);
      if (publishGroupMessage == null) {
        break missingId;
      }
      PublishGroupMessageBinding bindingPublishGroupMessage = PublishGroupMessageBinding.bind(publishGroupMessage);

      id = R.id.publish_public;
      CcPublicSwitchLayout publishPublic = ViewBindings.findChildViewById(rootView, id);
      if (publishPublic == null) {
        break missingId;
      }

      id = R.id.publish_visibility_select;
      View publishVisibilitySelect = ViewBindings.findChildViewById(rootView, id);
      if (publishVisibilitySelect == null) {
        break missingId;
      }
      PublishGroupSelectBinding bindingPublishVisibilitySelect = PublishGroupSelectBinding.bind(publishVisibilitySelect);

      id = R.id.subject_divider;
      View subjectDivider = ViewBindings.findChildViewById(rootView, id);
      if (subjectDivider == null) {
        break missingId;
      }
      ViewLineDividerBinding bindingSubjectDivider = ViewLineDividerBinding.bind(subjectDivider);

      id = R.id.ukraine_layout;
      CcUkraineSwitchLayout ukraineLayout = ViewBindings.findChildViewById(rootView, id);
      if (ukraineLayout == null) {
        break missingId;
      }

      // url_preview is the last required ID, so reaching the return means all 24 lookups succeeded
      // and every nested bind returned.
      id = R.id.url_preview;
      ComposeView urlPreview = ViewBindings.findChildViewById(rootView, id);
      if (urlPreview == null) {
        break missingId;
      }

      // Arguments follow the constructor order: root first, then fields alphabetically, with
      // nested sections passed as their bindings. The five ViewLineDividerBinding arguments share
      // a type, so swapping two of them would still compile but fill the wrong fields.
      return new LayoutPublishContentDetailBinding((ConstraintLayout) rootView,
          bindingBodyDivider, bindingCategoryContainer, categorySeparator, christmasLayout,
          climateLayout, constraintLayout, bindingGroupsDivider, bindingLayoutChristmasDecoration,
          bindingPicsDivider, poiAttachButton, poiLayout, poiView, postVisibilityLayout,
          bindingPriceDivider, bindingPublishContentBody, publishContentGroupTitle,
          publishContentPicsRv, bindingPublishContentPrice, bindingPublishContentSubject,
          bindingPublishGroupMessage, publishPublic, bindingPublishVisibilitySelect,
          bindingSubjectDivider, ukraineLayout, urlPreview);
    }
    // Reached only through a break; getResourceName turns the integer ID into its
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
