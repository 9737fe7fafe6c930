/*
 * Sets six dependency fields on a CcDetailsController, with one static method per field, each a
 * plain assignment with no checks. Nothing enforces an order or requires that every method be
 * called, so any field that is not injected keeps whatever value it already held.
 */
package de.jalvarel.app.ui.contentcreator.details;

import com.squareup.picasso.Picasso;

import de.jalvarel.app.business.braze.BrazeWrapper;
import de.jalvarel.app.ui.mentions.UserMentionAutocompleteAdapter;
import de.jalvarel.app.ui.navigation.Navigator;
import de.jalvarel.app.ui.pictures.attach.multiple.AttachmentsListViewDelegate;
import de.jalvarel.app.ui.pictures.attach.multiple.MultiPictureUploader;

public final class CcDetailsController_MembersInjector {
  public static void injectNavigator(CcDetailsController instance, Navigator navigator) {
    instance.navigator = navigator;
  }

  public static void injectMultiPictureUploader(CcDetailsController instance,
      MultiPictureUploader multiPictureUploader) {
    instance.multiPictureUploader = multiPictureUploader;
  }

  /**
   * The AttachmentsListViewDelegate is stored in a field named pictureUploads, not one named after
   * its type.
   */
  public static void injectPictureUploads(CcDetailsController instance,
      AttachmentsListViewDelegate pictureUploads) {
    instance.pictureUploads = pictureUploads;
  }

  public static void injectPicasso(CcDetailsController instance, Picasso picasso) {
    instance.picasso = picasso;
  }

  public static void injectUserMentionAutocompleteAdapter(CcDetailsController instance,
      UserMentionAutocompleteAdapter userMentionAutocompleteAdapter) {
    instance.userMentionAutocompleteAdapter = userMentionAutocompleteAdapter;
  }

  public static void injectBrazeWrapper(CcDetailsController instance, BrazeWrapper brazeWrapper) {
    instance.brazeWrapper = brazeWrapper;
  }
}
