/*
 * Supplies AttachMultiplePicturesClickActions for PoiModule by fetching a MultiPictureUploader
 * from delegateProvider and passing it to provideUploadsPresenter. Unlike the other PoiModule
 * factories here, it also offers a static create() that builds the factory from the module and the
 * delegate provider.
 */
package de.jalvarel.app.di.modules;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

import de.jalvarel.app.ui.pictures.attach.multiple.AttachMultiplePicturesClickActions;
import de.jalvarel.app.ui.pictures.attach.multiple.MultiPictureUploader;

public final class PoiModule_ProvideUploadsPresenterFactory implements Provider {
  private final PoiModule module;

  /**
   * Yields the uploader that the module turns into the click-actions interface, and is asked once
   * on every get().
   */
  private final javax.inject.Provider<MultiPictureUploader> delegateProvider;

  public PoiModule_ProvideUploadsPresenterFactory(PoiModule module,
      javax.inject.Provider<MultiPictureUploader> delegateProvider) {
    this.module = module;
    this.delegateProvider = delegateProvider;
  }

  @Override
  public AttachMultiplePicturesClickActions get() {
    return provideUploadsPresenter(module, delegateProvider.get());
  }

  /**
   * Wraps the constructor and stores both arguments as given.
   */
  public static PoiModule_ProvideUploadsPresenterFactory create(PoiModule module,
      javax.inject.Provider<MultiPictureUploader> delegateProvider) {
    return new PoiModule_ProvideUploadsPresenterFactory(module, delegateProvider);
  }

  public static AttachMultiplePicturesClickActions provideUploadsPresenter(PoiModule instance,
      MultiPictureUploader delegate) {
    // A null from the module raises NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideUploadsPresenter(delegate));
  }
}
