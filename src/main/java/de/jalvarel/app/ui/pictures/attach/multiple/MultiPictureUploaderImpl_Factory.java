/*
 * Builds MultiPictureUploaderImpl objects that each wrap one SinglePictureUploader for an
 * AttachmentsListView. The instance path keeps a provider and asks it for a delegate on every get.
 * The static newInstance skips providers and takes a delegate that is already built.
 */
package de.jalvarel.app.ui.pictures.attach.multiple;

import dagger.internal.Provider;

import de.jalvarel.app.ui.pictures.attach.single.SinglePictureUploader;

public final class MultiPictureUploaderImpl_Factory implements Provider {
  private final javax.inject.Provider<SinglePictureUploader<AttachmentsListView>> delegateProvider;

  public MultiPictureUploaderImpl_Factory(
      javax.inject.Provider<SinglePictureUploader<AttachmentsListView>> delegateProvider) {
    this.delegateProvider = delegateProvider;
  }

  @Override
  public MultiPictureUploaderImpl get() {
    // Each call builds a new uploader. Whether the delegate is shared between uploaders depends on
    // the provider passed in.
    return newInstance(delegateProvider.get());
  }

  public static MultiPictureUploaderImpl_Factory create(
      javax.inject.Provider<SinglePictureUploader<AttachmentsListView>> delegateProvider) {
    return new MultiPictureUploaderImpl_Factory(delegateProvider);
  }

  public static MultiPictureUploaderImpl newInstance(
      SinglePictureUploader<AttachmentsListView> delegate) {
    return new MultiPictureUploaderImpl(delegate);
  }
}
