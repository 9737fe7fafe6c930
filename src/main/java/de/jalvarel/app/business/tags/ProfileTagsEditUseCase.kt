/*
 * Declares the profile tag operations: add or remove one tag under a context, replace the whole
 * tag map, and fetch recommended tags.
 */
package de.jalvarel.app.business.tags

import de.jalvarel.app.business.model.ProfileValue

import io.reactivex.Completable
import io.reactivex.Single

interface ProfileTagsEditUseCase {
    fun addTag(tagContext: String, tag: String): Completable
    fun removeTag(tagContext: String, tag: String): Completable
    fun editTags(tagMap: Map<String, List<String>>): Single<ProfileValue>
    fun getTagsRecommendation(): Single<Map<String, List<String>>>
}
