package de.jalvarel.app.business.relatedposts

import io.reactivex.Single

/**
 * Results come as one list emitted by an RxJava Single.
 */
interface FetchRelatedPostsUseCase {

    /**
     * Fetches the groups of posts related to the given post
     */
    fun getRelatedPosts(postId: String): Single<List<RelatedPostsGroupValue>>
}
