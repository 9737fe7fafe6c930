/*
 * Binds the Christmas feed footer, whose layout is inflated straight into a caller's container
 * instead of getting a root of its own. inflate adds the layout's views to the given parent and
 * then binds that parent, so getRoot returns the container and every child lookup searches it.
 * Besides six directly typed views, one child is an included layout that is wrapped in a
 * LayoutChristmasDecorationBinding, so callers reach its views through that nested binding. Every
 * lookup must succeed before a binding is built.
 */
package de.jalvarel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.jalvarel.app.R;
import de.jalvarel.app.ui.base.paginated.LoadingRetryView;
import de.jalvarel.app.ui.post.views.PostFeedShimmeringView;

public final class FooterChristmasFeedBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView buttonCreatePost;

  @NonNull
  public final ImageView christmasGiftIcon;

  @NonNull
  public final ImageView imageComplete;

  @NonNull
  public final LayoutChristmasDecorationBinding layoutChristmasDecoration;

  @NonNull
  public final PostFeedShimmeringView postShimmerLoading;

  @NonNull
  public final LoadingRetryView retryLoading;

  @NonNull
  public final AppCompatTextView textComplete;

  private FooterChristmasFeedBinding(@NonNull View rootView, @NonNull TextView buttonCreatePost,
      @NonNull ImageView christmasGiftIcon, @NonNull ImageView imageComplete,
      @NonNull LayoutChristmasDecorationBinding layoutChristmasDecoration,
      @NonNull PostFeedShimmeringView postShimmerLoading, @NonNull LoadingRetryView retryLoading,
      @NonNull AppCompatTextView textComplete) {
    this.rootView = rootView;
    this.buttonCreatePost = buttonCreatePost;
    this.christmasGiftIcon = christmasGiftIcon;
    this.imageComplete = imageComplete;
    this.layoutChristmasDecoration = layoutChristmasDecoration;
    this.postShimmerLoading = postShimmerLoading;
    this.retryLoading = retryLoading;
    this.textComplete = textComplete;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FooterChristmasFeedBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The parent is required because the inflated views are attached to it and it becomes the
    // binding's root, so a null parent is rejected before inflating.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches to the non-null parent, so the views become the parent's
    // children at once and no attach flag is offered.
    inflater.inflate(R.layout.footer_christmas_feed, parent);
    // The parent itself is passed to bind as the root, since it holds all of the footer's
    // children.
    return bind(parent);
  }

  @NonNull
  public static FooterChristmasFeedBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.button_create_post;
      TextView buttonCreatePost = ViewBindings.findChildViewById(rootView, id);
      if (buttonCreatePost == null) {
        break missingId;
      }

      id = R.id.christmas_gift_icon;
      ImageView christmasGiftIcon = ViewBindings.findChildViewById(rootView, id);
      if (christmasGiftIcon == null) {
        break missingId;
      }

      id = R.id.image_complete;
      ImageView imageComplete = ViewBindings.findChildViewById(rootView, id);
      if (imageComplete == null) {
        break missingId;
      }

      id = R.id.layout_christmas_decoration;
      View layoutChristmasDecoration = ViewBindings.findChildViewById(rootView, id);
      if (layoutChristmasDecoration == null) {
        break missingId;
      }
      // The found view is passed to the nested binding's bind, and the resulting binding, not the
      // raw view, is kept. This runs before the remaining lookups, so it happens even if a later
      // view turns out to be missing.
      LayoutChristmasDecorationBinding binding_layoutChristmasDecoration = LayoutChristmasDecorationBinding.bind(layoutChristmasDecoration);

      id = R.id.post_shimmer_loading;
      PostFeedShimmeringView postShimmerLoading = ViewBindings.findChildViewById(rootView, id);
      if (postShimmerLoading == null) {
        break missingId;
      }

      id = R.id.retry_loading;
      LoadingRetryView retryLoading = ViewBindings.findChildViewById(rootView, id);
      if (retryLoading == null) {
        break missingId;
      }

      id = R.id.text_complete;
      AppCompatTextView textComplete = ViewBindings.findChildViewById(rootView, id);
      if (textComplete == null) {
        break missingId;
      }

      // The root is not cast because the field is a plain View, so any container passed to inflate
      // works.
      return new FooterChristmasFeedBinding(rootView, buttonCreatePost, christmasGiftIcon,
          imageComplete, binding_layoutChristmasDecoration, postShimmerLoading, retryLoading,
          textComplete);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
