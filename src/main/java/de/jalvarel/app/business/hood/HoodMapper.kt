/*
 * Converts a hood API output to HoodValue, with enabled defaulting to true; any null field except
 * isActive throws NullPointerException.
 */
package de.jalvarel.app.business.hood

import de.jalvarel.app.api.model.HoodDetailOutput
import de.jalvarel.app.business.model.HoodValue

fun HoodDetailOutput.toHoodValue(enabled: Boolean = true): HoodValue = HoodValue(
    id = id!!,
    title = title!!,
    usersCount = usersCount!!,
    eligibleUsersCount = eligibleUsersCount!!,
    enabled = enabled,
    area = area!!,
    center = center!!,
    isActive = this.isActive
)
