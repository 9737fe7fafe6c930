/*
 * Supplies the uploader for AttachmentsListView through
 * PictureUploadDelegateModule.provideUploadsDelegate, the plural counterpart of the single-view
 * factory. It keeps the module and three providers from construction. On each get() it resolves
 * the interactor, errors processor and Firebase interactor and lets the module build a new
 * PictureUploaderImpl. It rejects a null result. No instance is stored, so repeated calls yield
 * distinct uploaders.
 */
package de.jalvarel.app.di.modules;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

import de.jalvarel.app.business.FirebaseInteractor;
import de.jalvarel.app.business.PictureAttachInteractor;
import de.jalvarel.app.ui.base.error.ErrorsProcessor;
import de.jalvarel.app.ui.pictures.attach.multiple.AttachmentsListView;
import de.jalvarel.app.ui.pictures.attach.single.SinglePictureUploader;

public final class PictureUploadDelegateModule_ProvideUploadsDelegateFactory implements Provider {
	private final PictureUploadDelegateModule module;

	/**
	 * Each of these three providers is queried once per get(); whether the same collaborator
	 * object comes back each time depends on how that provider is scoped.
	 */
	private final javax.inject.Provider<PictureAttachInteractor> interactorProvider;

	private final javax.inject.Provider<ErrorsProcessor> errorsProcessorProvider;

	private final javax.inject.Provider<FirebaseInteractor> firebaseProvider;

	public PictureUploadDelegateModule_ProvideUploadsDelegateFactory(
			PictureUploadDelegateModule module,
			javax.inject.Provider<PictureAttachInteractor> interactorProvider,
			javax.inject.Provider<ErrorsProcessor> errorsProcessorProvider,
			javax.inject.Provider<FirebaseInteractor> firebaseProvider) {
		this.module = module;
		this.interactorProvider = interactorProvider;
		this.errorsProcessorProvider = errorsProcessorProvider;
		this.firebaseProvider = firebaseProvider;
	}

	/**
	 * The module is called with the values in declaration order, and a null return becomes a
	 * NullPointerException instead of reaching the injection site.
	 */
	@Override
	public SinglePictureUploader<AttachmentsListView> get() {
		return Preconditions.checkNotNullFromProvides(
                module.provideUploadsDelegate(
                        interactorProvider.get(),
                        errorsProcessorProvider.get(),
                        firebaseProvider.get()));
	}

	/**
	 * Only records the module and providers; resolution is deferred until get().
	 */
	public static PictureUploadDelegateModule_ProvideUploadsDelegateFactory create(
			PictureUploadDelegateModule module,
			javax.inject.Provider<PictureAttachInteractor> interactorProvider,
			javax.inject.Provider<ErrorsProcessor> errorsProcessorProvider,
			javax.inject.Provider<FirebaseInteractor> firebaseProvider) {
		return new PictureUploadDelegateModule_ProvideUploadsDelegateFactory(
                module,
                interactorProvider,
                errorsProcessorProvider,
                firebaseProvider);
	}

	/**
	 * Lets callers with concrete dependencies in hand get the same null-checked uploader without
	 * wrapping them in providers.
	 */
	public static SinglePictureUploader<AttachmentsListView> provideUploadsDelegate(
			PictureUploadDelegateModule module,
			PictureAttachInteractor interactor,
			ErrorsProcessor errorsProcessor,
			FirebaseInteractor firebase) {
		return Preconditions.checkNotNullFromProvides(
                module.provideUploadsDelegate(interactor, errorsProcessor, firebase));
	}
}
