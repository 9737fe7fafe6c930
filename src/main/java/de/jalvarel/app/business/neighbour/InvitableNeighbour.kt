package de.jalvarel.app.business.neighbour

import de.jalvarel.app.business.model.JalvarelUser
import de.jalvarel.app.business.model.NeighbourValue

/**
 * JalvarelUser members come from neighbourValue; the flags are the invitation state.
 */
data class InvitableNeighbour(
    val neighbourValue: NeighbourValue,
    val isInvited : Boolean,
    val isParticipating: Boolean,
) : JalvarelUser by neighbourValue
