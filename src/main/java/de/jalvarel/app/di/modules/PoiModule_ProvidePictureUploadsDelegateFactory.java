/*
 * Supplies the MultiPictureUploader by handing a MultiPictureUploaderImpl to
 * PoiModule.providePictureUploadsDelegate. Its dependency is held as a javax.inject.Provider.
 * get() calls the module directly rather than going through the static proxy, though both paths
 * apply the same null check.
 */
package de.jalvarel.app.di.modules;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

import de.jalvarel.app.ui.pictures.attach.multiple.MultiPictureUploader;
import de.jalvarel.app.ui.pictures.attach.multiple.MultiPictureUploaderImpl;

public final class PoiModule_ProvidePictureUploadsDelegateFactory implements Provider {
	private final PoiModule module;

	/**
	 * Read once per get(), so each call can pass a different implementation instance if the
	 * provider is unscoped.
	 */
	private final javax.inject.Provider<MultiPictureUploaderImpl> delegateProvider;

	public PoiModule_ProvidePictureUploadsDelegateFactory(
			PoiModule module,
			javax.inject.Provider<MultiPictureUploaderImpl> delegateProvider) {
		this.module = module;
		this.delegateProvider = delegateProvider;
	}

	@Override
	public MultiPictureUploader get() {
		return Preconditions.checkNotNullFromProvides(
                module.providePictureUploadsDelegate(
                        delegateProvider.get()));
	}

	/**
	 * Only stores the two references; the provider is not called.
	 */
	public static PoiModule_ProvidePictureUploadsDelegateFactory create(
			PoiModule module,
			javax.inject.Provider<MultiPictureUploaderImpl> delegateProvider) {
		return new PoiModule_ProvidePictureUploadsDelegateFactory(
                module,
                delegateProvider);
	}

	/**
	 * Proxies {@link PoiModule#providePictureUploadsDelegate(MultiPictureUploaderImpl)}.
	 */
	public static MultiPictureUploader providePictureUploadsDelegate(
			PoiModule instance,
			MultiPictureUploaderImpl delegate) {
		return Preconditions.checkNotNullFromProvides(
                instance.providePictureUploadsDelegate(delegate));
	}
}
