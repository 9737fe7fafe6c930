/*
 * Wraps the layout view_poi_guestbook_entry and exposes its child views as final fields. inflate
 * creates the tree and hands it to bind, which looks up each required id. bind then either builds
 * the binding through the private constructor or throws an exception naming the first absent id.
 * References are fixed once bound, so each binding belongs to the one entry view it was built
 * from.
 */
package de.jalvarel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.jalvarel.app.R;
import de.jalvarel.app.ui.common.avatar.AvatarLayout;
import de.jalvarel.app.ui.pictures.gallery.GalleryView;

public final class ViewPoiGuestbookEntryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView author;

  @NonNull
  public final AvatarLayout avatar;

  @NonNull
  public final TextView body;

  @NonNull
  public final ImageButton buttonMenu;

  @NonNull
  public final ImageButton buttonThanks;

  @NonNull
  public final CardView card;

  @NonNull
  public final GalleryView galleryView;

  @NonNull
  public final View lineCounters2;

  @NonNull
  public final TextView textCountThanks;

  /**
   * Private, so every instance comes from bind with all views already checked to be non-null. The
   * fields are plain references into the tree.
   */
  private ViewPoiGuestbookEntryBinding(@NonNull ConstraintLayout rootView, @NonNull TextView author,
      @NonNull AvatarLayout avatar, @NonNull TextView body, @NonNull ImageButton buttonMenu,
      @NonNull ImageButton buttonThanks, @NonNull CardView card, @NonNull GalleryView galleryView,
      @NonNull View lineCounters2, @NonNull TextView textCountThanks) {
    this.rootView = rootView;
    this.author = author;
    this.avatar = avatar;
    this.body = body;
    this.buttonMenu = buttonMenu;
    this.buttonThanks = buttonThanks;
    this.card = card;
    this.galleryView = galleryView;
    this.lineCounters2 = lineCounters2;
    this.textCountThanks = textCountThanks;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * parent lends layout params to the root even though the inflater never attaches it. parent is
   * dereferenced only when attachToParent is true, so a null parent is allowed with false.
   */
  @NonNull
  public static ViewPoiGuestbookEntryBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_poi_guestbook_entry, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds an existing tree as well as a fresh one, without inflating again. The id order matters
   * only for which name the exception reports: for example, author is checked before body.
   */
  @NonNull
  public static ViewPoiGuestbookEntryBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.author;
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

      id = R.id.button_menu;
      ImageButton buttonMenu = ViewBindings.findChildViewById(rootView, id);
      if (buttonMenu == null) {
        break missingId;
      }

      id = R.id.button_thanks;
      ImageButton buttonThanks = ViewBindings.findChildViewById(rootView, id);
      if (buttonThanks == null) {
        break missingId;
      }

      id = R.id.card;
      CardView card = ViewBindings.findChildViewById(rootView, id);
      if (card == null) {
        break missingId;
      }

      id = R.id.gallery_view;
      GalleryView galleryView = ViewBindings.findChildViewById(rootView, id);
      if (galleryView == null) {
        break missingId;
      }

      id = R.id.line_counters2;
      View lineCounters2 = ViewBindings.findChildViewById(rootView, id);
      if (lineCounters2 == null) {
        break missingId;
      }

      id = R.id.text_count_thanks;
      TextView textCountThanks = ViewBindings.findChildViewById(rootView, id);
      if (textCountThanks == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout. This cast runs only after
      // all lookups have found their views.
      return new ViewPoiGuestbookEntryBinding((ConstraintLayout) rootView, author, avatar, body,
          buttonMenu, buttonThanks, card, galleryView, lineCounters2, textCountThanks);
    }
    // Turns the numeric id left by the failed break into a readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
