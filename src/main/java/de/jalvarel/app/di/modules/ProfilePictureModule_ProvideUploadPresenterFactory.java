package de.jalvarel.app.di.modules;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

import de.jalvarel.app.ui.pictures.attach.single.AttachPictureClickActions;
import de.jalvarel.app.ui.profile.picture.ProfilePictureUploadPresenter;

public final class ProfilePictureModule_ProvideUploadPresenterFactory implements Provider<AttachPictureClickActions> {
  /**
   * Same binding as the module method, plus a NullPointerException if the module returns null.
   */
  public static AttachPictureClickActions provideUploadPresenter(ProfilePictureModule instance,
      ProfilePictureUploadPresenter profilePictureUploadPresenter) {
    return Preconditions.checkNotNullFromProvides(instance.provideUploadPresenter(profilePictureUploadPresenter));
  }
}
