/*
 * Binds the group profile layout, rooted in a FrameLayout, to typed fields. Two included
 * sub-layouts are exposed as their own binding objects instead of plain views. inflate builds the
 * tree and passes the root to bind. bind walks the ids in order, and for each included layout it
 * first finds that layout's root view, then binds it with the sub-layout's own bind. Only when
 * every lookup succeeds is the private constructor called, so no field of a returned binding is
 * null.
 */
package de.jalvarel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;

import de.jalvarel.app.R;

public final class ActivityGroupProfileBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ViewPager content;

  @NonNull
  public final FloatingActionButton fab;

  @NonNull
  public final LinearLayout header;

  @NonNull
  public final PictureUploadContainerBinding layoutPictureUploadContainer;

  @NonNull
  public final ProgressHorizontalIndeterminantBinding layoutProgressHorizontal;

  @NonNull
  public final TabLayout tabs;

  @NonNull
  public final TextView textGroupName;

  @NonNull
  public final TextView textMore;

  private ActivityGroupProfileBinding(@NonNull FrameLayout rootView, @NonNull ViewPager content,
      @NonNull FloatingActionButton fab, @NonNull LinearLayout header,
      @NonNull PictureUploadContainerBinding layoutPictureUploadContainer,
      @NonNull ProgressHorizontalIndeterminantBinding layoutProgressHorizontal,
      @NonNull TabLayout tabs, @NonNull TextView textGroupName, @NonNull TextView textMore) {
    this.rootView = rootView;
    this.content = content;
    this.fab = fab;
    this.header = header;
    this.layoutPictureUploadContainer = layoutPictureUploadContainer;
    this.layoutProgressHorizontal = layoutProgressHorizontal;
    this.tabs = tabs;
    this.textGroupName = textGroupName;
    this.textMore = textMore;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGroupProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params and attaching is done separately, so a true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_group_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGroupProfileBinding bind(@NonNull View rootView) {
    int id;
    // id holds the id being tried, so a break leaves it naming the first view that was not found.
    missingId: {
      id = R.id.content;
      ViewPager content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.fab;
      FloatingActionButton fab = ViewBindings.findChildViewById(rootView, id);
      if (fab == null) {
        break missingId;
      }

      id = R.id.header;
      LinearLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.layout_picture_upload_container;
      // The included layout's root is fetched as a plain View, since only its id is known here.
      // Its own binding's bind then resolves the inner views within that subtree. Anything thrown
      // by that nested bind is not caught here and propagates out before the later ids are
      // checked.
      View layoutPictureUploadContainer = ViewBindings.findChildViewById(rootView, id);
      if (layoutPictureUploadContainer == null) {
        break missingId;
      }
      PictureUploadContainerBinding binding_layoutPictureUploadContainer = PictureUploadContainerBinding.bind(layoutPictureUploadContainer);

      id = R.id.layout_progress_horizontal;
      // Same two-step pattern for the progress layout. Both nested bindings are created before
      // tabs, text_group_name and text_more are checked, so a missing tab layout is reported only
      // after both nested binds have run.
      View layoutProgressHorizontal = ViewBindings.findChildViewById(rootView, id);
      if (layoutProgressHorizontal == null) {
        break missingId;
      }
      ProgressHorizontalIndeterminantBinding binding_layoutProgressHorizontal = ProgressHorizontalIndeterminantBinding.bind(layoutProgressHorizontal);

      id = R.id.tabs;
      TabLayout tabs = ViewBindings.findChildViewById(rootView, id);
      if (tabs == null) {
        break missingId;
      }

      id = R.id.text_group_name;
      TextView textGroupName = ViewBindings.findChildViewById(rootView, id);
      if (textGroupName == null) {
        break missingId;
      }

      id = R.id.text_more;
      TextView textMore = ViewBindings.findChildViewById(rootView, id);
      if (textMore == null) {
        break missingId;
      }

      // Requires a FrameLayout root; another root type fails with a ClassCastException instead of
      // the missing-view error.
      return new ActivityGroupProfileBinding((FrameLayout) rootView, content, fab, header,
          binding_layoutPictureUploadContainer, binding_layoutProgressHorizontal, tabs,
          textGroupName, textMore);
    }
    // Turns the numeric id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
