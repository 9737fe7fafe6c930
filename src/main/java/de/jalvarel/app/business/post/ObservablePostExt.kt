package de.jalvarel.app.business.post

import de.jalvarel.app.business.model.PostValue
import io.reactivex.Single

/**
 * Extensions for [PostValue] for [Single] updates.
 */

/**
 * Notifies a refresh of the emitted post.
 */
fun Single<PostValue>.refreshPost(postUpdateNotifyUseCase: PostUpdateNotifyUseCase) = doOnSuccess {
    // Runs only when the Single succeeds; an error skips the notice, and the post is passed on
    // unchanged.
    postUpdateNotifyUseCase.notifyPostRefresh(it)
}

/**
 * Notifies a bump of the emitted post.
 */
fun Single<PostValue>.bumpPost(postUpdateNotifyUseCase: PostUpdateNotifyUseCase) = doOnSuccess {
    postUpdateNotifyUseCase.notifyPostBump(it)
}

/**
 * Notifies that a bookmark was added to the emitted post, passing whether it is a marketplace post.
 */
fun Single<PostValue>.notifyBookmarkAdded(postUpdateNotifyUseCase: PostUpdateNotifyUseCase) = doOnSuccess {
    // Only the id and marketplace flag reach the notifier, not the whole post.
    postUpdateNotifyUseCase.notifyBookmarkAdded(it.id, it.isMarketplace)
}

/**
 * Notifies that a bookmark was removed from the emitted post, passing whether it is a marketplace post.
 */
fun Single<PostValue>.notifyBookmarkRemoved(postUpdateNotifyUseCase: PostUpdateNotifyUseCase) = doOnSuccess {
    postUpdateNotifyUseCase.notifyBookmarkRemoved(it.id, it.isMarketplace)
}
