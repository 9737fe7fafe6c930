/*
 * Supplies AttachMultiplePicturesClickActions by passing a MultiPictureUploader through
 * PrivateConversationModule, which returns that same object under the interface type. The module's
 * own MultiPictureUploader binding, made by providePictureUploadsDelegate from a
 * MultiPictureUploaderImpl, has the type this factory's input provider expects. get resolves that
 * provider and rejects a null result from the module.
 */
package de.jalvarel.app.di.modules;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

import de.jalvarel.app.ui.pictures.attach.multiple.AttachMultiplePicturesClickActions;
import de.jalvarel.app.ui.pictures.attach.multiple.MultiPictureUploader;

public final class PrivateConversationModule_ProvideUploadsPresenterFactory implements Provider {
  private final PrivateConversationModule module;

  private final javax.inject.Provider<MultiPictureUploader> delegateProvider;

  public PrivateConversationModule_ProvideUploadsPresenterFactory(
      PrivateConversationModule module,
      javax.inject.Provider<MultiPictureUploader> delegateProvider) {
    this.module = module;
    this.delegateProvider = delegateProvider;
  }

  @Override
  public AttachMultiplePicturesClickActions get() {
    // Resolving delegateProvider here means the click actions object is whatever uploader that
    // provider returns at this call, not a separate instance.
    return provideUploadsPresenter(module, delegateProvider.get());
  }

  public static PrivateConversationModule_ProvideUploadsPresenterFactory create(
      PrivateConversationModule module,
      javax.inject.Provider<MultiPictureUploader> delegateProvider) {
    return new PrivateConversationModule_ProvideUploadsPresenterFactory(module, delegateProvider);
  }

  public static AttachMultiplePicturesClickActions provideUploadsPresenter(
      PrivateConversationModule instance, MultiPictureUploader uploadsDelegate) {
    return Preconditions.checkNotNullFromProvides(instance.provideUploadsPresenter(uploadsDelegate));
  }
}
