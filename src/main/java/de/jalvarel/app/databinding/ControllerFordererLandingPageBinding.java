/*
 * Binds the landing page layout, whose root is a CoordinatorLayout, to thirty-two typed fields.
 * These fields are ImageViews with companion plain Views, CardViews, TextViews, MaterialButtons, a
 * TabLayout, an AdjustableViewPager and a FordererSubscriptionBottomSheet. inflate creates the
 * tree from the resource and hands its root to bind. bind resolves each id in alphabetical order
 * and either returns a complete binding or throws a NullPointerException naming the first id it
 * could not find. All fields are final and set once in the constructor.
 */
package de.jalvarel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.tabs.TabLayout;

import de.jalvarel.app.R;
import de.jalvarel.app.ui.common.views.AdjustableViewPager;
import de.jalvarel.app.ui.forderer.FordererSubscriptionBottomSheet;

public final class ControllerFordererLandingPageBinding implements ViewBinding {
  /**
   * The CoordinatorLayout root is what getRoot returns and what bind casts the passed view to; the
   * ScrollView held in scroll is a separate descendant.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppCompatImageView badge;

  @NonNull
  public final FrameLayout buttonContainer;

  @NonNull
  public final MaterialButton buttonSubscribe;

  /**
   * Typed as FordererSubscriptionBottomSheet and found by id like any other child, so bind fails
   * if the layout drops this id or gives it a view of another class.
   */
  @NonNull
  public final FordererSubscriptionBottomSheet fordererBottomSheet;

  @NonNull
  public final ImageView image1;

  /**
   * The four shim fields are typed plain View, so their lookups accept a view of any class; only a
   * missing id makes bind fail for them.
   */
  @NonNull
  public final View image1Shim;

  @NonNull
  public final ImageView image2;

  @NonNull
  public final View image2Shim;

  @NonNull
  public final ImageView image3;

  @NonNull
  public final View image3Shim;

  @NonNull
  public final ImageView image4;

  @NonNull
  public final View image4Shim;

  @NonNull
  public final ImageView imageCat;

  @NonNull
  public final ImageView imageCover;

  /**
   * A ScrollView nested inside the CoordinatorLayout root; here it is an ordinary child field, not
   * the binding's root.
   */
  @NonNull
  public final ScrollView scroll;

  @NonNull
  public final TextView section1Subtext;

  /**
   * Despite the Text suffix, this and the other sectionNText fields are CardViews, while the
   * sectionNSubtext fields hold the TextViews.
   */
  @NonNull
  public final CardView section1Text;

  @NonNull
  public final MaterialButton section2Link;

  @NonNull
  public final TextView section2Subtext;

  @NonNull
  public final CardView section2Text;

  @NonNull
  public final TextView section3Subtext;

  @NonNull
  public final CardView section3Text;

  @NonNull
  public final MaterialButton section4Link;

  @NonNull
  public final TextView section4Subtext;

  @NonNull
  public final CardView section4Text;

  @NonNull
  public final CardView sectionFaq;

  @NonNull
  public final MaterialButton sectionFaqLink;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView testimonialHeader;

  /**
   * The field name keeps the double l of its id, testimoniall_viewpager; renaming the id in the
   * layout would need this field and its lookup renamed too.
   */
  @NonNull
  public final AdjustableViewPager testimoniallViewpager;

  @NonNull
  public final LinearLayout titleContainer;

  private ControllerFordererLandingPageBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppCompatImageView badge, @NonNull FrameLayout buttonContainer,
      @NonNull MaterialButton buttonSubscribe,
      @NonNull FordererSubscriptionBottomSheet fordererBottomSheet, @NonNull ImageView image1,
      @NonNull View image1Shim, @NonNull ImageView image2, @NonNull View image2Shim,
      @NonNull ImageView image3, @NonNull View image3Shim, @NonNull ImageView image4,
      @NonNull View image4Shim, @NonNull ImageView imageCat, @NonNull ImageView imageCover,
      @NonNull ScrollView scroll, @NonNull TextView section1Subtext,
      @NonNull CardView section1Text, @NonNull MaterialButton section2Link,
      @NonNull TextView section2Subtext, @NonNull CardView section2Text,
      @NonNull TextView section3Subtext, @NonNull CardView section3Text,
      @NonNull MaterialButton section4Link, @NonNull TextView section4Subtext,
      @NonNull CardView section4Text, @NonNull CardView sectionFaq,
      @NonNull MaterialButton sectionFaqLink, @NonNull TextView subtitle,
      @NonNull TabLayout tabLayout, @NonNull TextView testimonialHeader,
      @NonNull AdjustableViewPager testimoniallViewpager, @NonNull LinearLayout titleContainer) {
    this.rootView = rootView;
    this.badge = badge;
    this.buttonContainer = buttonContainer;
    this.buttonSubscribe = buttonSubscribe;
    this.fordererBottomSheet = fordererBottomSheet;
    this.image1 = image1;
    this.image1Shim = image1Shim;
    this.image2 = image2;
    this.image2Shim = image2Shim;
    this.image3 = image3;
    this.image3Shim = image3Shim;
    this.image4 = image4;
    this.image4Shim = image4Shim;
    this.imageCat = imageCat;
    this.imageCover = imageCover;
    this.scroll = scroll;
    this.section1Subtext = section1Subtext;
    this.section1Text = section1Text;
    this.section2Link = section2Link;
    this.section2Subtext = section2Subtext;
    this.section2Text = section2Text;
    this.section3Subtext = section3Subtext;
    this.section3Text = section3Text;
    this.section4Link = section4Link;
    this.section4Subtext = section4Subtext;
    this.section4Text = section4Text;
    this.sectionFaq = sectionFaq;
    this.sectionFaqLink = sectionFaqLink;
    this.subtitle = subtitle;
    this.tabLayout = tabLayout;
    this.testimonialHeader = testimonialHeader;
    this.testimoniallViewpager = testimoniallViewpager;
    this.titleContainer = titleContainer;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    // Returns the CoordinatorLayout itself, not the nested scroll view, so a caller that adds the
    // root to its hierarchy adds the whole page, bottom sheet included.
    return rootView;
  }

  @NonNull
  public static ControllerFordererLandingPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate is told not to attach, so it returns the CoordinatorLayout it built rather than
    // parent, which bind requires as its root.
    View root = inflater.inflate(R.layout.controller_forderer_landing_page, parent, false);
    // Attaching is done here only on request; parent must then be non-null, as addView is called
    // on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ControllerFordererLandingPageBinding bind(@NonNull View rootView) {
    // Every child is required; the first missing id is reported.
    int id;
    // Each lookup either stores a found view in a local or breaks out of this block; the block
    // ends in a return, so the code after it runs only when a view is missing.
    missingId: {
      // Lookups go in alphabetical order of id, which decides which id is reported when several
      // are missing: with badge present and both image_2 and scroll gone, the message names
      // image_2.
      id = R.id.badge;
      AppCompatImageView badge = ViewBindings.findChildViewById(rootView, id);
      if (badge == null) {
        break missingId;
      }

      id = R.id.button_container;
      FrameLayout buttonContainer = ViewBindings.findChildViewById(rootView, id);
      if (buttonContainer == null) {
        break missingId;
      }

      id = R.id.button_subscribe;
      MaterialButton buttonSubscribe = ViewBindings.findChildViewById(rootView, id);
      if (buttonSubscribe == null) {
        break missingId;
      }

      id = R.id.forderer_bottom_sheet;
      // The generic result is cast on assignment, so a view of another class under this id throws
      // ClassCastException here rather than the NullPointerException below.
      FordererSubscriptionBottomSheet fordererBottomSheet = ViewBindings.findChildViewById(rootView, id);
      if (fordererBottomSheet == null) {
        break missingId;
      }

      id = R.id.image_1;
      ImageView image1 = ViewBindings.findChildViewById(rootView, id);
      if (image1 == null) {
        break missingId;
      }

      id = R.id.image_1_shim;
      View image1Shim = ViewBindings.findChildViewById(rootView, id);
      if (image1Shim == null) {
        break missingId;
      }

      id = R.id.image_2;
      ImageView image2 = ViewBindings.findChildViewById(rootView, id);
      if (image2 == null) {
        break missingId;
      }

      id = R.id.image_2_shim;
      View image2Shim = ViewBindings.findChildViewById(rootView, id);
      if (image2Shim == null) {
        break missingId;
      }

      id = R.id.image_3;
      ImageView image3 = ViewBindings.findChildViewById(rootView, id);
      if (image3 == null) {
        break missingId;
      }

      id = R.id.image_3_shim;
      View image3Shim = ViewBindings.findChildViewById(rootView, id);
      if (image3Shim == null) {
        break missingId;
      }

      id = R.id.image_4;
      ImageView image4 = ViewBindings.findChildViewById(rootView, id);
      if (image4 == null) {
        break missingId;
      }

      id = R.id.image_4_shim;
      View image4Shim = ViewBindings.findChildViewById(rootView, id);
      if (image4Shim == null) {
        break missingId;
      }

      id = R.id.image_cat;
      ImageView imageCat = ViewBindings.findChildViewById(rootView, id);
      if (imageCat == null) {
        break missingId;
      }

      id = R.id.image_cover;
      ImageView imageCover = ViewBindings.findChildViewById(rootView, id);
      if (imageCover == null) {
        break missingId;
      }

      id = R.id.scroll;
      // This looks for a descendant with id scroll; it is not the root, so finding it says nothing
      // about the root's own class.
      ScrollView scroll = ViewBindings.findChildViewById(rootView, id);
      if (scroll == null) {
        break missingId;
      }

      id = R.id.section_1_subtext;
      TextView section1Subtext = ViewBindings.findChildViewById(rootView, id);
      if (section1Subtext == null) {
        break missingId;
      }

      id = R.id.section_1_text;
      // section_1_subtext is checked before section_1_text, so if both are missing the subtext id
      // is the one reported.
      CardView section1Text = ViewBindings.findChildViewById(rootView, id);
      if (section1Text == null) {
        break missingId;
      }

      id = R.id.section_2_link;
      MaterialButton section2Link = ViewBindings.findChildViewById(rootView, id);
      if (section2Link == null) {
        break missingId;
      }

      id = R.id.section_2_subtext;
      TextView section2Subtext = ViewBindings.findChildViewById(rootView, id);
      if (section2Subtext == null) {
        break missingId;
      }

      id = R.id.section_2_text;
      CardView section2Text = ViewBindings.findChildViewById(rootView, id);
      if (section2Text == null) {
        break missingId;
      }

      id = R.id.section_3_subtext;
      TextView section3Subtext = ViewBindings.findChildViewById(rootView, id);
      if (section3Subtext == null) {
        break missingId;
      }

      id = R.id.section_3_text;
      CardView section3Text = ViewBindings.findChildViewById(rootView, id);
      if (section3Text == null) {
        break missingId;
      }

      id = R.id.section_4_link;
      MaterialButton section4Link = ViewBindings.findChildViewById(rootView, id);
      if (section4Link == null) {
        break missingId;
      }

      id = R.id.section_4_subtext;
      TextView section4Subtext = ViewBindings.findChildViewById(rootView, id);
      if (section4Subtext == null) {
        break missingId;
      }

      id = R.id.section_4_text;
      CardView section4Text = ViewBindings.findChildViewById(rootView, id);
      if (section4Text == null) {
        break missingId;
      }

      id = R.id.section_faq;
      CardView sectionFaq = ViewBindings.findChildViewById(rootView, id);
      if (sectionFaq == null) {
        break missingId;
      }

      id = R.id.section_faq_link;
      MaterialButton sectionFaqLink = ViewBindings.findChildViewById(rootView, id);
      if (sectionFaqLink == null) {
        break missingId;
      }

      id = R.id.subtitle;
      TextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      // The TabLayout and the AdjustableViewPager below are bound independently; nothing in this
      // binding connects the tabs to the pager.
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.testimonial_header;
      TextView testimonialHeader = ViewBindings.findChildViewById(rootView, id);
      if (testimonialHeader == null) {
        break missingId;
      }

      id = R.id.testimoniall_viewpager;
      AdjustableViewPager testimoniallViewpager = ViewBindings.findChildViewById(rootView, id);
      if (testimoniallViewpager == null) {
        break missingId;
      }

      id = R.id.title_container;
      // title_container is the last lookup; reaching the return below means all thirty-two ids
      // resolved.
      LinearLayout titleContainer = ViewBindings.findChildViewById(rootView, id);
      if (titleContainer == null) {
        break missingId;
      }

      // The cast makes a root of any class other than CoordinatorLayout throw ClassCastException,
      // even when every child was found.
      return new ControllerFordererLandingPageBinding((CoordinatorLayout) rootView, badge,
          buttonContainer, buttonSubscribe, fordererBottomSheet, image1, image1Shim, image2,
          image2Shim, image3, image3Shim, image4, image4Shim, imageCat, imageCover, scroll,
          section1Subtext, section1Text, section2Link, section2Subtext, section2Text,
          section3Subtext, section3Text, section4Link, section4Subtext, section4Text, sectionFaq,
          sectionFaqLink, subtitle, tabLayout, testimonialHeader, testimoniallViewpager,
          titleContainer);
    }
    // Here id holds the failing lookup's id; getResourceName converts it to the full resource
    // name, and the NullPointerException carries that name to the caller.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
