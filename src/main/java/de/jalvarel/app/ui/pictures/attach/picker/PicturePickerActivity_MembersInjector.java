/*
 * Assigns the three picker dependencies of a PicturePickerActivity: a single-image observable, a
 * legacy multi-image observable and a multi-image picker. Each method writes one field directly
 * with no null check. The methods can run in any order, and a repeated call overwrites the field.
 */
package de.jalvarel.app.ui.pictures.attach.picker;

public final class PicturePickerActivity_MembersInjector {
  public static void injectSingleImagePickerObservable(PicturePickerActivity instance,
      SingleImagePickerObservable singleImagePickerObservable) {
    instance.singleImagePickerObservable = singleImagePickerObservable;
  }

  public static void injectLegacyMultiImagePickerObservable(PicturePickerActivity instance,
      LegacyMultiImagePickerObservable legacyMultiImagePickerObservable) {
    instance.legacyMultiImagePickerObservable = legacyMultiImagePickerObservable;
  }

  public static void injectMultiImagePicker(PicturePickerActivity instance,
      MultiImagePicker multiImagePicker) {
    instance.multiImagePicker = multiImagePicker;
  }
}
