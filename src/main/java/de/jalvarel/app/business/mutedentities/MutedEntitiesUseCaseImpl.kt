/*
 * Loads muted users and muted posts from the profile service and turns them into business values.
 * Users are split into lists by type, and posts are converted using the shared cache, settings,
 * valid reactions and a remote-config flag.
 */
package de.jalvarel.app.business.mutedentities

import de.jalvarel.app.api.ProfileService
import de.jalvarel.app.business.Cache
import de.jalvarel.app.business.FirebaseInteractor
import de.jalvarel.app.business.firebase.RemoteConfig
import de.jalvarel.app.business.model.NeighbourValue
import de.jalvarel.app.business.model.PostValue
import de.jalvarel.app.business.model.UserType
import de.jalvarel.app.business.post.toList
import de.jalvarel.app.business.repository.ValidReactionsRepository
import de.jalvarel.app.business.settings.SettingsStorage

class MutedEntitiesUseCaseImpl(
  private val profileService: ProfileService,
  private val cache: Cache,
  private val validReactionsRepository: ValidReactionsRepository,
  private val settingsStorage: SettingsStorage,
  private val remoteConfig: RemoteConfig,
  private val firebaseInteractor: FirebaseInteractor
) : MutedEntitiesUseCase {
  /**
   * Always returns exactly three entries in the order ORG, BIZ, USER, even when a list is empty;
   * neighbours of any other type appear in no list.
   */
  override suspend fun getMutedUsers(): List<MutedUserList> {
    return NeighbourValue.buildListFrom(profileService.getMutedNeighbours().users, cache)
      .let { neighbourValues ->

        mutableListOf<MutedUserList>().apply {
          add(MutedUserList(neighbourValues.filter { it.userType == UserType.ORG }, UserType.ORG))
          add(MutedUserList(neighbourValues.filter { it.userType == UserType.BIZ }, UserType.BIZ))
          add(MutedUserList(neighbourValues.filter { it.userType == UserType.USER }, UserType.USER))
        }
      }
  }

  /**
   * Valid reactions and the reply-teaser flag are fetched again on every call.
   */
  override suspend fun getMutedPosts(): List<PostValue> {
    return profileService.getMutedPosts().toList(
      firebaseInteractor = firebaseInteractor,
      cache = cache,
      settingsStorage = settingsStorage,
      validReactionTypes = validReactionsRepository.validReactions(),
      inReplyTeaserExperiment = remoteConfig.shouldShowNewReplyTeaser())
  }
}
