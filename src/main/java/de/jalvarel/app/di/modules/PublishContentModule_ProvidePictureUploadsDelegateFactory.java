/*
 * Supplies a MultiPictureUploader. It takes a MultiPictureUploaderImpl from delegateProvider and
 * passes it through PublishContentModule.providePictureUploadsDelegate, with a null check on the
 * result.
 */
package de.jalvarel.app.di.modules;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

import de.jalvarel.app.ui.pictures.attach.multiple.MultiPictureUploader;
import de.jalvarel.app.ui.pictures.attach.multiple.MultiPictureUploaderImpl;

public final class PublishContentModule_ProvidePictureUploadsDelegateFactory implements Provider<MultiPictureUploader> {
  private final PublishContentModule module;

  private final javax.inject.Provider<MultiPictureUploaderImpl> delegateProvider;

  public PublishContentModule_ProvidePictureUploadsDelegateFactory(PublishContentModule module,
      javax.inject.Provider<MultiPictureUploaderImpl> delegateProvider) {
    this.module = module;
    this.delegateProvider = delegateProvider;
  }

  @Override
  public MultiPictureUploader get() {
    // Each call pulls a value from delegateProvider. The uploads presenter factory in this package
    // takes a provider of MultiPictureUploader, the type this factory supplies.
    return providePictureUploadsDelegate(module, delegateProvider.get());
  }

  public static PublishContentModule_ProvidePictureUploadsDelegateFactory create(
      PublishContentModule module, javax.inject.Provider<MultiPictureUploaderImpl> delegateProvider) {
    return new PublishContentModule_ProvidePictureUploadsDelegateFactory(module, delegateProvider);
  }

  /**
   * Usable without a factory instance when the caller already holds the implementation. A null
   * module result throws a NullPointerException.
   */
  public static MultiPictureUploader providePictureUploadsDelegate(PublishContentModule instance,
      MultiPictureUploaderImpl impl) {
    return Preconditions.checkNotNullFromProvides(instance.providePictureUploadsDelegate(impl));
  }
}
