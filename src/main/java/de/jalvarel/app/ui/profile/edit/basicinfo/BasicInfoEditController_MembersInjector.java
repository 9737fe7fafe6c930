/*
 * Sets two fields of a BasicInfoEditController, its single-picture upload view delegate and its
 * Picasso loader, through one static method each that assigns the field directly.
 */
package de.jalvarel.app.ui.profile.edit.basicinfo;

import com.squareup.picasso.Picasso;

import de.jalvarel.app.ui.pictures.attach.single.PictureUploadViewDelegate;

public final class BasicInfoEditController_MembersInjector {
  public static void injectUploadViewDelegate(BasicInfoEditController instance,
      PictureUploadViewDelegate uploadViewDelegate) {
    instance.uploadViewDelegate = uploadViewDelegate;
  }

  public static void injectPicasso(BasicInfoEditController instance, Picasso picasso) {
    instance.picasso = picasso;
  }
}
