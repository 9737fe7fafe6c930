package de.jalvarel.app.business.groups

import de.jalvarel.app.api.model.HoodGroupResult
import de.jalvarel.app.api.model.ProfileDto
import de.jalvarel.app.business.model.GroupValue

/**
 * Helper function for the data flow.
 *
 * Maps the provided group (in [HoodGroupResult]) into a [GroupValue] for this user described by [userProfile].
 */
internal class GetGroupMapToValue(private val impl: GroupsInteractorImpl, private val userProfile: ProfileDto) :
  (HoodGroupResult) -> GroupValue {
  /**
   * The same result can map differently per profile, so each instance is bound to one userProfile.
   */
  override fun invoke(result: HoodGroupResult) = impl.mapper.map(result, userProfile)
}
