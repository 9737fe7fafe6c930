/*
 * Sets an AttachmentsListFooter's picker observable field to the given value. The factory builds
 * the footer from a Context alone, so this field is filled in by a separate step.
 */
package de.jalvarel.app.ui.pictures.attach.adapter;

import de.jalvarel.app.ui.pictures.attach.picker.LegacyMultiImagePickerObservable;

public final class AttachmentsListFooter_MembersInjector {
  public static void injectLegacyMultiImagePickerObservable(AttachmentsListFooter instance,
      LegacyMultiImagePickerObservable legacyMultiImagePickerObservable) {
    instance.legacyMultiImagePickerObservable = legacyMultiImagePickerObservable;
  }
}
