/*
 * Injects the basic-info edit controller and the profile picture upload activity. Both are reached
 * through profilePictureUploadComponent, which takes a ProfilePictureModule.
 */
package de.jalvarel.app.di.components;

import de.jalvarel.app.ui.profile.edit.basicinfo.BasicInfoEditController;
import de.jalvarel.app.ui.profile.picture.ProfilePictureUploadActivity;

import org.jetbrains.annotations.NotNull;

public interface ProfilePictureComponent {

    void inject(@NotNull BasicInfoEditController profileEditController);

    void inject(ProfilePictureUploadActivity profilePictureUploadActivity);
}
