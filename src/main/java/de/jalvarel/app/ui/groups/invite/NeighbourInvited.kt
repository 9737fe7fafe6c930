/*
 * Event payload naming the neighbour whose group invitation just succeeded.
 */
package de.jalvarel.app.ui.groups.invite

data class NeighbourInvited(
    val neighbourId: String
)
