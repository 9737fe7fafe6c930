/*
 * Declares recommending and un-recommending an embedded place, each as a plain Completable and as
 * a variant that then returns the freshly fetched post.
 */
package de.jalvarel.app.business.place

import de.jalvarel.app.business.model.EmbeddedPlace
import de.jalvarel.app.business.model.PostValue

import io.reactivex.Completable
import io.reactivex.Single

interface RecommendEmbeddedPlaceUseCase {
    fun recommend(place: EmbeddedPlace): Completable
    fun recommendAndFetch(place: EmbeddedPlace, postId: String): Single<PostValue>
    fun removeRecommendation(place: EmbeddedPlace): Completable
    fun removeRecommendationAndFetch(place: EmbeddedPlace, postId: String): Single<PostValue>
}
