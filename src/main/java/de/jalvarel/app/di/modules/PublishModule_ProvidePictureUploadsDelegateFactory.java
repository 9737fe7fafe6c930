/*
 * Supplies a MultiPictureUploader for the publish graph. get() fetches a MultiPictureUploaderImpl
 * from delegateProvider and passes it through PublishModule.providePictureUploadsDelegate, which
 * returns it unchanged.
 */
package de.jalvarel.app.di.modules;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

import de.jalvarel.app.ui.pictures.attach.multiple.MultiPictureUploader;
import de.jalvarel.app.ui.pictures.attach.multiple.MultiPictureUploaderImpl;

public final class PublishModule_ProvidePictureUploadsDelegateFactory implements Provider<MultiPictureUploader> {
  private final PublishModule module;

  private final javax.inject.Provider<MultiPictureUploaderImpl> delegateProvider;

  public PublishModule_ProvidePictureUploadsDelegateFactory(PublishModule module,
      javax.inject.Provider<MultiPictureUploaderImpl> delegateProvider) {
    this.module = module;
    this.delegateProvider = delegateProvider;
  }

  @Override
  public MultiPictureUploader get() {
    // The returned uploader is exactly the object delegateProvider yields, so its lifetime follows
    // that provider's scoping.
    return providePictureUploadsDelegate(module, delegateProvider.get());
  }

  public static PublishModule_ProvidePictureUploadsDelegateFactory create(PublishModule module,
      javax.inject.Provider<MultiPictureUploaderImpl> delegateProvider) {
    return new PublishModule_ProvidePictureUploadsDelegateFactory(module, delegateProvider);
  }

  public static MultiPictureUploader providePictureUploadsDelegate(PublishModule instance,
      MultiPictureUploaderImpl uploader) {
    // Throws a NullPointerException when the module result is null, for example when a null
    // uploader is passed in directly.
    return Preconditions.checkNotNullFromProvides(instance.providePictureUploadsDelegate(uploader));
  }
}
