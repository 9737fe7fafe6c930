/*
 * Static setters that assign a ProfilePictureUploadActivity's presenter and its single-picture
 * upload view delegate by direct field writes, each overwriting any earlier value.
 */
package de.jalvarel.app.ui.profile.picture;

import de.jalvarel.app.ui.pictures.attach.single.PictureUploadViewDelegate;

public final class ProfilePictureUploadActivity_MembersInjector {
  public static void injectPresenter(ProfilePictureUploadActivity instance,
      ProfilePictureUploadPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectUploadViewDelegate(ProfilePictureUploadActivity instance,
      PictureUploadViewDelegate uploadViewDelegate) {
    instance.uploadViewDelegate = uploadViewDelegate;
  }
}
