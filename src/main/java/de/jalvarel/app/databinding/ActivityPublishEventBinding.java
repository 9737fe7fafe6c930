/*
 * Inflates the activity_publish_event layout and resolves each named child view into a final
 * field, so callers can reach the widgets without repeated lookups. Both inflate overloads build
 * the view tree and pass it to bind. bind looks up every id in a fixed order, wraps three included
 * sub-layouts in their own binding classes, and passes everything to the private constructor. bind
 * stops at the first id it cannot find and throws, so a returned instance always has every field
 * set. The root is a CoordinatorLayout, reachable both through getRoot and through the coordinator
 * field.
 */
package de.jalvarel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.jalvarel.app.R;
import de.jalvarel.app.ui.common.views.CustomEditText;
import de.jalvarel.app.ui.common.views.CustomTextInputLayout;
import de.jalvarel.app.ui.contentcreator.details.CcChristmasSwitchLayout;
import de.jalvarel.app.ui.contentcreator.details.CcClimateSwitchLayout;
import de.jalvarel.app.ui.contentcreator.details.CcPublicSwitchLayout;
import de.jalvarel.app.ui.contentcreator.details.CcUkraineSwitchLayout;
import de.jalvarel.app.ui.mentions.EditTextWithEmbeddable;
import de.jalvarel.app.ui.publish.event.EventDateInput;
import de.jalvarel.app.ui.publish.poll.PollDateSelector;
import de.jalvarel.app.ui.publish.poll.PollInput;

/**
 * Holds one final reference per bound view. All of them are assigned once in the constructor and
 * never reassigned, so a binding stays tied to the single view tree it was built from.
 */
public final class ActivityPublishEventBinding implements ViewBinding {
  /**
   * Root of the inflated tree, returned by getRoot. It is kept private, so callers reach it
   * through the ViewBinding interface or through the coordinator field.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final Button buttonCancel;

  @NonNull
  public final View categorySeparator;

  @NonNull
  public final CcChristmasSwitchLayout christmasLayout;

  @NonNull
  public final View christmasSwitchSeparator;

  @NonNull
  public final CcClimateSwitchLayout climateLayout;

  /**
   * Same object as rootView. bind assigns it by casting the root rather than by an id lookup,
   * because the child search used there does not match the root view itself.
   */
  @NonNull
  public final CoordinatorLayout coordinator;

  @NonNull
  public final EditTextWithEmbeddable editTextBody;

  @NonNull
  public final CustomEditText editTextPlace;

  @NonNull
  public final FrameLayout embeddedPlaceContainer;

  @NonNull
  public final EventDateInput eventDateInput;

  @NonNull
  public final PollDateSelector eventPollDateSelector;

  @NonNull
  public final PollInput eventPollInput;

  @NonNull
  public final LinearLayout layout;

  /**
   * Nested binding for an included sub-layout. bind first finds the include's root view by id,
   * then lets LayoutPostCategoryBinding resolve the views inside it.
   */
  @NonNull
  public final LayoutPostCategoryBinding layoutCategoryContainer;

  /**
   * Nested binding built the same way as layoutCategoryContainer, over the included view with id
   * layout_christmas_decoration.
   */
  @NonNull
  public final LayoutChristmasDecorationBinding layoutChristmasDecoration;

  @NonNull
  public final LayoutSubjectBinding layoutSubject;

  @NonNull
  public final View lineDateBottom;

  @NonNull
  public final View lineDateTop;

  @NonNull
  public final View lineSwitchTop;

  @NonNull
  public final FrameLayout pollOptionsShadow;

  @NonNull
  public final ProgressBar progressbar;

  @NonNull
  public final CcPublicSwitchLayout publicContentSwitchLayout;

  @NonNull
  public final TextView publishGroupName;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final SwitchCompat switchPoll;

  @NonNull
  public final CustomTextInputLayout textInputLayoutBody;

  @NonNull
  public final CustomTextInputLayout textInputLayoutPlace;

  @NonNull
  public final View toolbarShadow;

  @NonNull
  public final CcUkraineSwitchLayout ukraineLayout;

  /**
   * Private, so instances come only from bind, which has already checked that no looked-up view is
   * null. The parameter order must match the argument list at the end of bind, because many
   * parameters share the View type and a swap would still compile.
   */
  private ActivityPublishEventBinding(@NonNull CoordinatorLayout rootView,
      @NonNull Button buttonCancel, @NonNull View categorySeparator,
      @NonNull CcChristmasSwitchLayout christmasLayout, @NonNull View christmasSwitchSeparator,
      @NonNull CcClimateSwitchLayout climateLayout, @NonNull CoordinatorLayout coordinator,
      @NonNull EditTextWithEmbeddable editTextBody, @NonNull CustomEditText editTextPlace,
      @NonNull FrameLayout embeddedPlaceContainer, @NonNull EventDateInput eventDateInput,
      @NonNull PollDateSelector eventPollDateSelector, @NonNull PollInput eventPollInput,
      @NonNull LinearLayout layout, @NonNull LayoutPostCategoryBinding layoutCategoryContainer,
      @NonNull LayoutChristmasDecorationBinding layoutChristmasDecoration,
      @NonNull LayoutSubjectBinding layoutSubject, @NonNull View lineDateBottom,
      @NonNull View lineDateTop, @NonNull View lineSwitchTop,
      @NonNull FrameLayout pollOptionsShadow, @NonNull ProgressBar progressbar,
      @NonNull CcPublicSwitchLayout publicContentSwitchLayout,
      @NonNull TextView publishGroupName, @NonNull NestedScrollView scrollView,
      @NonNull SwitchCompat switchPoll, @NonNull CustomTextInputLayout textInputLayoutBody,
      @NonNull CustomTextInputLayout textInputLayoutPlace, @NonNull View toolbarShadow,
      @NonNull CcUkraineSwitchLayout ukraineLayout) {
    this.rootView = rootView;
    this.buttonCancel = buttonCancel;
    this.categorySeparator = categorySeparator;
    this.christmasLayout = christmasLayout;
    this.christmasSwitchSeparator = christmasSwitchSeparator;
    this.climateLayout = climateLayout;
    this.coordinator = coordinator;
    this.editTextBody = editTextBody;
    this.editTextPlace = editTextPlace;
    this.embeddedPlaceContainer = embeddedPlaceContainer;
    this.eventDateInput = eventDateInput;
    this.eventPollDateSelector = eventPollDateSelector;
    this.eventPollInput = eventPollInput;
    this.layout = layout;
    this.layoutCategoryContainer = layoutCategoryContainer;
    this.layoutChristmasDecoration = layoutChristmasDecoration;
    this.layoutSubject = layoutSubject;
    this.lineDateBottom = lineDateBottom;
    this.lineDateTop = lineDateTop;
    this.lineSwitchTop = lineSwitchTop;
    this.pollOptionsShadow = pollOptionsShadow;
    this.progressbar = progressbar;
    this.publicContentSwitchLayout = publicContentSwitchLayout;
    this.publishGroupName = publishGroupName;
    this.scrollView = scrollView;
    this.switchPoll = switchPoll;
    this.textInputLayoutBody = textInputLayoutBody;
    this.textInputLayoutPlace = textInputLayoutPlace;
    this.toolbarShadow = toolbarShadow;
    this.ukraineLayout = ukraineLayout;
  }

  /**
   * Returns the root as a CoordinatorLayout, narrowing the View return type of ViewBinding so
   * callers need no cast.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a parent and is returned
   * unattached.
   */
  @NonNull
  public static ActivityPublishEventBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passes parent to the inflater only so the root's layout params are generated for that parent.
   * It always inflates with attachToRoot false, so the returned view is the layout's root rather
   * than the parent. When attachToParent is true, parent must be non-null, because addView is then
   * called on it.
   */
  @NonNull
  public static ActivityPublishEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_publish_event, parent, false);
    // Attaching by hand after inflation keeps root pointing at the layout's own root, which bind
    // needs to cast to CoordinatorLayout.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Resolves every required child of rootView by id and builds the binding. rootView must be a
   * CoordinatorLayout, or the casts throw ClassCastException. It also works on a tree inflated
   * elsewhere from the same layout.
   */
  @NonNull
  public static ActivityPublishEventBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up. After a break it still names the view that was
    // missing, and the code after the block reports that view.
    int id;
    // Labeled block used as an early exit. Any failed lookup breaks out to the throw below, and
    // only a full pass reaches the return inside the block.
    missingId: {
      // Each id is assigned before its lookup, so id is correct at the moment of a break. Swapping
      // the assignment and the lookup would make the error name the previous view.
      id = R.id.button_cancel;
      Button buttonCancel = ViewBindings.findChildViewById(rootView, id);
      if (buttonCancel == null) {
        break missingId;
      }

      id = R.id.category_separator;
      View categorySeparator = ViewBindings.findChildViewById(rootView, id);
      if (categorySeparator == null) {
        break missingId;
      }

      id = R.id.christmas_layout;
      CcChristmasSwitchLayout christmasLayout = ViewBindings.findChildViewById(rootView, id);
      if (christmasLayout == null) {
        break missingId;
      }

      id = R.id.christmas_switch_separator;
      View christmasSwitchSeparator = ViewBindings.findChildViewById(rootView, id);
      if (christmasSwitchSeparator == null) {
        break missingId;
      }

      id = R.id.climate_layout;
      CcClimateSwitchLayout climateLayout = ViewBindings.findChildViewById(rootView, id);
      if (climateLayout == null) {
        break missingId;
      }

      // The root is cast directly instead of being looked up, since ViewBindings.findChildViewById
      // searches only the root's descendants.
      CoordinatorLayout coordinator = (CoordinatorLayout) rootView;

      id = R.id.edit_text_body;
      EditTextWithEmbeddable editTextBody = ViewBindings.findChildViewById(rootView, id);
      if (editTextBody == null) {
        break missingId;
      }

      id = R.id.edit_text_place;
      CustomEditText editTextPlace = ViewBindings.findChildViewById(rootView, id);
      if (editTextPlace == null) {
        break missingId;
      }

      id = R.id.embedded_place_container;
      FrameLayout embeddedPlaceContainer = ViewBindings.findChildViewById(rootView, id);
      if (embeddedPlaceContainer == null) {
        break missingId;
      }

      id = R.id.event_date_input;
      EventDateInput eventDateInput = ViewBindings.findChildViewById(rootView, id);
      if (eventDateInput == null) {
        break missingId;
      }

      id = R.id.event_poll_date_selector;
      PollDateSelector eventPollDateSelector = ViewBindings.findChildViewById(rootView, id);
      if (eventPollDateSelector == null) {
        break missingId;
      }

      id = R.id.event_poll_input;
      PollInput eventPollInput = ViewBindings.findChildViewById(rootView, id);
      if (eventPollInput == null) {
        break missingId;
      }

      id = R.id.layout;
      LinearLayout layout = ViewBindings.findChildViewById(rootView, id);
      if (layout == null) {
        break missingId;
      }

      // An include is found as a plain View first, and the null check here covers the include
      // itself. The nested bind call below then resolves the views inside it.
      id = R.id.layout_category_container;
      View layoutCategoryContainer = ViewBindings.findChildViewById(rootView, id);
      if (layoutCategoryContainer == null) {
        break missingId;
      }
      LayoutPostCategoryBinding binding_layoutCategoryContainer = LayoutPostCategoryBinding.bind(layoutCategoryContainer);

      id = R.id.layout_christmas_decoration;
      View layoutChristmasDecoration = ViewBindings.findChildViewById(rootView, id);
      if (layoutChristmasDecoration == null) {
        break missingId;
      }
      LayoutChristmasDecorationBinding binding_layoutChristmasDecoration = LayoutChristmasDecorationBinding.bind(layoutChristmasDecoration);

      id = R.id.layout_subject;
      View layoutSubject = ViewBindings.findChildViewById(rootView, id);
      if (layoutSubject == null) {
        break missingId;
      }
      LayoutSubjectBinding binding_layoutSubject = LayoutSubjectBinding.bind(layoutSubject);

      id = R.id.line_date_bottom;
      View lineDateBottom = ViewBindings.findChildViewById(rootView, id);
      if (lineDateBottom == null) {
        break missingId;
      }

      id = R.id.line_date_top;
      View lineDateTop = ViewBindings.findChildViewById(rootView, id);
      if (lineDateTop == null) {
        break missingId;
      }

      id = R.id.line_switch_top;
      View lineSwitchTop = ViewBindings.findChildViewById(rootView, id);
      if (lineSwitchTop == null) {
        break missingId;
      }

      id = R.id.poll_options_shadow;
      FrameLayout pollOptionsShadow = ViewBindings.findChildViewById(rootView, id);
      if (pollOptionsShadow == null) {
        break missingId;
      }

      id = R.id.progressbar;
      ProgressBar progressbar = ViewBindings.findChildViewById(rootView, id);
      if (progressbar == null) {
        break missingId;
      }

      id = R.id.public_content_switch_layout;
      CcPublicSwitchLayout publicContentSwitchLayout = ViewBindings.findChildViewById(rootView, id);
      if (publicContentSwitchLayout == null) {
        break missingId;
      }

      id = R.id.publish_group_name;
      TextView publishGroupName = ViewBindings.findChildViewById(rootView, id);
      if (publishGroupName == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.switch_poll;
      SwitchCompat switchPoll = ViewBindings.findChildViewById(rootView, id);
      if (switchPoll == null) {
        break missingId;
      }

      id = R.id.text_input_layout_body;
      CustomTextInputLayout textInputLayoutBody = ViewBindings.findChildViewById(rootView, id);
      if (textInputLayoutBody == null) {
        break missingId;
      }

      id = R.id.text_input_layout_place;
      CustomTextInputLayout textInputLayoutPlace = ViewBindings.findChildViewById(rootView, id);
      if (textInputLayoutPlace == null) {
        break missingId;
      }

      id = R.id.toolbar_shadow;
      View toolbarShadow = ViewBindings.findChildViewById(rootView, id);
      if (toolbarShadow == null) {
        break missingId;
      }

      id = R.id.ukraine_layout;
      CcUkraineSwitchLayout ukraineLayout = ViewBindings.findChildViewById(rootView, id);
      if (ukraineLayout == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The root is passed twice, once as rootView and
      // once as coordinator, so both fields refer to the same view.
      return new ActivityPublishEventBinding((CoordinatorLayout) rootView, buttonCancel,
          categorySeparator, christmasLayout, christmasSwitchSeparator, climateLayout, coordinator,
          editTextBody, editTextPlace, embeddedPlaceContainer, eventDateInput,
          eventPollDateSelector, eventPollInput, layout, binding_layoutCategoryContainer,
          binding_layoutChristmasDecoration, binding_layoutSubject, lineDateBottom, lineDateTop,
          lineSwitchTop, pollOptionsShadow, progressbar, publicContentSwitchLayout, publishGroupName,
          scrollView, switchPoll, textInputLayoutBody, textInputLayoutPlace, toolbarShadow,
          ukraineLayout);
    }
    // Turns the integer id into its full resource name so the message names the view the layout
    // lacks. For example, a missing button_cancel is reported as de.jalvarel.app:id/button_cancel.
    String missingId = rootView.getResources().getResourceName(id);
    // Leaves bind without ever returning a partially filled binding. The exception type signals
    // that a required non-null view was absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
