/*
 * Supplies AttachMultiplePicturesClickActions for PostActivityModule. get() fetches a
 * MultiPictureUploader from delegateProvider and passes it to provideUploadsPresenter, which in
 * that module returns the uploader itself. Within one call, the click-actions object and the
 * uploader are therefore the same object.
 */
package de.jalvarel.app.di.modules;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

import de.jalvarel.app.ui.pictures.attach.multiple.AttachMultiplePicturesClickActions;
import de.jalvarel.app.ui.pictures.attach.multiple.MultiPictureUploader;

public final class PostActivityModule_ProvideUploadsPresenterFactory implements Provider {
  private final PostActivityModule module;

  /**
   * Provides the interface type rather than MultiPictureUploaderImpl, so this factory depends on
   * the MultiPictureUploader binding.
   */
  private final javax.inject.Provider<MultiPictureUploader> delegateProvider;

  public PostActivityModule_ProvideUploadsPresenterFactory(PostActivityModule module,
      javax.inject.Provider<MultiPictureUploader> delegateProvider) {
    this.module = module;
    this.delegateProvider = delegateProvider;
  }

  @Override
  public AttachMultiplePicturesClickActions get() {
    return provideUploadsPresenter(module, delegateProvider.get());
  }

  public static PostActivityModule_ProvideUploadsPresenterFactory create(PostActivityModule module,
      javax.inject.Provider<MultiPictureUploader> delegateProvider) {
    return new PostActivityModule_ProvideUploadsPresenterFactory(module, delegateProvider);
  }

  public static AttachMultiplePicturesClickActions provideUploadsPresenter(PostActivityModule instance,
      MultiPictureUploader delegate) {
    // Throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideUploadsPresenter(delegate));
  }
}
