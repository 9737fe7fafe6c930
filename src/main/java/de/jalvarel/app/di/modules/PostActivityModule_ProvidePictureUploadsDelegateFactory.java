/*
 * Supplies MultiPictureUploader for PostActivityModule: get() takes a MultiPictureUploaderImpl
 * from implProvider and returns it through providePictureUploadsDelegate. The upload presenter
 * factory takes a provider of MultiPictureUploader, the type produced here, so a click-actions
 * request can pass through both factories.
 */
package de.jalvarel.app.di.modules;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

import de.jalvarel.app.ui.pictures.attach.multiple.MultiPictureUploader;
import de.jalvarel.app.ui.pictures.attach.multiple.MultiPictureUploaderImpl;

public final class PostActivityModule_ProvidePictureUploadsDelegateFactory implements Provider {
  private final PostActivityModule module;

  private final javax.inject.Provider<MultiPictureUploaderImpl> implProvider;

  public PostActivityModule_ProvidePictureUploadsDelegateFactory(PostActivityModule module,
      javax.inject.Provider<MultiPictureUploaderImpl> implProvider) {
    this.module = module;
    this.implProvider = implProvider;
  }

  @Override
  public MultiPictureUploader get() {
    return providePictureUploadsDelegate(module, implProvider.get());
  }

  /**
   * Static builder that only calls the constructor with the given arguments.
   */
  public static PostActivityModule_ProvidePictureUploadsDelegateFactory create(
      PostActivityModule module, javax.inject.Provider<MultiPictureUploaderImpl> implProvider) {
    return new PostActivityModule_ProvidePictureUploadsDelegateFactory(module, implProvider);
  }

  public static MultiPictureUploader providePictureUploadsDelegate(PostActivityModule instance,
      MultiPictureUploaderImpl impl) {
    // A null from the module raises NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.providePictureUploadsDelegate(impl));
  }
}
