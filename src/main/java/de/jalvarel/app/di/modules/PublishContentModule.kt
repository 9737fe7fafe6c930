/*
 * Supplies the dependencies of the publishing flow, starting from an Activity given at
 * construction: the activity as Context, the publish use case, an adapter wrapper provider and the
 * multi-picture uploader. The uploader is first bound to its interface, and that interface is then
 * re-offered as the click-actions type.
 */
package de.jalvarel.app.di.modules

import android.app.Activity
import android.content.Context
import dagger.Module
import dagger.Provides
import de.jalvarel.app.business.post.PublishPostUseCase
import de.jalvarel.app.business.post.PublishPostUseCaseImpl
import de.jalvarel.app.ui.base.recyclerview.WrapAdapterProvider
import de.jalvarel.app.ui.base.recyclerview.WrapAdapterProviderImpl
import de.jalvarel.app.ui.pictures.attach.multiple.AttachMultiplePicturesClickActions
import de.jalvarel.app.ui.pictures.attach.multiple.MultiPictureUploader
import de.jalvarel.app.ui.pictures.attach.multiple.MultiPictureUploaderImpl

@Module
class PublishContentModule(private val activity: Activity) {

    /**
     * The activity itself serves as the Context, so injected code gets a context tied to that
     * activity's lifetime, not the application's.
     */
    @Provides
    fun provideActivityContext(): Context = activity

    @Provides
    fun providePublishUseCase(impl: PublishPostUseCaseImpl): PublishPostUseCase = impl

    @Provides
    fun provideWrapAdapter(provider: WrapAdapterProviderImpl): WrapAdapterProvider = provider

    @Provides
    fun providePictureUploadsDelegate(delegate: MultiPictureUploaderImpl): MultiPictureUploader = delegate

    /**
     * Depends on the MultiPictureUploader binding, not the Impl, so any change to that binding
     * carries over to click actions too.
     */
    @Provides
    fun provideUploadsPresenter(delegate: MultiPictureUploader): AttachMultiplePicturesClickActions = delegate
}
