/*
 * Fills two picture-related fields of an existing GuestBookEntryCreatorController: the
 * MultiPictureUploader, and the AttachmentsListViewDelegate, which is held under the name
 * pictureUploads. Each method writes its field directly with no null check, so a repeated call
 * overwrites the earlier value.
 */
package de.jalvarel.app.ui.poi.guestbook.contentcreator;

import de.jalvarel.app.ui.pictures.attach.multiple.AttachmentsListViewDelegate;
import de.jalvarel.app.ui.pictures.attach.multiple.MultiPictureUploader;

public final class GuestBookEntryCreatorController_MembersInjector {
  public static void injectMultiPictureUploader(GuestBookEntryCreatorController instance,
      MultiPictureUploader multiPictureUploader) {
    instance.multiPictureUploader = multiPictureUploader;
  }

  public static void injectPictureUploads(GuestBookEntryCreatorController instance,
      AttachmentsListViewDelegate pictureUploads) {
    instance.pictureUploads = pictureUploads;
  }
}
