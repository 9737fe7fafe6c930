/*
 * Binds ProfilePictureUploadPresenter as the AttachPictureClickActions implementation by returning
 * the injected presenter unchanged.
 */
package de.jalvarel.app.di.modules;

import de.jalvarel.app.ui.pictures.attach.single.AttachPictureClickActions;
import de.jalvarel.app.ui.profile.picture.ProfilePictureUploadPresenter;

public class ProfilePictureModule {

    public AttachPictureClickActions provideUploadPresenter(ProfilePictureUploadPresenter profilePictureUploadPresenter) {
        return profilePictureUploadPresenter;
    }
}
