/*
 * Carries out tag edits through the profile service. addTag and removeTag first fetch the current
 * profile, change one context's list in a copy of its tag map, and then send the whole map through
 * editTags. editTags puts the map to the service and turns the reply into a ProfileValue. Each
 * chain runs on the injected schedulers.
 */
package de.jalvarel.app.business.tags

import de.jalvarel.app.api.ProfileService
import de.jalvarel.app.api.model.UserProfileEditRequest
import de.jalvarel.app.api.model.UserProfileInput
import de.jalvarel.app.business.model.ProfileValue
import de.jalvarel.app.business.profile.toProfileValue
import de.jalvarel.app.business.rx.RxSchedulers2
import de.jalvarel.app.business.rx.applySchedulers

import io.reactivex.Completable
import io.reactivex.Single

internal class ProfileTagsEditUseCaseImpl(
        private val service: ProfileService,
        private val schedulers: RxSchedulers2
) : ProfileTagsEditUseCase {

    override fun addTag(tagContext: String, tag: String): Completable {
        return service.getProfile()
                .flatMap { profile ->
                    val tagMap = profile.tags?.toMutableMap() ?: mutableMapOf()
                    // The new tag is appended to the existing list, so duplicates are kept: [a]
                    // plus a gives [a, a]. A context that is not there yet starts as [tag].
                    tagMap[tagContext] = tagMap[tagContext]?.plus(tag) ?: listOf(tag)
                    editTags(tagMap)
                }
                .ignoreElement()
                .applySchedulers(schedulers)
    }

    override fun removeTag(tagContext: String, tag: String): Completable {
        return service.getProfile()
                .flatMap { profile ->
                    val tagMap = profile.tags?.toMutableMap() ?: mutableMapOf()
                    // minus drops only the first matching element. A context that is not there is
                    // stored as an empty list rather than left out.
                    tagMap[tagContext] = tagMap[tagContext]?.minus(tag) ?: emptyList()
                    editTags(tagMap)
                }
                .ignoreElement()
                .applySchedulers(schedulers)
    }

    override fun editTags(tagMap: Map<String, List<String>>): Single<ProfileValue> {
        val input = UserProfileInput(UserProfileEditRequest(tags = tagMap))

        return service.putProfile(input)
                .map { it.toProfileValue() }
                .applySchedulers(schedulers)
    }

    override fun getTagsRecommendation(): Single<Map<String, List<String>>> {
        return service.getRecommendedTags()
                .map { it.toTagMap() }
                .applySchedulers(schedulers)
    }
}
