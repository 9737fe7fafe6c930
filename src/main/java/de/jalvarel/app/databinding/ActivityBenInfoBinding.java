/*
 * Binds the activity_ben_info layout: a ScrollView root holding a title, a message, a FrameLayout
 * pager container, a ViewPager and a PagerIndicatorLayout. inflate builds the tree and calls bind,
 * which fetches the five views by id in alphabetical id order and stores them in final fields. If
 * any view is absent, bind stops at the first gap and throws a NullPointerException carrying that
 * view's resource name.
 */
package de.jalvarel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import de.jalvarel.app.R;
import de.jalvarel.app.ui.common.pager.PagerIndicatorLayout;

public final class ActivityBenInfoBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  /**
   * bind only checks that a view with this id exists; the assignment casts it to
   * PagerIndicatorLayout, so a view of another type fails with ClassCastException.
   */
  @NonNull
  public final PagerIndicatorLayout benInfoIndicator;

  @NonNull
  public final TextView benInfoMessage;

  @NonNull
  public final FrameLayout benInfoPagerContainer;

  @NonNull
  public final TextView benInfoTitle;

  @NonNull
  public final ViewPager benInfoViewpager;

  private ActivityBenInfoBinding(@NonNull ScrollView rootView,
      @NonNull PagerIndicatorLayout benInfoIndicator, @NonNull TextView benInfoMessage,
      @NonNull FrameLayout benInfoPagerContainer, @NonNull TextView benInfoTitle,
      @NonNull ViewPager benInfoViewpager) {
    this.rootView = rootView;
    this.benInfoIndicator = benInfoIndicator;
    this.benInfoMessage = benInfoMessage;
    this.benInfoPagerContainer = benInfoPagerContainer;
    this.benInfoTitle = benInfoTitle;
    this.benInfoViewpager = benInfoViewpager;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBenInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBenInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false still lets the parent supply layout parameters for
    // the ScrollView root, while the addView below decides attachment.
    View root = inflater.inflate(R.layout.activity_ben_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBenInfoBinding bind(@NonNull View rootView) {
    int id;
    // Each break leaves this block with id set to the view that was not found, skipping the
    // constructor call.
    missingId: {
      id = R.id.ben_info_indicator;
      PagerIndicatorLayout benInfoIndicator = ViewBindings.findChildViewById(rootView, id);
      if (benInfoIndicator == null) {
        break missingId;
      }

      id = R.id.ben_info_message;
      TextView benInfoMessage = ViewBindings.findChildViewById(rootView, id);
      if (benInfoMessage == null) {
        break missingId;
      }

      id = R.id.ben_info_pager_container;
      FrameLayout benInfoPagerContainer = ViewBindings.findChildViewById(rootView, id);
      if (benInfoPagerContainer == null) {
        break missingId;
      }

      id = R.id.ben_info_title;
      TextView benInfoTitle = ViewBindings.findChildViewById(rootView, id);
      if (benInfoTitle == null) {
        break missingId;
      }

      id = R.id.ben_info_viewpager;
      ViewPager benInfoViewpager = ViewBindings.findChildViewById(rootView, id);
      if (benInfoViewpager == null) {
        break missingId;
      }

      // The root cast requires the layout to start with a ScrollView.
      return new ActivityBenInfoBinding((ScrollView) rootView, benInfoIndicator, benInfoMessage,
          benInfoPagerContainer, benInfoTitle, benInfoViewpager);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
