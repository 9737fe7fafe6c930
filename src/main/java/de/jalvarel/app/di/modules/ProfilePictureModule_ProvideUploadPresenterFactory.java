/*
 * Resolves AttachPictureClickActions for the graph. get() fetches a ProfilePictureUploadPresenter
 * from its provider and hands it to ProfilePictureModule.provideUploadPresenter. It then returns
 * the presenter itself, seen through the click-actions interface.
 */
package de.jalvarel.app.di.modules;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

import de.jalvarel.app.ui.pictures.attach.single.AttachPictureClickActions;
import de.jalvarel.app.ui.profile.picture.ProfilePictureUploadPresenter;

public final class ProfilePictureModule_ProvideUploadPresenterFactory implements Provider<AttachPictureClickActions> {
  private final ProfilePictureModule module;

  private final Provider<ProfilePictureUploadPresenter> profilePictureUploadPresenterProvider;

  public ProfilePictureModule_ProvideUploadPresenterFactory(ProfilePictureModule module, Provider<ProfilePictureUploadPresenter> profilePictureUploadPresenterProvider) {
    this.module = module;
    this.profilePictureUploadPresenterProvider = profilePictureUploadPresenterProvider;
  }

  @Override
  public AttachPictureClickActions get() {
    // The object returned is the same one the presenter provider yields. If that provider is
    // scoped, the click actions and any other user of the presenter share one instance.
    return provideUploadPresenter(module, profilePictureUploadPresenterProvider.get());
  }

  public static ProfilePictureModule_ProvideUploadPresenterFactory create(ProfilePictureModule module, Provider<ProfilePictureUploadPresenter> profilePictureUploadPresenterProvider) {
    return new ProfilePictureModule_ProvideUploadPresenterFactory(module, profilePictureUploadPresenterProvider);
  }

  public static AttachPictureClickActions provideUploadPresenter(ProfilePictureModule instance,
      ProfilePictureUploadPresenter profilePictureUploadPresenter) {
    // Throws a NullPointerException when the module method returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideUploadPresenter(profilePictureUploadPresenter));
  }
}
