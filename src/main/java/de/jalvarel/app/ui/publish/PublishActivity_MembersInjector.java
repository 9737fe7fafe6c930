/*
 * Static setters that fill a PublishActivity's injected fields, from its presenter to the picture
 * and mention helpers, each by plain assignment of its argument. Every method repeats the
 * activity's two type parameters, a view type and a presenter bound to that view, so the presenter
 * passed in must match the activity's own parameters.
 */
package de.jalvarel.app.ui.publish;

import de.jalvarel.app.ui.mentions.UserMentionAutocompleteAdapter;
import de.jalvarel.app.ui.navigation.Navigator;
import de.jalvarel.app.ui.pictures.attach.multiple.AttachmentsListViewDelegate;
import de.jalvarel.app.ui.pictures.attach.picker.LegacyMultiImagePickerObservable;

/**
 * Has no fields or instance methods; its own type parameters only mirror the ones each static
 * method declares.
 */
public final class PublishActivity_MembersInjector<V extends PublishView, P extends PublishPresenter<V>> {
  public static <V extends PublishView, P extends PublishPresenter<V>> void injectPresenter(
      PublishActivity<V, P> instance, P presenter) {
    instance.presenter = presenter;
  }

  public static <V extends PublishView, P extends PublishPresenter<V>> void injectNavigator(
      PublishActivity<V, P> instance, Navigator navigator) {
    instance.navigator = navigator;
  }

  public static <V extends PublishView, P extends PublishPresenter<V>> void injectLegacyMultiImagePickerObservable(
      PublishActivity<V, P> instance,
      LegacyMultiImagePickerObservable legacyMultiImagePickerObservable) {
    instance.legacyMultiImagePickerObservable = legacyMultiImagePickerObservable;
  }

  public static <V extends PublishView, P extends PublishPresenter<V>> void injectPictureUploadsView(
      PublishActivity<V, P> instance, AttachmentsListViewDelegate pictureUploadsView) {
    instance.pictureUploadsView = pictureUploadsView;
  }

  public static <V extends PublishView, P extends PublishPresenter<V>> void injectUserMentionAdapter(
      PublishActivity<V, P> instance, UserMentionAutocompleteAdapter userMentionAdapter) {
    instance.userMentionAdapter = userMentionAdapter;
  }
}
