/*
 * Supplies the single-picture uploader for PictureUploadView by delegating to
 * PictureUploadDelegateModule.provideUploadDelegate. The constructor stores the module and three
 * providers. Each get() pulls a value from each provider, passes them to the module and
 * null-checks the result. Nothing is cached here, so every get() returns an uploader the module
 * has just built.
 */
package de.jalvarel.app.di.modules;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

import de.jalvarel.app.business.FirebaseInteractor;
import de.jalvarel.app.business.PictureAttachInteractor;
import de.jalvarel.app.ui.base.error.ErrorsProcessor;
import de.jalvarel.app.ui.pictures.attach.single.PictureUploadView;
import de.jalvarel.app.ui.pictures.attach.single.SinglePictureUploader;

public final class PictureUploadDelegateModule_ProvideUploadDelegateFactory implements Provider {
	private final PictureUploadDelegateModule module;

	/**
	 * These providers supply the module method's arguments and are read on every get() rather than
	 * once at construction, so their own scoping decides whether instances are shared.
	 */
	private final javax.inject.Provider<PictureAttachInteractor> interactorProvider;

	private final javax.inject.Provider<ErrorsProcessor> errorsProcessorProvider;

	private final javax.inject.Provider<FirebaseInteractor> firebaseProvider;

	public PictureUploadDelegateModule_ProvideUploadDelegateFactory(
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
	 * Arguments are fetched in parameter order: interactor, errors processor, Firebase.
	 * checkNotNullFromProvides throws a NullPointerException if the module returns null.
	 */
	@Override
	public SinglePictureUploader<PictureUploadView> get() {
		return Preconditions.checkNotNullFromProvides(
                module.provideUploadDelegate(
                        interactorProvider.get(),
                        errorsProcessorProvider.get(),
                        firebaseProvider.get()));
	}

	/**
	 * Equivalent to the constructor; it only stores references and calls none of the providers.
	 */
	public static PictureUploadDelegateModule_ProvideUploadDelegateFactory create(
			PictureUploadDelegateModule module,
			javax.inject.Provider<PictureAttachInteractor> interactorProvider,
			javax.inject.Provider<ErrorsProcessor> errorsProcessorProvider,
			javax.inject.Provider<FirebaseInteractor> firebaseProvider) {
		return new PictureUploadDelegateModule_ProvideUploadDelegateFactory(
                module,
                interactorProvider,
                errorsProcessorProvider,
                firebaseProvider);
	}

	/**
	 * Same null-checked module call as get(), but for callers that already hold resolved
	 * dependencies instead of providers.
	 */
	public static SinglePictureUploader<PictureUploadView> provideUploadDelegate(
			PictureUploadDelegateModule module,
			PictureAttachInteractor interactor,
			ErrorsProcessor errorsProcessor,
			FirebaseInteractor firebase) {
		return Preconditions.checkNotNullFromProvides(
                module.provideUploadDelegate(interactor, errorsProcessor, firebase));
	}
}
