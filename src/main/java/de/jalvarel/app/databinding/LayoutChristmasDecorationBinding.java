/*
 * Wraps a view that is itself an AppCompatImageView, with no child lookups and no inflate method.
 * bind casts the given view and exposes that same object both as the root and as garland.
 */
package de.jalvarel.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

public final class LayoutChristmasDecorationBinding implements ViewBinding {
  @NonNull
  private final AppCompatImageView rootView;

  @NonNull
  public final AppCompatImageView garland;

  private LayoutChristmasDecorationBinding(@NonNull AppCompatImageView rootView,
      @NonNull AppCompatImageView garland) {
    this.rootView = rootView;
    this.garland = garland;
  }

  @Override
  @NonNull
  public AppCompatImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutChristmasDecorationBinding bind(@NonNull View rootView) {
    // Casting null would succeed, so without this check bind would return a binding that holds
    // null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // garland and the root are the same object; any other view class throws ClassCastException
    // here.
    AppCompatImageView garland = (AppCompatImageView) rootView;

    return new LayoutChristmasDecorationBinding((AppCompatImageView) rootView, garland);
  }
}
