/*
 * Gives typed access to the bookmarks footer layout: an empty-state message, a footer image, a
 * LoadingRetryView and a BookmarkListShimmeringView under a linear layout root. The three-argument
 * inflate creates the tree detached, adds it to the parent if asked, then bind resolves all four
 * children. A binding is created only when every child was found, so each field is non-null after
 * construction.
 */
package de.jalvarel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.jalvarel.app.R;
import de.jalvarel.app.ui.base.paginated.LoadingRetryView;
import de.jalvarel.app.ui.bookmarks.BookmarkListShimmeringView;

public final class FooterBookmarksBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView emptyMessage;

  @NonNull
  public final ImageView footerImg;

  @NonNull
  public final LoadingRetryView retryLoading;

  @NonNull
  public final BookmarkListShimmeringView shimmeringView;

  private FooterBookmarksBinding(@NonNull LinearLayout rootView, @NonNull TextView emptyMessage,
      @NonNull ImageView footerImg, @NonNull LoadingRetryView retryLoading,
      @NonNull BookmarkListShimmeringView shimmeringView) {
    this.rootView = rootView;
    this.emptyMessage = emptyMessage;
    this.footerImg = footerImg;
    this.retryLoading = retryLoading;
    this.shimmeringView = shimmeringView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FooterBookmarksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached keeps the parent's layout parameters while the explicit addView below
    // controls attachment. attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.footer_bookmarks, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FooterBookmarksBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in field order and stop at the first absent view. For example, a tree lacking
    // both footer_img and shimmering_view reports footer_img.
    missingId: {
      id = R.id.empty_message;
      TextView emptyMessage = ViewBindings.findChildViewById(rootView, id);
      if (emptyMessage == null) {
        break missingId;
      }

      id = R.id.footer_img;
      ImageView footerImg = ViewBindings.findChildViewById(rootView, id);
      if (footerImg == null) {
        break missingId;
      }

      id = R.id.retry_loading;
      LoadingRetryView retryLoading = ViewBindings.findChildViewById(rootView, id);
      if (retryLoading == null) {
        break missingId;
      }

      id = R.id.shimmering_view;
      BookmarkListShimmeringView shimmeringView = ViewBindings.findChildViewById(rootView, id);
      if (shimmeringView == null) {
        break missingId;
      }

      return new FooterBookmarksBinding((LinearLayout) rootView, emptyMessage, footerImg,
          retryLoading, shimmeringView);
    }
    // getResourceName turns the numeric ID into its resource name for the message. This line is
    // reached only after a break, when id holds the ID of the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
