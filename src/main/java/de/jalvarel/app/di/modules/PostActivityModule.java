/*
 * Dagger module for a screen tied to one Activity: it exposes that Activity as the Context and
 * binds each interface to its implementation by returning the argument unchanged. The uploader
 * bindings stack: AttachMultiplePicturesClickActions resolves through MultiPictureUploader, which
 * resolves to MultiPictureUploaderImpl, so all three requests end at that implementation type.
 */
package de.jalvarel.app.di.modules;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.NonNull;

import dagger.Module;
import dagger.Provides;

import de.jalvarel.app.business.post.PostInfoUseCase;
import de.jalvarel.app.business.post.PostInfoUseCaseImpl;
import de.jalvarel.app.business.reply.SendPostReplyUseCase;
import de.jalvarel.app.business.reply.SendPostReplyUseCaseImpl;
import de.jalvarel.app.ui.base.recyclerview.WrapAdapterProvider;
import de.jalvarel.app.ui.base.recyclerview.WrapAdapterProviderImpl;
import de.jalvarel.app.ui.pictures.attach.multiple.AttachMultiplePicturesClickActions;
import de.jalvarel.app.ui.pictures.attach.multiple.MultiPictureUploader;
import de.jalvarel.app.ui.pictures.attach.multiple.MultiPictureUploaderImpl;

@Module
public class PostActivityModule {

    /**
     * Kept for the module's lifetime and returned as the Context, so one module instance is bound
     * to one Activity.
     */
    private final Activity activity;

    /**
     * The module cannot be created without an Activity, which is stored as given.
     */
    public PostActivityModule(@NonNull Activity activity) {
        this.activity = activity;
    }

    @Provides
    public Context provideActivityContext() {
        return activity;
    }

    @Provides
    public WrapAdapterProvider provideWrapAdapter(WrapAdapterProviderImpl provider) {
        return provider;
    }

    /**
     * This compiles because MultiPictureUploader is an AttachMultiplePicturesClickActions, and the
     * delegate object itself is returned.
     */
    @Provides
    public AttachMultiplePicturesClickActions provideUploadsPresenter(MultiPictureUploader delegate) {
        return delegate;
    }

    @Provides
    public MultiPictureUploader providePictureUploadsDelegate(MultiPictureUploaderImpl impl) {
        return impl;
    }

    @Provides
    public PostInfoUseCase providePostInfoUseCase(PostInfoUseCaseImpl impl) {
        return impl;
    }

    @Provides
    public SendPostReplyUseCase provideReplyPostUseCase(SendPostReplyUseCaseImpl impl) {
        return impl;
    }
}
