/*
 * One user type with its muted neighbours; the list is reassignable.
 */
package de.jalvarel.app.business.mutedentities

import de.jalvarel.app.business.model.NeighbourValue
import de.jalvarel.app.business.model.UserType

data class MutedUserList(var neighbourValues: List<NeighbourValue>, val listType: UserType)
