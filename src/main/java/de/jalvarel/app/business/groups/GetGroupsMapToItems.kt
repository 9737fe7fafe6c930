package de.jalvarel.app.business.groups

import de.jalvarel.app.api.model.HoodGroupsResult
import de.jalvarel.app.api.model.ProfileDto
import de.jalvarel.app.business.model.GroupItemValue

/**
 * Helper function for the data flow.
 *
 * Maps Groups provided by [HoodGroupsResult] to [GroupItemValues][GroupItemValue] for [userProfile].
 */
internal class GetGroupsMapToItems(private val impl: GroupsInteractorImpl, private val userProfile: ProfileDto) :
  (HoodGroupsResult) -> List<GroupItemValue> {
  /**
   * mapToItems takes the profile first and the result second, the reverse of map in
   * GetGroupMapToValue.
   */
  override fun invoke(result: HoodGroupsResult) = impl.mapper.mapToItems(userProfile, result)
}
