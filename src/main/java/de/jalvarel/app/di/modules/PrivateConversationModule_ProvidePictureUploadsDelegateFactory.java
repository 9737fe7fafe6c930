/*
 * Supplies MultiPictureUploader by having PrivateConversationModule return a
 * MultiPictureUploaderImpl as that interface. The same module then returns the
 * MultiPictureUploader binding as AttachMultiplePicturesClickActions, so this factory's output
 * type is what the uploads-presenter factory takes as input. get resolves the implementation
 * provider and checks the module's result for null.
 */
package de.jalvarel.app.di.modules;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

import de.jalvarel.app.ui.pictures.attach.multiple.MultiPictureUploader;
import de.jalvarel.app.ui.pictures.attach.multiple.MultiPictureUploaderImpl;

public final class PrivateConversationModule_ProvidePictureUploadsDelegateFactory implements Provider {
  private final PrivateConversationModule module;

  private final javax.inject.Provider<MultiPictureUploaderImpl> delegateProvider;

  public PrivateConversationModule_ProvidePictureUploadsDelegateFactory(
      PrivateConversationModule module,
      javax.inject.Provider<MultiPictureUploaderImpl> delegateProvider) {
    this.module = module;
    this.delegateProvider = delegateProvider;
  }

  @Override
  public MultiPictureUploader get() {
    // delegateProvider is queried on each call, so any reuse of one uploader comes only from that
    // provider's scoping.
    return providePictureUploadsDelegate(module, delegateProvider.get());
  }

  public static PrivateConversationModule_ProvidePictureUploadsDelegateFactory create(
      PrivateConversationModule module,
      javax.inject.Provider<MultiPictureUploaderImpl> delegateProvider) {
    return new PrivateConversationModule_ProvidePictureUploadsDelegateFactory(module, delegateProvider);
  }

  public static MultiPictureUploader providePictureUploadsDelegate(
      PrivateConversationModule instance, MultiPictureUploaderImpl implementation) {
    return Preconditions.checkNotNullFromProvides(instance.providePictureUploadsDelegate(implementation));
  }
}
