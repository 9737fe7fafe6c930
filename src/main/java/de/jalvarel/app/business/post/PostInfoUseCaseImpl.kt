/*
 * Builds a post's visibility view model by zipping the repository profile with the network-loaded
 * post and classifying the post in mapToViewModel; the result runs through applySchedulers with
 * the injected schedulers.
 */
package de.jalvarel.app.business.post

import de.jalvarel.app.business.hood.maps.toViewModel
import de.jalvarel.app.business.model.PostInfoViewModel
import de.jalvarel.app.business.model.PostValue
import de.jalvarel.app.business.model.ProfileValue
import de.jalvarel.app.business.repository.ProfileRepository
import de.jalvarel.app.business.rx.RxSchedulers2
import de.jalvarel.app.business.rx.applySchedulers
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.functions.BiFunction

class PostInfoUseCaseImpl(
    private val schedulers: RxSchedulers2,
    private val profileRepository: ProfileRepository,
    private val postInteractor: PostInteractorCommon
) : PostInfoUseCase {

    /**
     * Both hood checks run before any branch, so a null hood fails the stream with
     * NullPointerException even when the chosen branch does not use it.
     */
    private val mapToViewModel = BiFunction<ProfileValue, PostValue, PostInfoViewModel> { profile, post ->
        val profileHood = profile.hood ?: throw NullPointerException("Cached user profile hood is null")
        val postAuthorHood = post.author.hood ?: throw NullPointerException("Post author hood is null")

        // Branch order matters: a public post is Public whatever its visibility type; e.g. two
        // reached hoods yield HoodHoods, each mapped with toViewModel(true).
        when {
            post.isPublic -> PostInfoViewModel.Public(post, postAuthorHood)
            // visibility type 2: visible to the own house only
            post.visibilityType == 2 -> PostInfoViewModel.House(post)
            post.reachedHoods.isEmpty() -> PostInfoViewModel.Private(post)
            post.reachedHoods.size == 1 -> PostInfoViewModel.Hood(post, post.reachedHoods.first().toViewModel())
            else -> PostInfoViewModel.HoodHoods(
                post,
                profileHood.toViewModel(),
                postAuthorHood.toViewModel(),
                post.reachedHoods.map { it.toViewModel(true) }
            )
        }
    }

    override fun getPostVisibility(postId: String): Single<PostInfoViewModel> {
        // Each source emits at most once, so zip pairs one profile with one post and singleOrError
        // restores a Single.
        return Observable.zip(
            profileRepository.load().toObservable(),
            postInteractor.getPostNetworkRx(postId).toObservable(),
            mapToViewModel
        ).singleOrError().applySchedulers(schedulers)
    }
}
