/*
 * Binds the reply composer layout: attach, poi and send image buttons, the EditTextWithEmbeddable
 * reply field, a ScrollView, an error text, a RecyclerView, a ComposeView, a FrameLayout container
 * and two included layouts exposed as their own binding objects. inflate builds the layout
 * detached, attaches it only when asked and passes the root to bind. bind resolves each entry in a
 * fixed order and binds each included layout through that layout's own bind as soon as its root is
 * found. It returns only when all thirteen entries resolve.
 */
package de.jalvarel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.jalvarel.app.R;
import de.jalvarel.app.ui.mentions.EditTextWithEmbeddable;

public final class ViewReplyWriteBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton buttonAttach;

  @NonNull
  public final ImageButton buttonPoi;

  @NonNull
  public final ImageButton buttonSend;

  @NonNull
  public final View divider;

  @NonNull
  public final EditTextWithEmbeddable editTextReply;

  @NonNull
  public final FrameLayout embeddedPlaceContainer;

  /**
   * Held as a binding, not a view: its root is found by id and then bound, so callers reach the
   * included layout's children through this object.
   */
  @NonNull
  public final LayoutRecommendPlacesListBinding layoutRecommendPlacesList;

  @NonNull
  public final ConstraintLayout layoutReplySend;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final TextView replyCharsErrorMessage;

  @NonNull
  public final ScrollView replyContentScroll;

  @NonNull
  public final ComposeView urlPreview;

  /**
   * Like layoutRecommendPlacesList, the included preview layout is exposed only through its own
   * binding.
   */
  @NonNull
  public final ViewEmbeddedPostPreviewBinding viewEmbeddedPostPreview;

  private ViewReplyWriteBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton buttonAttach, @NonNull ImageButton buttonPoi,
      @NonNull ImageButton buttonSend, @NonNull View divider,
      @NonNull EditTextWithEmbeddable editTextReply,
      @NonNull FrameLayout embeddedPlaceContainer,
      @NonNull LayoutRecommendPlacesListBinding layoutRecommendPlacesList,
      @NonNull ConstraintLayout layoutReplySend, @NonNull RecyclerView recycler,
      @NonNull TextView replyCharsErrorMessage, @NonNull ScrollView replyContentScroll,
      @NonNull ComposeView urlPreview,
      @NonNull ViewEmbeddedPostPreviewBinding viewEmbeddedPostPreview) {
    this.rootView = rootView;
    this.buttonAttach = buttonAttach;
    this.buttonPoi = buttonPoi;
    this.buttonSend = buttonSend;
    this.divider = divider;
    this.editTextReply = editTextReply;
    this.embeddedPlaceContainer = embeddedPlaceContainer;
    this.layoutRecommendPlacesList = layoutRecommendPlacesList;
    this.layoutReplySend = layoutReplySend;
    this.recycler = recycler;
    this.replyCharsErrorMessage = replyCharsErrorMessage;
    this.replyContentScroll = replyContentScroll;
    this.urlPreview = urlPreview;
    this.viewEmbeddedPostPreview = viewEmbeddedPostPreview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewReplyWriteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by the addView below only when attachToParent is true, and that case needs
    // a non-null parent; otherwise the root is returned unparented.
    View root = inflater.inflate(R.layout.view_reply_write, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewReplyWriteBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error can name the first missing view.
    int id;
    missingId: {
      id = R.id.button_attach;
      ImageButton buttonAttach = ViewBindings.findChildViewById(rootView, id);
      if (buttonAttach == null) {
        break missingId;
      }

      id = R.id.button_poi;
      ImageButton buttonPoi = ViewBindings.findChildViewById(rootView, id);
      if (buttonPoi == null) {
        break missingId;
      }

      id = R.id.button_send;
      ImageButton buttonSend = ViewBindings.findChildViewById(rootView, id);
      if (buttonSend == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.edit_text_reply;
      // The declared type drives an unchecked cast, so a view with this id that is not an
      // EditTextWithEmbeddable throws ClassCastException rather than taking the missing-id path.
      EditTextWithEmbeddable editTextReply = ViewBindings.findChildViewById(rootView, id);
      if (editTextReply == null) {
        break missingId;
      }

      id = R.id.embedded_place_container;
      FrameLayout embeddedPlaceContainer = ViewBindings.findChildViewById(rootView, id);
      if (embeddedPlaceContainer == null) {
        break missingId;
      }

      id = R.id.layout_recommend_places_list;
      // The include's root is fetched as a plain View because here only its presence is checked;
      // its contents are handled by the nested bind that follows.
      View layoutRecommendPlacesList = ViewBindings.findChildViewById(rootView, id);
      if (layoutRecommendPlacesList == null) {
        break missingId;
      }
      // The nested bind runs right away, before layout_reply_send and the later lookups, so
      // whatever it does with the included views happens before they are checked.
      LayoutRecommendPlacesListBinding binding_layoutRecommendPlacesList = LayoutRecommendPlacesListBinding.bind(layoutRecommendPlacesList);

      id = R.id.layout_reply_send;
      ConstraintLayout layoutReplySend = ViewBindings.findChildViewById(rootView, id);
      if (layoutReplySend == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.reply_chars_error_message;
      TextView replyCharsErrorMessage = ViewBindings.findChildViewById(rootView, id);
      if (replyCharsErrorMessage == null) {
        break missingId;
      }

      id = R.id.reply_content_scroll;
      ScrollView replyContentScroll = ViewBindings.findChildViewById(rootView, id);
      if (replyContentScroll == null) {
        break missingId;
      }

      id = R.id.url_preview;
      ComposeView urlPreview = ViewBindings.findChildViewById(rootView, id);
      if (urlPreview == null) {
        break missingId;
      }

      id = R.id.view_embedded_post_preview;
      View viewEmbeddedPostPreview = ViewBindings.findChildViewById(rootView, id);
      if (viewEmbeddedPostPreview == null) {
        break missingId;
      }
      // As above, the nested bind runs at once, and it is the last step before the binding is
      // built.
      ViewEmbeddedPostPreviewBinding binding_viewEmbeddedPostPreview = ViewEmbeddedPostPreviewBinding.bind(viewEmbeddedPostPreview);

      // Reached only with all thirteen entries resolved; the cast requires the root to be a
      // ConstraintLayout.
      return new ViewReplyWriteBinding((ConstraintLayout) rootView, buttonAttach, buttonPoi,
          buttonSend, divider, editTextReply, embeddedPlaceContainer,
          binding_layoutRecommendPlacesList, layoutReplySend, recycler, replyCharsErrorMessage,
          replyContentScroll, urlPreview, binding_viewEmbeddedPostPreview);
    }
    // For example, if url_preview is the only view missing, the eleven lookups before it pass, id
    // holds R.id.url_preview and the message ends with its package:id/name text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
