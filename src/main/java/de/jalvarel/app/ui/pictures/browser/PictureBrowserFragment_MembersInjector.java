/*
 * Writes the given Picasso image loader into the picasso field of an existing
 * PictureBrowserFragment.
 */
package de.jalvarel.app.ui.pictures.browser;

import com.squareup.picasso.Picasso;

public final class PictureBrowserFragment_MembersInjector {
  public static void injectPicasso(PictureBrowserFragment instance, Picasso picasso) {
    instance.picasso = picasso;
  }
}
