/*
 * Static setters that write a TipTeaserProfilePicture's presenter and Picasso image loader into
 * its fields by plain assignment.
 */
package de.jalvarel.app.ui.profile.picture;

import com.squareup.picasso.Picasso;

public final class TipTeaserProfilePicture_MembersInjector {
  public static void injectPresenter(TipTeaserProfilePicture instance,
      TipTeaserProfilePicturePresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectPicasso(TipTeaserProfilePicture instance, Picasso picasso) {
    instance.picasso = picasso;
  }
}
