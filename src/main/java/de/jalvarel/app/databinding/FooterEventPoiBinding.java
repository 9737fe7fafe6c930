/*
 * Gives typed access to the footer_event_poi layout: a footer image and a LoadingRetryView under a
 * linear layout root. The three-argument inflate creates the tree detached, adds it to the parent
 * if asked and passes it to bind, which builds the binding only if both children are present.
 */
package de.jalvarel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.jalvarel.app.R;
import de.jalvarel.app.ui.base.paginated.LoadingRetryView;

public final class FooterEventPoiBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView recommendFooterImage;

  @NonNull
  public final LoadingRetryView retryLoading;

  private FooterEventPoiBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView recommendFooterImage, @NonNull LoadingRetryView retryLoading) {
    this.rootView = rootView;
    this.recommendFooterImage = recommendFooterImage;
    this.retryLoading = retryLoading;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FooterEventPoiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached uses the parent only for layout parameters; attachToParent true with a
    // null parent throws a NullPointerException at addView.
    View root = inflater.inflate(R.layout.footer_event_poi, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FooterEventPoiBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // If recommend_footer_image is missing, retry_loading is never checked, and the message names
    // recommend_footer_image.
    missingId: {
      id = R.id.recommend_footer_image;
      ImageView recommendFooterImage = ViewBindings.findChildViewById(rootView, id);
      if (recommendFooterImage == null) {
        break missingId;
      }

      id = R.id.retry_loading;
      LoadingRetryView retryLoading = ViewBindings.findChildViewById(rootView, id);
      if (retryLoading == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a layout with a different top element throws a
      // ClassCastException here.
      return new FooterEventPoiBinding((LinearLayout) rootView, recommendFooterImage, retryLoading);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
