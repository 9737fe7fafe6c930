/*
 * Gives typed references to the views of the layout_biz_list_controller layout, so callers need no
 * findViewById calls of their own. inflate creates the layout without attaching it, adds it to the
 * parent only on request, and hands the new root to bind. bind looks up each of the thirty-two
 * required child views by id in a fixed order. Only when all of them are found does it pass them
 * to the private constructor, with the root cast to CoordinatorLayout. The first missing view ends
 * the search with a NullPointerException that names that view's resource id.
 */
package de.jalvarel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.gms.maps.MapView;

import de.jalvarel.app.R;

/**
 * Every field is final and assigned once, and the private constructor leaves bind as the only way
 * to get an instance, so a binding never changes after creation.
 */
public final class LayoutBizListControllerBinding implements ViewBinding {
  /**
   * The view bind was given, kept private and handed out through getRoot with the narrower
   * CoordinatorLayout type.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ConstraintLayout bottomSheet;

  /**
   * Typed only as View, like dragButton, filterSortBackground and filterSortSeparator, so any API
   * beyond View needs a cast at the call site.
   */
  @NonNull
  public final View bottomSheetBodyBackground;

  @NonNull
  public final FrameLayout bottomSheetTop;

  @NonNull
  public final FrameLayout buttonsContainer;

  @NonNull
  public final Space buttonsContainerTopSpacer;

  @NonNull
  public final FrameLayout buttonsTopContainer;

  /**
   * Declared as TextView, as are emptyButton and errorButtonCollapsed, so only the TextView API is
   * available without a cast.
   */
  @NonNull
  public final TextView clearFiltersButton;

  @NonNull
  public final View dragButton;

  @NonNull
  public final TextView emptyButton;

  @NonNull
  public final Button errorButton;

  @NonNull
  public final TextView errorButtonCollapsed;

  @NonNull
  public final TextView errorDescription;

  /**
   * A ConstraintLayout Group is not drawn itself; setting its visibility applies to every view it
   * references in the layout, so these views are shown or hidden together through this one field.
   */
  @NonNull
  public final Group errorGroupExpanded;

  @NonNull
  public final TextView errorHeader;

  @NonNull
  public final Space errorHeaderSpacer;

  @NonNull
  public final ImageView errorImg;

  @NonNull
  public final TextView errorTitle;

  @NonNull
  public final ImageView expandButton;

  @NonNull
  public final View filterSortBackground;

  /**
   * Like errorGroupExpanded, this Group's visibility carries over to all the views it references.
   */
  @NonNull
  public final Group filterSortGroup;

  @NonNull
  public final View filterSortSeparator;

  /**
   * Shows nothing until an adapter and a layout manager are set on it; the binding only supplies
   * the view.
   */
  @NonNull
  public final RecyclerView horizontalRecycler;

  @NonNull
  public final ImageView listButton;

  /**
   * A MapView needs its owner to forward lifecycle calls such as onCreate, onResume, onPause and
   * onDestroy to it, or the map does not render or release its resources; the binding does none of
   * this.
   */
  @NonNull
  public final MapView map;

  @NonNull
  public final ImageView mapButton;

  /**
   * Declared as TextView, so it holds text itself rather than child views.
   */
  @NonNull
  public final TextView myRecoFilterContainer;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final Button searchAreaButton;

  /**
   * The shimmer animation is started and stopped on this view by its users; bind only finds it.
   */
  @NonNull
  public final ShimmerFrameLayout shimmerHorizontalItem;

  @NonNull
  public final LinearLayout sortContainer;

  @NonNull
  public final ImageView sortImage;

  @NonNull
  public final TextView sortText;

  /**
   * Only bind calls this, and only after every lookup succeeded, so each field is non-null as
   * annotated. Several parameters share a type, so swapped arguments would still compile; the
   * order here must match the call in bind exactly.
   */
  private LayoutBizListControllerBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ConstraintLayout bottomSheet, @NonNull View bottomSheetBodyBackground,
      @NonNull FrameLayout bottomSheetTop, @NonNull FrameLayout buttonsContainer,
      @NonNull Space buttonsContainerTopSpacer, @NonNull FrameLayout buttonsTopContainer,
      @NonNull TextView clearFiltersButton, @NonNull View dragButton,
      @NonNull TextView emptyButton, @NonNull Button errorButton,
      @NonNull TextView errorButtonCollapsed, @NonNull TextView errorDescription,
      @NonNull Group errorGroupExpanded, @NonNull TextView errorHeader,
      @NonNull Space errorHeaderSpacer, @NonNull ImageView errorImg, @NonNull TextView errorTitle,
      @NonNull ImageView expandButton, @NonNull View filterSortBackground,
      @NonNull Group filterSortGroup, @NonNull View filterSortSeparator,
      @NonNull RecyclerView horizontalRecycler, @NonNull ImageView listButton, @NonNull MapView map,
      @NonNull ImageView mapButton, @NonNull TextView myRecoFilterContainer,
      @NonNull RecyclerView recycler, @NonNull Button searchAreaButton,
      @NonNull ShimmerFrameLayout shimmerHorizontalItem, @NonNull LinearLayout sortContainer,
      @NonNull ImageView sortImage, @NonNull TextView sortText) {
    this.rootView = rootView;
    this.bottomSheet = bottomSheet;
    this.bottomSheetBodyBackground = bottomSheetBodyBackground;
    this.bottomSheetTop = bottomSheetTop;
    this.buttonsContainer = buttonsContainer;
    this.buttonsContainerTopSpacer = buttonsContainerTopSpacer;
    this.buttonsTopContainer = buttonsTopContainer;
    this.clearFiltersButton = clearFiltersButton;
    this.dragButton = dragButton;
    this.emptyButton = emptyButton;
    this.errorButton = errorButton;
    this.errorButtonCollapsed = errorButtonCollapsed;
    this.errorDescription = errorDescription;
    this.errorGroupExpanded = errorGroupExpanded;
    this.errorHeader = errorHeader;
    this.errorHeaderSpacer = errorHeaderSpacer;
    this.errorImg = errorImg;
    this.errorTitle = errorTitle;
    this.expandButton = expandButton;
    this.filterSortBackground = filterSortBackground;
    this.filterSortGroup = filterSortGroup;
    this.filterSortSeparator = filterSortSeparator;
    this.horizontalRecycler = horizontalRecycler;
    this.listButton = listButton;
    this.map = map;
    this.mapButton = mapButton;
    this.myRecoFilterContainer = myRecoFilterContainer;
    this.recycler = recycler;
    this.searchAreaButton = searchAreaButton;
    this.shimmerHorizontalItem = shimmerHorizontalItem;
    this.sortContainer = sortContainer;
    this.sortImage = sortImage;
    this.sortText = sortText;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * attachToParent decides whether the new root is added to parent; parent may be null only when
   * attachToParent is false.
   */
  @NonNull
  public static LayoutBizListControllerBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, while a non-null parent still supplies the
    // layout params for the root; attachment is then done by hand below.
    View root = inflater.inflate(R.layout.layout_biz_list_controller, parent, false);
    // With attachToParent true and parent null, addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs on the inflated root whether or not it was attached.
    return bind(root);
  }

  /**
   * Works on any view whose subtree contains all the required ids. rootView must also be a
   * CoordinatorLayout, or the cast at construction throws ClassCastException after every lookup
   * has already succeeded.
   */
  @NonNull
  public static LayoutBizListControllerBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each step stores its id before the lookup, so after a break id names exactly the view that
    // failed. Lookups follow field order: with both map and sort_text missing, the error reports
    // map and sort_text is never searched.
    missingId: {
      id = R.id.bottom_sheet;
      // findChildViewById searches below rootView and returns null instead of throwing. The
      // assignment casts the generic result, so a view of the wrong class with this id fails with
      // ClassCastException here rather than with the missing-view message.
      ConstraintLayout bottomSheet = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheet == null) {
        break missingId;
      }

      id = R.id.bottom_sheet_body_background;
      View bottomSheetBodyBackground = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetBodyBackground == null) {
        break missingId;
      }

      id = R.id.bottom_sheet_top;
      FrameLayout bottomSheetTop = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetTop == null) {
        break missingId;
      }

      id = R.id.buttons_container;
      FrameLayout buttonsContainer = ViewBindings.findChildViewById(rootView, id);
      if (buttonsContainer == null) {
        break missingId;
      }

      id = R.id.buttons_container_top_spacer;
      Space buttonsContainerTopSpacer = ViewBindings.findChildViewById(rootView, id);
      if (buttonsContainerTopSpacer == null) {
        break missingId;
      }

      id = R.id.buttons_top_container;
      FrameLayout buttonsTopContainer = ViewBindings.findChildViewById(rootView, id);
      if (buttonsTopContainer == null) {
        break missingId;
      }

      id = R.id.clear_filters_button;
      TextView clearFiltersButton = ViewBindings.findChildViewById(rootView, id);
      if (clearFiltersButton == null) {
        break missingId;
      }

      id = R.id.drag_button;
      View dragButton = ViewBindings.findChildViewById(rootView, id);
      if (dragButton == null) {
        break missingId;
      }

      id = R.id.empty_button;
      TextView emptyButton = ViewBindings.findChildViewById(rootView, id);
      if (emptyButton == null) {
        break missingId;
      }

      id = R.id.error_button;
      Button errorButton = ViewBindings.findChildViewById(rootView, id);
      if (errorButton == null) {
        break missingId;
      }

      id = R.id.error_button_collapsed;
      TextView errorButtonCollapsed = ViewBindings.findChildViewById(rootView, id);
      if (errorButtonCollapsed == null) {
        break missingId;
      }

      id = R.id.error_description;
      TextView errorDescription = ViewBindings.findChildViewById(rootView, id);
      if (errorDescription == null) {
        break missingId;
      }

      id = R.id.error_group_expanded;
      // A Group is a View subclass, so it is found by id like any other child.
      Group errorGroupExpanded = ViewBindings.findChildViewById(rootView, id);
      if (errorGroupExpanded == null) {
        break missingId;
      }

      id = R.id.error_header;
      TextView errorHeader = ViewBindings.findChildViewById(rootView, id);
      if (errorHeader == null) {
        break missingId;
      }

      id = R.id.error_header_spacer;
      Space errorHeaderSpacer = ViewBindings.findChildViewById(rootView, id);
      if (errorHeaderSpacer == null) {
        break missingId;
      }

      id = R.id.error_img;
      ImageView errorImg = ViewBindings.findChildViewById(rootView, id);
      if (errorImg == null) {
        break missingId;
      }

      id = R.id.error_title;
      TextView errorTitle = ViewBindings.findChildViewById(rootView, id);
      if (errorTitle == null) {
        break missingId;
      }

      id = R.id.expand_button;
      ImageView expandButton = ViewBindings.findChildViewById(rootView, id);
      if (expandButton == null) {
        break missingId;
      }

      id = R.id.filter_sort_background;
      View filterSortBackground = ViewBindings.findChildViewById(rootView, id);
      if (filterSortBackground == null) {
        break missingId;
      }

      id = R.id.filter_sort_group;
      Group filterSortGroup = ViewBindings.findChildViewById(rootView, id);
      if (filterSortGroup == null) {
        break missingId;
      }

      id = R.id.filter_sort_separator;
      View filterSortSeparator = ViewBindings.findChildViewById(rootView, id);
      if (filterSortSeparator == null) {
        break missingId;
      }

      id = R.id.horizontal_recycler;
      RecyclerView horizontalRecycler = ViewBindings.findChildViewById(rootView, id);
      if (horizontalRecycler == null) {
        break missingId;
      }

      id = R.id.list_button;
      ImageView listButton = ViewBindings.findChildViewById(rootView, id);
      if (listButton == null) {
        break missingId;
      }

      id = R.id.map;
      // The MapView is only located here; nothing in bind creates or starts the map.
      MapView map = ViewBindings.findChildViewById(rootView, id);
      if (map == null) {
        break missingId;
      }

      id = R.id.map_button;
      ImageView mapButton = ViewBindings.findChildViewById(rootView, id);
      if (mapButton == null) {
        break missingId;
      }

      id = R.id.my_reco_filter_container;
      TextView myRecoFilterContainer = ViewBindings.findChildViewById(rootView, id);
      if (myRecoFilterContainer == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.search_area_button;
      Button searchAreaButton = ViewBindings.findChildViewById(rootView, id);
      if (searchAreaButton == null) {
        break missingId;
      }

      id = R.id.shimmer_horizontal_item;
      ShimmerFrameLayout shimmerHorizontalItem = ViewBindings.findChildViewById(rootView, id);
      if (shimmerHorizontalItem == null) {
        break missingId;
      }

      id = R.id.sort_container;
      LinearLayout sortContainer = ViewBindings.findChildViewById(rootView, id);
      if (sortContainer == null) {
        break missingId;
      }

      id = R.id.sort_image;
      ImageView sortImage = ViewBindings.findChildViewById(rootView, id);
      if (sortImage == null) {
        break missingId;
      }

      id = R.id.sort_text;
      TextView sortText = ViewBindings.findChildViewById(rootView, id);
      if (sortText == null) {
        break missingId;
      }

      // Reached only when all thirty-two lookups returned non-null; the cast of rootView is the
      // last check and is not covered by the missing-view message.
      return new LayoutBizListControllerBinding((CoordinatorLayout) rootView, bottomSheet,
          bottomSheetBodyBackground, bottomSheetTop, buttonsContainer, buttonsContainerTopSpacer,
          buttonsTopContainer, clearFiltersButton, dragButton, emptyButton, errorButton,
          errorButtonCollapsed, errorDescription, errorGroupExpanded, errorHeader,
          errorHeaderSpacer, errorImg, errorTitle, expandButton, filterSortBackground,
          filterSortGroup, filterSortSeparator, horizontalRecycler, listButton, map, mapButton,
          myRecoFilterContainer, recycler, searchAreaButton, shimmerHorizontalItem, sortContainer,
          sortImage, sortText);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so a missing map view
    // is reported with a name ending in id/map rather than as a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means callers never receive a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
