/*
 * Binds the content-menu layout. inflate builds the view tree under a ScrollView root and hands it
 * to bind, which looks up two barriers, a title and six category cards by id and wraps them in one
 * immutable object. Callers then reach those views through the public final fields instead of
 * repeated lookups. Lookups run in a fixed order, and the first view not found ends binding with a
 * NullPointerException naming its id.
 */
package de.jalvarel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.jalvarel.app.R;
import de.jalvarel.app.ui.contentcreator.category.CcCategoryCardView;

public final class LayoutPublishContentMenuBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Barrier publishBarrierRow1;

  @NonNull
  public final Barrier publishBarrierRow2;

  @NonNull
  public final TextView publishCategoryMenuTitle;

  /**
   * publishOption1 to publishOption6 are filled from publish_option_1 to publish_option_6, in that
   * order.
   */
  @NonNull
  public final CcCategoryCardView publishOption1;

  @NonNull
  public final CcCategoryCardView publishOption2;

  @NonNull
  public final CcCategoryCardView publishOption3;

  @NonNull
  public final CcCategoryCardView publishOption4;

  @NonNull
  public final CcCategoryCardView publishOption5;

  @NonNull
  public final CcCategoryCardView publishOption6;

  /**
   * Private, so instances come only from bind, after every view has been found non-null.
   */
  private LayoutPublishContentMenuBinding(@NonNull ScrollView rootView,
      @NonNull Barrier publishBarrierRow1, @NonNull Barrier publishBarrierRow2,
      @NonNull TextView publishCategoryMenuTitle, @NonNull CcCategoryCardView publishOption1,
      @NonNull CcCategoryCardView publishOption2, @NonNull CcCategoryCardView publishOption3,
      @NonNull CcCategoryCardView publishOption4, @NonNull CcCategoryCardView publishOption5,
      @NonNull CcCategoryCardView publishOption6) {
    this.rootView = rootView;
    this.publishBarrierRow1 = publishBarrierRow1;
    this.publishBarrierRow2 = publishBarrierRow2;
    this.publishCategoryMenuTitle = publishCategoryMenuTitle;
    this.publishOption1 = publishOption1;
    this.publishOption2 = publishOption2;
    this.publishOption3 = publishOption3;
    this.publishOption4 = publishOption4;
    this.publishOption5 = publishOption5;
    this.publishOption6 = publishOption6;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPublishContentMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so parent only supplies LayoutParams, and attaching by hand
    // afterwards keeps root, not parent, as the view passed to bind. With attachToParent true,
    // parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.layout_publish_content_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPublishContentMenuBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Each failed lookup breaks out of this block to the throw below, and the return inside runs
    // only once all nine views are found. For example, with both barriers present but no title,
    // the message names publish_category_menu_title.
    missingId: {
      id = R.id.publish_barrier_row_1;
      // The result type comes from the assignment, so a view with this id but of another class
      // fails with ClassCastException, not null.
      Barrier publishBarrierRow1 = ViewBindings.findChildViewById(rootView, id);
      if (publishBarrierRow1 == null) {
        break missingId;
      }

      id = R.id.publish_barrier_row_2;
      Barrier publishBarrierRow2 = ViewBindings.findChildViewById(rootView, id);
      if (publishBarrierRow2 == null) {
        break missingId;
      }

      id = R.id.publish_category_menu_title;
      TextView publishCategoryMenuTitle = ViewBindings.findChildViewById(rootView, id);
      if (publishCategoryMenuTitle == null) {
        break missingId;
      }

      id = R.id.publish_option_1;
      CcCategoryCardView publishOption1 = ViewBindings.findChildViewById(rootView, id);
      if (publishOption1 == null) {
        break missingId;
      }

      id = R.id.publish_option_2;
      CcCategoryCardView publishOption2 = ViewBindings.findChildViewById(rootView, id);
      if (publishOption2 == null) {
        break missingId;
      }

      id = R.id.publish_option_3;
      CcCategoryCardView publishOption3 = ViewBindings.findChildViewById(rootView, id);
      if (publishOption3 == null) {
        break missingId;
      }

      id = R.id.publish_option_4;
      CcCategoryCardView publishOption4 = ViewBindings.findChildViewById(rootView, id);
      if (publishOption4 == null) {
        break missingId;
      }

      id = R.id.publish_option_5;
      CcCategoryCardView publishOption5 = ViewBindings.findChildViewById(rootView, id);
      if (publishOption5 == null) {
        break missingId;
      }

      id = R.id.publish_option_6;
      CcCategoryCardView publishOption6 = ViewBindings.findChildViewById(rootView, id);
      if (publishOption6 == null) {
        break missingId;
      }

      // The root itself is cast, not looked up, so a root that is not a ScrollView throws
      // ClassCastException here, after all children were found.
      return new LayoutPublishContentMenuBinding((ScrollView) rootView, publishBarrierRow1,
          publishBarrierRow2, publishCategoryMenuTitle, publishOption1, publishOption2,
          publishOption3, publishOption4, publishOption5, publishOption6);
    }
    // getResourceName gives the full name, for example "de.jalvarel.app:id/publish_option_4" when
    // the fourth card is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
