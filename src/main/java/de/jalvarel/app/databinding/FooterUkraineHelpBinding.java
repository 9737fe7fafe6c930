/*
 * Gives typed access to the help footer's five views, inflated into and rooted at a
 * caller-supplied parent. inflate adds the footer_ukraine_help views to the parent and binds that
 * parent. bind resolves each child by id in a fixed sequence, building the binding only when all
 * are present. Otherwise it throws NullPointerException with the first missing resource name.
 */
package de.jalvarel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.jalvarel.app.R;
import de.jalvarel.app.ui.post.views.PostFeedShimmeringView;

public final class FooterUkraineHelpBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView buttonCreatePost;

  @NonNull
  public final ImageView imageComplete;

  @NonNull
  public final PostFeedShimmeringView postShimmerLoading;

  @NonNull
  public final LinearLayout retryLoading;

  @NonNull
  public final AppCompatTextView textComplete;

  private FooterUkraineHelpBinding(@NonNull View rootView, @NonNull TextView buttonCreatePost,
      @NonNull ImageView imageComplete, @NonNull PostFeedShimmeringView postShimmerLoading,
      @NonNull LinearLayout retryLoading, @NonNull AppCompatTextView textComplete) {
    this.rootView = rootView;
    this.buttonCreatePost = buttonCreatePost;
    this.imageComplete = imageComplete;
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
  public static FooterUkraineHelpBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Null is checked explicitly because the annotation alone does not stop a null parent at run
    // time.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Attaching to parent means no separate root view is returned, so the binding's root is
    // parent.
    inflater.inflate(R.layout.footer_ukraine_help, parent);
    return bind(parent);
  }

  @NonNull
  public static FooterUkraineHelpBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.button_create_post;
      TextView buttonCreatePost = ViewBindings.findChildViewById(rootView, id);
      if (buttonCreatePost == null) {
        break missingId;
      }

      id = R.id.image_complete;
      ImageView imageComplete = ViewBindings.findChildViewById(rootView, id);
      if (imageComplete == null) {
        break missingId;
      }

      id = R.id.post_shimmer_loading;
      PostFeedShimmeringView postShimmerLoading = ViewBindings.findChildViewById(rootView, id);
      if (postShimmerLoading == null) {
        break missingId;
      }

      id = R.id.retry_loading;
      // The generic lookup result is cast to the declared local type on assignment, so a view of
      // another class under this id would fail with ClassCastException here.
      LinearLayout retryLoading = ViewBindings.findChildViewById(rootView, id);
      if (retryLoading == null) {
        break missingId;
      }

      id = R.id.text_complete;
      AppCompatTextView textComplete = ViewBindings.findChildViewById(rootView, id);
      if (textComplete == null) {
        break missingId;
      }

      return new FooterUkraineHelpBinding(rootView, buttonCreatePost, imageComplete,
          postShimmerLoading, retryLoading, textComplete);
    }
    // Uses rootView's resources to name the id left over from the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
