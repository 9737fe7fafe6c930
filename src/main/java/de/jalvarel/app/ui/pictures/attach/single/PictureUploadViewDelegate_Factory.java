/*
 * Builds PictureUploadViewDelegate from a SingleImagePickerObservable and a Picasso instance,
 * through newInstance only.
 */
package de.jalvarel.app.ui.pictures.attach.single;

import com.squareup.picasso.Picasso;

import dagger.internal.Provider;

import de.jalvarel.app.ui.pictures.attach.picker.SingleImagePickerObservable;

public final class PictureUploadViewDelegate_Factory implements Provider {
  @Override
  public PictureUploadViewDelegate get() {
    // get always throws because the delegate also has an injected method. Callers must use
    // newInstance and then run the member injector so the presenter is set.
    throw new UnsupportedOperationException(
        "This constructor must not be used for objects with injectable methods");
  }

  public static PictureUploadViewDelegate newInstance(SingleImagePickerObservable observable,
      Picasso picasso) {
    return new PictureUploadViewDelegate(observable, picasso);
  }
}
