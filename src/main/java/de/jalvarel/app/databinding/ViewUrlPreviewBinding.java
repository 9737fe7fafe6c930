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

/**
 * Binding for the link preview card: image, title, description and domain, and a close icon used in
 * edit mode. The root is also exposed as rootView.
 */
public final class ViewUrlPreviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView_;

  @NonNull
  public final ImageView cancelPreview;

  @NonNull
  public final TextView domain;

  @NonNull
  public final ImageView image;

  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView urlDescription;

  @NonNull
  public final TextView urlTitle;

  private ViewUrlPreviewBinding(@NonNull LinearLayout rootView_, @NonNull ImageView cancelPreview,
      @NonNull TextView domain, @NonNull ImageView image, @NonNull LinearLayout rootView,
      @NonNull TextView urlDescription, @NonNull TextView urlTitle) {
    this.rootView_ = rootView_;
    this.cancelPreview = cancelPreview;
    this.domain = domain;
    this.image = image;
    this.rootView = rootView;
    this.urlDescription = urlDescription;
    this.urlTitle = urlTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static ViewUrlPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): nothing is attached and no parent supplies layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewUrlPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that the layout root, not parent, is bound. attachToParent with a null
    // parent throws at addView.
    View root = inflater.inflate(R.layout.view_url_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewUrlPreviewBinding bind(@NonNull View rootView) {
    // id always holds the last id looked up, so after a break it names the first required view that
    // was absent.
    int id;
    missingId: {
      id = R.id.cancel_preview;
      ImageView cancelPreview = ViewBindings.findChildViewById(rootView, id);
      if (cancelPreview == null) {
        break missingId;
      }

      id = R.id.domain;
      TextView domain = ViewBindings.findChildViewById(rootView, id);
      if (domain == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.url_description;
      TextView urlDescription = ViewBindings.findChildViewById(rootView, id);
      if (urlDescription == null) {
        break missingId;
      }

      id = R.id.url_title;
      TextView urlTitle = ViewBindings.findChildViewById(rootView, id);
      if (urlTitle == null) {
        break missingId;
      }

      // rootView is the root itself, the same view getRoot() returns.
      LinearLayout rootView1 = (LinearLayout) rootView;

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new ViewUrlPreviewBinding((LinearLayout) rootView, cancelPreview, domain, image,
          rootView1, urlDescription, urlTitle);
    }
    // Reached only through a break: the message carries the full resource name of the missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
