/*
 * Turns a paginated group request plus the user's profile into a server query for group items. The
 * filter enum is spread into four nullable flags, at most one of them true, and the server's
 * result is mapped through GetGroupsMapToItems for that profile.
 */
package de.jalvarel.app.business.groups

import de.jalvarel.app.api.model.ProfileDto
import de.jalvarel.app.business.GroupPaginatedRequest
import de.jalvarel.app.business.GroupsFilter
import de.jalvarel.app.business.model.GroupItemValue

import io.reactivex.SingleSource

/**
 * Helper function for the data flow.
 *
 * Fetches groups from server according to the details provided in [request].
 *
 * @return List of [GroupItemValue]
 */
internal class GetGroupsRequest(private val request: GroupPaginatedRequest, private val impl: GroupsInteractorImpl) :
  (ProfileDto) -> SingleSource<out List<GroupItemValue>> {
  override fun invoke(userProfile: ProfileDto): SingleSource<out List<GroupItemValue>> {
    // Flags are either true or null, never false, so for filter MINE the call gets isMine=true and
    // the other three null.
    val isPublic = if (request.filter == GroupsFilter.PUBLIC) true else null
    val isMine = if (request.filter == GroupsFilter.MINE) true else null
    val isInvited = if (request.filter == GroupsFilter.INVITED) true else null
    val isModeratedByMe = if (request.filter == GroupsFilter.MODERATED_BY_ME) true else null
    // A blank query is sent as null as well, the same as no query.
    val query = if (request.query.isNullOrEmpty()) null else request.query

    return impl.service.getHoodGroups(
      request.page,
      request.perPage,
      query,
      request.sort.text,
      isPublic,
      isMine,
      isInvited,
      isModeratedByMe
    )
      .map(GetGroupsMapToItems(impl, userProfile))
  }
}
