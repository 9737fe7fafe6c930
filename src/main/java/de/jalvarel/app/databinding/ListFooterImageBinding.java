/*
 * Wraps a layout that is a single ImageView, so bind casts the root and stores that one object as
 * both rootView and listFooterImg.
 */
package de.jalvarel.app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ListFooterImageBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  @NonNull
  public final ImageView listFooterImg;

  private ListFooterImageBinding(@NonNull ImageView rootView, @NonNull ImageView listFooterImg) {
    this.rootView = rootView;
    this.listFooterImg = listFooterImg;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static ListFooterImageBinding bind(@NonNull View rootView) {
    // Null is rejected with an exception naming rootView. A view that is not an ImageView fails at
    // the cast below with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    ImageView listFooterImg = (ImageView) rootView;

    return new ListFooterImageBinding((ImageView) rootView, listFooterImg);
  }
}
