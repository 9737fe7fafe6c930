/*
 * Holds the post value and Activity passed to its constructor and exposes them to the dependency
 * graph, along with three interface bindings. The module must be built with both values before any
 * provider method is used, since both fields are final and set only there.
 */
package de.jalvarel.app.di.modules;

import android.app.Activity;
import android.content.Context;

import de.jalvarel.app.business.model.ParcelablePostValue;
import de.jalvarel.app.ui.base.recyclerview.WrapAdapterProvider;
import de.jalvarel.app.ui.base.recyclerview.WrapAdapterProviderImpl;
import de.jalvarel.app.ui.pictures.attach.multiple.AttachMultiplePicturesClickActions;
import de.jalvarel.app.ui.pictures.attach.multiple.MultiPictureUploader;
import de.jalvarel.app.ui.pictures.attach.multiple.MultiPictureUploaderImpl;
import de.jalvarel.app.ui.publish.event.PublishEventPresenter;

public class PublishModule {

  /**
   * Returned unchanged by providePost. Its factory applies no null check, so a null postValue
   * passes through to callers.
   */
  private final ParcelablePostValue postValue;
  private final Activity activity;

  public PublishModule(ParcelablePostValue postValue, Activity activity) {
    this.postValue = postValue;
    this.activity = activity;
  }

  public ParcelablePostValue providePost() {
    return postValue;
  }

  public MultiPictureUploader providePictureUploadsDelegate(MultiPictureUploaderImpl uploader) {
    return uploader;
  }

  /**
   * Returns the Activity as a Context, so code that injects a Context gets the Activity itself.
   */
  public Context provideActivityContext() {
    return activity;
  }

  public WrapAdapterProvider provideWrapAdapter(WrapAdapterProviderImpl impl) {
    return impl;
  }

  public AttachMultiplePicturesClickActions provideUploadsPresenter(PublishEventPresenter eventPresenter) {
    return eventPresenter;
  }
}
