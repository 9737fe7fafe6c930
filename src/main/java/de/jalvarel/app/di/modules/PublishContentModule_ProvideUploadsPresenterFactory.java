/*
 * Supplies AttachMultiplePicturesClickActions built from a MultiPictureUploader. get() asks
 * delegateProvider for the uploader and passes it to PublishContentModule.provideUploadsPresenter,
 * whose result must be non-null.
 */
package de.jalvarel.app.di.modules;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

import de.jalvarel.app.ui.pictures.attach.multiple.AttachMultiplePicturesClickActions;
import de.jalvarel.app.ui.pictures.attach.multiple.MultiPictureUploader;

public final class PublishContentModule_ProvideUploadsPresenterFactory implements Provider<AttachMultiplePicturesClickActions> {
  private final PublishContentModule module;

  /**
   * The PublishModule variant takes a PublishEventPresenter, but this factory depends on the
   * uploader interface. The click actions here therefore come from whatever uploader binding the
   * graph holds.
   */
  private final javax.inject.Provider<MultiPictureUploader> delegateProvider;

  public PublishContentModule_ProvideUploadsPresenterFactory(PublishContentModule module,
      javax.inject.Provider<MultiPictureUploader> delegateProvider) {
    this.module = module;
    this.delegateProvider = delegateProvider;
  }

  @Override
  public AttachMultiplePicturesClickActions get() {
    return provideUploadsPresenter(module, delegateProvider.get());
  }

  public static PublishContentModule_ProvideUploadsPresenterFactory create(
      PublishContentModule module, javax.inject.Provider<MultiPictureUploader> delegateProvider) {
    return new PublishContentModule_ProvideUploadsPresenterFactory(module, delegateProvider);
  }

  public static AttachMultiplePicturesClickActions provideUploadsPresenter(
      PublishContentModule instance, MultiPictureUploader uploader) {
    // A null result from the module throws a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideUploadsPresenter(uploader));
  }
}
