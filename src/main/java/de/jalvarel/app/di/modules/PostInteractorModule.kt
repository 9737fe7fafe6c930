/*
 * Wires the post interactor and the post-related use cases into the graph. Most methods hand a
 * concrete class back as its interface. PostUpdateUseCaseImpl is an object: it is supplied
 * directly and then offered under both a notify and a stream interface, so both resolve to the
 * same instance. PostInteractorCommon is built by hand from its dependencies. Those include a
 * plain String profile id that some other module in the graph must bind.
 */
package de.jalvarel.app.di.modules

import dagger.Module
import dagger.Provides
import de.jalvarel.app.api.JalvarelService
import de.jalvarel.app.business.Cache
import de.jalvarel.app.business.FirebaseInteractor
import de.jalvarel.app.business.PostInteractor
import de.jalvarel.app.business.firebase.RemoteConfig
import de.jalvarel.app.business.place.RecommendEmbeddedPlaceUseCase
import de.jalvarel.app.business.place.RecommendEmbeddedPlaceUseCaseImpl
import de.jalvarel.app.business.post.GetPostCategoryUseCase
import de.jalvarel.app.business.post.GetPostCategoryUseCaseImpl
import de.jalvarel.app.business.post.GetReactionsUseCase
import de.jalvarel.app.business.post.GetReactionsUseCaseImpl
import de.jalvarel.app.business.post.ManageReactionsUseCase
import de.jalvarel.app.business.post.ManageReactionsUseCaseImpl
import de.jalvarel.app.business.post.PostInteractorCommon
import de.jalvarel.app.business.post.PostInteractorImpl
import de.jalvarel.app.business.post.PostUpdateNotifyUseCase
import de.jalvarel.app.business.post.PostUpdateStreamUseCase
import de.jalvarel.app.business.post.PostUpdateUseCaseImpl
import de.jalvarel.app.business.relatedposts.FetchRelatedPostsUseCase
import de.jalvarel.app.business.relatedposts.FetchRelatedPostsUseCaseImpl
import de.jalvarel.app.business.relatedposts.RelatedPostsUseCase
import de.jalvarel.app.business.relatedposts.RelatedPostsUseCaseImpl
import de.jalvarel.app.business.repository.ValidReactionsRepository
import de.jalvarel.app.business.rx.RxSchedulers2
import de.jalvarel.app.business.settings.SettingsStorage

@Module
class PostInteractorModule {

    @Provides
    fun providesPostInteractor(postInteractor: PostInteractorImpl): PostInteractor {
        return postInteractor
    }

    @Provides
    fun provideManageReactionsUseCase(useCase: ManageReactionsUseCaseImpl): ManageReactionsUseCase = useCase

    /**
     * Together with the stream binding below, this takes the object from
     * providePostUpdateUseCaseImpl. Writers and readers of post updates therefore share one
     * instance.
     */
    @Provides
    fun providePostUpdateNotifyUseCase(useCase: PostUpdateUseCaseImpl): PostUpdateNotifyUseCase = useCase

    @Provides
    fun providePostUpdateStreamUseCase(useCase: PostUpdateUseCaseImpl): PostUpdateStreamUseCase = useCase

    /**
     * The object is returned as is, not constructed, so every request gets the same instance.
     */
    @Provides
    fun providePostUpdateUseCaseImpl(): PostUpdateUseCaseImpl = PostUpdateUseCaseImpl

    @Provides
    fun provideGetReactionsUseCase(useCase: GetReactionsUseCaseImpl): GetReactionsUseCase = useCase

    @Provides
    fun provideGetPostCategoryUseCase(useCase: GetPostCategoryUseCaseImpl): GetPostCategoryUseCase = useCase

    @Provides
    fun provideMapRelPostsUseCase(impl: FetchRelatedPostsUseCaseImpl): FetchRelatedPostsUseCase = impl

    /**
     * profileId is an unqualified String, so the graph can hold only one String binding for it to
     * resolve against.
     */
    @Provides
    fun providePostInteractorCommon(
        service: JalvarelService,
        schedulers: RxSchedulers2,
        postCache: Cache,
        profileId: String,
        validReactionsRepository: ValidReactionsRepository,
        settingsStorage: SettingsStorage,
        remoteConfig: RemoteConfig,
        firebaseInteractor: FirebaseInteractor,
    ): PostInteractorCommon = PostInteractorCommon(
        service,
        schedulers,
        postCache,
        profileId,
        settingsStorage,
        validReactionsRepository,
        remoteConfig,
        firebaseInteractor
    )

    @Provides
    fun provideRelatedPostsUseCase(impl: RelatedPostsUseCaseImpl): RelatedPostsUseCase = impl

    @Provides
    fun provideRecoUseCase(impl: RecommendEmbeddedPlaceUseCaseImpl): RecommendEmbeddedPlaceUseCase = impl
}
