/*
 * Static setters that write a presenter, navigator, image picker observable, attachments delegate
 * and Picasso instance straight into the matching fields of a ReplyWriteView, one field per
 * method. The methods share no state and can run in any order; each overwrites its field, so those
 * fields cannot be private.
 */
package de.jalvarel.app.ui.reply;

import com.squareup.picasso.Picasso;

import de.jalvarel.app.ui.navigation.Navigator;
import de.jalvarel.app.ui.pictures.attach.multiple.AttachmentsListViewDelegate;
import de.jalvarel.app.ui.pictures.attach.picker.LegacyMultiImagePickerObservable;

public final class ReplyWriteView_MembersInjector<P extends ReplyWritePresenter> {
  /**
   * The method's own P ties the presenter argument to the view's presenter type, so a mismatched
   * presenter fails at compile time.
   */
  public static <P extends ReplyWritePresenter> void injectPresenter(
      ReplyWriteView<P> instance, P presenter) {
    instance.presenter = presenter;
  }

  public static <P extends ReplyWritePresenter> void injectNavigator(
      ReplyWriteView<P> instance, Navigator navigator) {
    instance.navigator = navigator;
  }

  public static <P extends ReplyWritePresenter> void injectPickerObservable(
      ReplyWriteView<P> instance, LegacyMultiImagePickerObservable pickerObservable) {
    instance.pickerObservable = pickerObservable;
  }

  public static <P extends ReplyWritePresenter> void injectPictureUploads(
      ReplyWriteView<P> instance, AttachmentsListViewDelegate pictureUploads) {
    instance.pictureUploads = pictureUploads;
  }

  public static <P extends ReplyWritePresenter> void injectPicasso(
      ReplyWriteView<P> instance, Picasso picasso) {
    instance.picasso = picasso;
  }
}
