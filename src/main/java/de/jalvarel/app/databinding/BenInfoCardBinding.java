/*
 * Binds the ben_info_card layout: a CardView root with an image, two TextViews and a plain View
 * held as benInfoLine. inflate requires an explicit parent and attach flag, then passes the new
 * tree to bind. bind checks the four children in order, builds the binding only when all exist,
 * and otherwise throws, naming the first missing id.
 */
package de.jalvarel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.jalvarel.app.R;

public final class BenInfoCardBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView benInfoCardImg;

  @NonNull
  public final TextView benInfoCardMessage;

  @NonNull
  public final TextView benInfoCardTitle;

  /**
   * Typed as plain View, so any view class with this id satisfies the lookup.
   */
  @NonNull
  public final View benInfoLine;

  private BenInfoCardBinding(@NonNull CardView rootView, @NonNull ImageView benInfoCardImg,
      @NonNull TextView benInfoCardMessage, @NonNull TextView benInfoCardTitle,
      @NonNull View benInfoLine) {
    this.rootView = rootView;
    this.benInfoCardImg = benInfoCardImg;
    this.benInfoCardMessage = benInfoCardMessage;
    this.benInfoCardTitle = benInfoCardTitle;
    this.benInfoLine = benInfoLine;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static BenInfoCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps root as the CardView itself; if attachToParent is true,
    // addView needs a non-null parent.
    View root = inflater.inflate(R.layout.ben_info_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BenInfoCardBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookup order sets which id the error reports: if both ben_info_card_img and ben_info_line
      // are missing, only ben_info_card_img is named.
      id = R.id.ben_info_card_img;
      ImageView benInfoCardImg = ViewBindings.findChildViewById(rootView, id);
      if (benInfoCardImg == null) {
        break missingId;
      }

      id = R.id.ben_info_card_message;
      TextView benInfoCardMessage = ViewBindings.findChildViewById(rootView, id);
      if (benInfoCardMessage == null) {
        break missingId;
      }

      id = R.id.ben_info_card_title;
      TextView benInfoCardTitle = ViewBindings.findChildViewById(rootView, id);
      if (benInfoCardTitle == null) {
        break missingId;
      }

      id = R.id.ben_info_line;
      View benInfoLine = ViewBindings.findChildViewById(rootView, id);
      if (benInfoLine == null) {
        break missingId;
      }

      // The cast runs after all four lookups succeed, so a root that is not a CardView throws
      // ClassCastException here.
      return new BenInfoCardBinding((CardView) rootView, benInfoCardImg, benInfoCardMessage,
          benInfoCardTitle, benInfoLine);
    }
    // id still holds the failed lookup's id; getResourceName makes it readable in the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
