/*
 * Binds the create_thanks_layout layout, rooted in a ScrollView, to twelve views found by id,
 * including custom ones such as AvatarListView, CustomEditText and ThanksCardExampleLayout.
 * inflate creates the tree from the layout and passes its root to bind. bind looks each id up in
 * the order written and builds the binding only when all twelve are present; otherwise it throws a
 * NullPointerException naming the first absent id. The references are final and are set once by
 * the private constructor.
 */
package de.jalvarel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.jalvarel.app.R;
import de.jalvarel.app.ui.common.avatar.AvatarListView;
import de.jalvarel.app.ui.common.views.CustomEditText;
import de.jalvarel.app.ui.post.givethanks.ThanksCardExampleLayout;

public final class CreateThanksLayoutBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final AvatarListView avatarList;

  /**
   * The three separator fields are typed as plain View, so only View methods are available on them
   * without a cast.
   */
  @NonNull
  public final View exampleCardSeparator;

  @NonNull
  public final View helpersSeparator;

  @NonNull
  public final TextView howItWillLookText;

  @NonNull
  public final CustomEditText messageEditText;

  @NonNull
  public final View messageSeparator;

  @NonNull
  public final TextView selectNeighbours;

  @NonNull
  public final Button thankNeighboursButton;

  @NonNull
  public final TextView thankYouTitle;

  @NonNull
  public final ThanksCardExampleLayout thanksCardLayout;

  /**
   * topContainer is a LinearLayout found by id below the root; it is a separate view from the
   * ScrollView returned by getRoot.
   */
  @NonNull
  public final LinearLayout topContainer;

  @NonNull
  public final TextView yourHelpers;

  /**
   * No null checks are done here, because bind passes only values it has already tested.
   */
  private CreateThanksLayoutBinding(@NonNull ScrollView rootView,
      @NonNull AvatarListView avatarList, @NonNull View exampleCardSeparator,
      @NonNull View helpersSeparator, @NonNull TextView howItWillLookText,
      @NonNull CustomEditText messageEditText, @NonNull View messageSeparator,
      @NonNull TextView selectNeighbours, @NonNull Button thankNeighboursButton,
      @NonNull TextView thankYouTitle, @NonNull ThanksCardExampleLayout thanksCardLayout,
      @NonNull LinearLayout topContainer, @NonNull TextView yourHelpers) {
    this.rootView = rootView;
    this.avatarList = avatarList;
    this.exampleCardSeparator = exampleCardSeparator;
    this.helpersSeparator = helpersSeparator;
    this.howItWillLookText = howItWillLookText;
    this.messageEditText = messageEditText;
    this.messageSeparator = messageSeparator;
    this.selectNeighbours = selectNeighbours;
    this.thankNeighboursButton = thankNeighboursButton;
    this.thankYouTitle = thankYouTitle;
    this.thanksCardLayout = thanksCardLayout;
    this.topContainer = topContainer;
    this.yourHelpers = yourHelpers;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static CreateThanksLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attachToRoot is false lets the inflater build the root's layout params
    // through parent, while still returning root rather than parent.
    View root = inflater.inflate(R.layout.create_thanks_layout, parent, false);
    // addView on a null parent throws NullPointerException, so attachToParent true requires a
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CreateThanksLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // Example: if message_edit_text and your_helpers are both missing, the block is left at
    // message_edit_text, which is the id reported; your_helpers is never looked up.
    missingId: {
      id = R.id.avatar_list;
      AvatarListView avatarList = ViewBindings.findChildViewById(rootView, id);
      if (avatarList == null) {
        break missingId;
      }

      id = R.id.example_card_separator;
      View exampleCardSeparator = ViewBindings.findChildViewById(rootView, id);
      if (exampleCardSeparator == null) {
        break missingId;
      }

      id = R.id.helpers_separator;
      View helpersSeparator = ViewBindings.findChildViewById(rootView, id);
      if (helpersSeparator == null) {
        break missingId;
      }

      id = R.id.how_it_will_look_text;
      TextView howItWillLookText = ViewBindings.findChildViewById(rootView, id);
      if (howItWillLookText == null) {
        break missingId;
      }

      id = R.id.message_edit_text;
      // The cast to CustomEditText happens on assignment, so a view of another class under this id
      // throws ClassCastException here rather than yielding null.
      CustomEditText messageEditText = ViewBindings.findChildViewById(rootView, id);
      if (messageEditText == null) {
        break missingId;
      }

      id = R.id.message_separator;
      View messageSeparator = ViewBindings.findChildViewById(rootView, id);
      if (messageSeparator == null) {
        break missingId;
      }

      id = R.id.select_neighbours;
      TextView selectNeighbours = ViewBindings.findChildViewById(rootView, id);
      if (selectNeighbours == null) {
        break missingId;
      }

      id = R.id.thank_neighbours_button;
      Button thankNeighboursButton = ViewBindings.findChildViewById(rootView, id);
      if (thankNeighboursButton == null) {
        break missingId;
      }

      id = R.id.thank_you_title;
      TextView thankYouTitle = ViewBindings.findChildViewById(rootView, id);
      if (thankYouTitle == null) {
        break missingId;
      }

      id = R.id.thanks_card_layout;
      ThanksCardExampleLayout thanksCardLayout = ViewBindings.findChildViewById(rootView, id);
      if (thanksCardLayout == null) {
        break missingId;
      }

      id = R.id.top_container;
      LinearLayout topContainer = ViewBindings.findChildViewById(rootView, id);
      if (topContainer == null) {
        break missingId;
      }

      id = R.id.your_helpers;
      TextView yourHelpers = ViewBindings.findChildViewById(rootView, id);
      if (yourHelpers == null) {
        break missingId;
      }

      // The root must be a ScrollView, or this cast throws ClassCastException after all lookups
      // have succeeded.
      return new CreateThanksLayoutBinding((ScrollView) rootView, avatarList, exampleCardSeparator,
          helpersSeparator, howItWillLookText, messageEditText, messageSeparator, selectNeighbours,
          thankNeighboursButton, thankYouTitle, thanksCardLayout, topContainer, yourHelpers);
    }
    // Reached only through a break. The resource name of the failed id goes into the message; an
    // id unknown to these resources makes getResourceName throw Resources.NotFoundException
    // instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
