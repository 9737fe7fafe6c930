/*
 * Fetches related posts for a PostValue and locale as an Rx Single.
 */
package de.jalvarel.app.business.relatedposts

import de.jalvarel.app.business.model.PostValue

import io.reactivex.Single

interface RelatedPostsUseCase {

    fun getRelatedPosts(postValue: PostValue, locale: String): Single<List<RelatedPostsValue>>
}
