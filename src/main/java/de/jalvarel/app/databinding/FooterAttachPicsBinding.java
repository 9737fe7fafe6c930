/*
 * Binds a layout whose root is itself a single image view, so no child lookup is needed, and
 * getRoot and the image field return the same object.
 */
package de.jalvarel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import de.jalvarel.app.R;

public final class FooterAttachPicsBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  @NonNull
  public final ImageView image;

  private FooterAttachPicsBinding(@NonNull ImageView rootView, @NonNull ImageView image) {
    this.rootView = rootView;
    this.image = image;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static FooterAttachPicsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.footer_attach_pics, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FooterAttachPicsBinding bind(@NonNull View rootView) {
    // Without this check, casting null would succeed and produce a binding with null fields; the
    // error names the parameter instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Casting a view that is not an ImageView throws a ClassCastException here.
    ImageView image = (ImageView) rootView;

    return new FooterAttachPicsBinding((ImageView) rootView, image);
  }
}
