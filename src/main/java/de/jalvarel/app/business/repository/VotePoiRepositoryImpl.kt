/*
 * Serves a feature-gated list of places to vote on, and the actions taken on them. load first
 * checks the server's enabled feature list. It then reads muted users, recommendation ids, the
 * hood set and the profile's hood from the cache, and maps each fetched place into an
 * EmbeddedPlace. disableVotePois switches the same feature off on the server. Every public method
 * subscribes on the io scheduler and delivers results on ui.
 */
package de.jalvarel.app.business.repository

import de.jalvarel.app.api.PoiService
import de.jalvarel.app.api.model.FeatureSettingsInput
import de.jalvarel.app.api.model.place.PlaceIdRequest
import de.jalvarel.app.api.setup.FeaturesService
import de.jalvarel.app.business.Cache
import de.jalvarel.app.business.model.EmbeddedPlace
import de.jalvarel.app.business.post.RecommendedIdLists
import de.jalvarel.app.business.reply.toEmbeddedPlace
import de.jalvarel.app.business.rx.RxSchedulers2
import de.jalvarel.app.business.rx.applySchedulers

import io.reactivex.Completable
import io.reactivex.Single

class VotePoiRepositoryImpl(
  private val poiService: PoiService,
  private val featuresService: FeaturesService,
  private val schedulers2: RxSchedulers2,
  private val cache: Cache,
  private val poiRepository: PoiRepository
) : VotePoiRepository {

  companion object {
    /**
     * Key both looked up in and sent to the feature settings, so load and disableVotePois must
     * agree on it.
     */
    private const val FEATURE_VOTE_POIS = "biz_hot_or_not"
  }

  private fun isVotePoisEnabled(): Single<Boolean> {
    // Emits true only when the key appears in the enabled list; an error from the settings call
    // propagates into load.
    return featuresService.getFeatureSettings().map { it.enabled.contains(FEATURE_VOTE_POIS) }
  }

  override fun disableVotePois(reasonTypeId: Int?, comment: String?): Completable {
    val input = FeatureSettingsInput.builder()
      .setDisable(FEATURE_VOTE_POIS)
      .setReasonTypeId(reasonTypeId)
      .setComment(comment)
      .build()
    // The settings response is discarded, so callers only learn success or failure.
    return featuresService.setFeatureSettings(input)
      .ignoreElement()
      .applySchedulers(schedulers2)
  }

  override fun load(): Single<List<EmbeddedPlace>> {
    return isVotePoisEnabled()
      .flatMap { isVotePoaisEnabled ->
        if (!isVotePoaisEnabled) {
          // A disabled feature yields an empty list rather than an error.
          Single.just(emptyList())
        } else {
          // Cache values are read once per load, so every place in one response is mapped against
          // the same snapshot.
          val muteList = cache.mutedUsers
          val recommendedObjects = RecommendedIdLists(cache)
          val lightProfiles = cache.hoodSet
          val hoodId = cache.profile?.hood?.id
          // A missing profile or hood also yields an empty list, without calling the place
          // service.
          if (hoodId == null) {
            Single.just(emptyList())
          } else {
            poiService.getRandomBusinessLists(hoodId).map { pois ->
              pois.pois.map {
                it.toEmbeddedPlace(
                  mutedUsers = muteList,
                  recommendedList = recommendedObjects,
                  hoodSet = lightProfiles
                )
              }
            }
          }
        }
      }
      .applySchedulers(schedulers2)
  }

  override fun recommend(poiListValue: EmbeddedPlace): Completable {
    // Delegates to the general place repository with the place's id and type.
    return poiRepository.recommendRx(poiListValue.id, poiListValue.placeType)
      .applySchedulers(schedulers2)
  }

  override fun setNoVote(placeIdRequest: PlaceIdRequest): Completable {
    return poiService.setNoVotes(placeIdRequest).applySchedulers(schedulers2)
  }
}
