/*
 * Loads a single post over the network, from either the member endpoint or the public endpoint,
 * and turns it into a PostValue for the UI. Each loader pairs the post response with the valid
 * reaction types, which a coroutine fetches, then runs on the io scheduler and delivers on the ui
 * scheduler. toValue is the shared conversion step. It reads settings, remote config and cache
 * state at the moment of mapping and hands them to the post mapper.
 */
package de.jalvarel.app.business.post

import de.jalvarel.app.api.JalvarelService
import de.jalvarel.app.api.model.HoodMessageWithLinkedEntitiesDto
import de.jalvarel.app.business.Cache
import de.jalvarel.app.business.FirebaseInteractor
import de.jalvarel.app.business.firebase.RemoteConfig
import de.jalvarel.app.business.model.FeedTheme
import de.jalvarel.app.business.model.PostValue
import de.jalvarel.app.business.model.ReactionType
import de.jalvarel.app.business.repository.ValidReactionsRepository
import de.jalvarel.app.business.rx.RxSchedulers2
import de.jalvarel.app.business.settings.SettingsStorage
import io.reactivex.Single
import kotlinx.coroutines.rx2.rxSingle

class PostInteractorCommon(
  private val service: JalvarelService,
  private val schedulers: RxSchedulers2,
  private val cache: Cache,
  private val profileId: String,
  private val settingsStorage: SettingsStorage,
  private val validReactionsRepository: ValidReactionsRepository,
  private val remoteConfig: RemoteConfig,
  private val firebaseInteractor: FirebaseInteractor,
) {
  /**
   * Both sources must succeed, because zipWith fails the whole Single if either one fails. toValue
   * returns null when mapping throws and the error is reported. That null becomes an
   * IllegalStateException, so subscribers always get either a value or an error.
   */
  fun getPostNetworkRx(postId: String): Single<PostValue> {
    return service.getHoodMessageRx(postId)
      .zipWith(rxSingle { validReactionsRepository.validReactions() }, ::Pair)
      .subscribeOn(schedulers.io)
      .flatMap { (result, reactions) ->
        toValue(
          hoodMessageWithLinkedEntitiesDto = result,
          profileId = profileId,
          fromPublicFeed = false,
          feedTheme =settingsStorage.feedTheme,
          websiteUrl = settingsStorage.webSiteUrl,
          validReactions = reactions,
          recentReplyExperiment = remoteConfig.shouldShowNewReplyTeaser()
        )?.let { Single.just(it) }
          ?: Single.error(IllegalStateException("PostValue is null"))
      }
      .observeOn(schedulers.ui)
  }

  /**
   * Uses the same pipeline as getPostNetworkRx, but against the public endpoint and with
   * fromPublicFeed set. As a result, no linked users are written to the cache and the author is
   * built from the post's own hood.
   */
  fun getPublicPostNetwork(postId: String): Single<PostValue> {
    return service.getPublicHoodMessage(postId)
      .zipWith(rxSingle { validReactionsRepository.validReactions() }, ::Pair)
      .subscribeOn(schedulers.io)
      .flatMap { (result, reactions) ->
        toValue(
          hoodMessageWithLinkedEntitiesDto = result,
          profileId = profileId,
          fromPublicFeed = true,
          feedTheme = settingsStorage.feedTheme,
          websiteUrl = settingsStorage.webSiteUrl,
          validReactions = reactions,
          recentReplyExperiment = remoteConfig.shouldShowNewReplyTeaser()
        )?.let { Single.just(it) }
          ?: Single.error(IllegalStateException("PostValue is null"))
      }
      .observeOn(schedulers.ui)
  }

  fun toValue(
    hoodMessageWithLinkedEntitiesDto: HoodMessageWithLinkedEntitiesDto,
    profileId: String,
    fromPublicFeed: Boolean = false,
    feedTheme: FeedTheme?,
    websiteUrl: String,
    validReactions: List<ReactionType>,
    recentReplyExperiment: Boolean,
  ): PostValue? {
    // Linked users from member responses are stored in the cache as a side effect; public
    // responses skip this step.
    if (!fromPublicFeed) hoodMessageWithLinkedEntitiesDto.linkedUsers?.let(cache::store)

    // Muted user ids are copied into a new list before mapping, and the recommended lists are
    // rebuilt from the cache on every call.
    return hoodMessageWithLinkedEntitiesDto.toPostValue(
      firebaseInteractor = firebaseInteractor,
      profileId = profileId,
      profileHoodId = cache.profile?.hood?.id,
      mutedUserIds = cache.mutedUsers.toMutableList(),
      mutedHoodMessageIds = cache.mutedHoodMessageIds,
      hoodSet = cache.hoodSet,
      recommendedList = RecommendedIdLists(cache),
      fromPublicFeed = fromPublicFeed,
      feedTheme = feedTheme,
      websiteUrl = websiteUrl,
      validReactionTypes = validReactions,
      inReplyTeaserExperiment = recentReplyExperiment
    )
  }
}
