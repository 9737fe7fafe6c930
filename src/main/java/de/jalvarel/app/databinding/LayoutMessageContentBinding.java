/*
 * Collects the parts of a chat message view into one holder: a picture gallery and its card
 * container, text and time labels, an embedded post, an embedded place recommendation and a
 * Compose-hosted URL preview. There is no inflate, so callers hand an existing view to bind. bind
 * finds each of the seven children by id and builds the holder only when all are present;
 * otherwise it throws, naming the first absent id. The root is kept as a plain View.
 */
package de.jalvarel.app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.jalvarel.app.R;
import de.jalvarel.app.ui.embedded.EmbeddedPlaceRecommendationView;
import de.jalvarel.app.ui.embedded.EmbeddedPostView;
import de.jalvarel.app.ui.pictures.gallery.GalleryView;

public final class LayoutMessageContentBinding implements ViewBinding {
  /**
   * Typed as plain View, so getRoot offers no layout-specific methods and bind never casts the
   * root.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final GalleryView chatPics;

  @NonNull
  public final CardView chatPicsContainer;

  @NonNull
  public final TextView chatText;

  @NonNull
  public final TextView chatTime;

  @NonNull
  public final EmbeddedPostView embeddedPost;

  @NonNull
  public final EmbeddedPlaceRecommendationView poi;

  @NonNull
  public final ComposeView urlPreview;

  private LayoutMessageContentBinding(@NonNull View rootView, @NonNull GalleryView chatPics,
      @NonNull CardView chatPicsContainer, @NonNull TextView chatText, @NonNull TextView chatTime,
      @NonNull EmbeddedPostView embeddedPost,
      @NonNull EmbeddedPlaceRecommendationView poi, @NonNull ComposeView urlPreview) {
    this.rootView = rootView;
    this.chatPics = chatPics;
    this.chatPicsContainer = chatPicsContainer;
    this.chatText = chatText;
    this.chatTime = chatTime;
    this.embeddedPost = embeddedPost;
    this.poi = poi;
    this.urlPreview = urlPreview;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Because the root is not cast, any View can be passed. Still, every one of the seven ids must
   * resolve within its children, or the call throws.
   */
  @NonNull
  public static LayoutMessageContentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.chat_pics;
      // GalleryView, EmbeddedPostView and EmbeddedPlaceRecommendationView are the app's own
      // classes, so the views at these ids must be instances of them for the casts to succeed.
      GalleryView chatPics = (GalleryView) ViewBindings.findChildViewById(rootView, id);
      if (chatPics == null) {
        break missingId;
      }

      id = R.id.chat_pics_container;
      CardView chatPicsContainer = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (chatPicsContainer == null) {
        break missingId;
      }

      id = R.id.chat_text;
      TextView chatText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (chatText == null) {
        break missingId;
      }

      id = R.id.chat_time;
      TextView chatTime = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (chatTime == null) {
        break missingId;
      }

      id = R.id.embedded_post;
      EmbeddedPostView embeddedPost = (EmbeddedPostView) ViewBindings.findChildViewById(rootView, id);
      if (embeddedPost == null) {
        break missingId;
      }

      id = R.id.poi;
      EmbeddedPlaceRecommendationView poi =
          (EmbeddedPlaceRecommendationView) ViewBindings.findChildViewById(rootView, id);
      if (poi == null) {
        break missingId;
      }

      id = R.id.url_preview;
      // ComposeView hosts Compose content inside this view tree. It is checked last, so its id is
      // reported only when the six earlier lookups all succeeded.
      ComposeView urlPreview = (ComposeView) ViewBindings.findChildViewById(rootView, id);
      if (urlPreview == null) {
        break missingId;
      }

      // rootView is passed unchanged, so getRoot returns exactly the object given to bind.
      return new LayoutMessageContentBinding(rootView, chatPics, chatPicsContainer, chatText,
          chatTime, embeddedPost, poi, urlPreview);
    }
    // getResourceName converts the numeric id held in id into its full resource name, which is
    // then appended to the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
