/*
 * Callback the presenter uses to push a neighbour's new mute state to the view.
 */
package de.jalvarel.app.ui.neighbour

interface NeighbourChangedListener {
    fun updateNeighbourMuteStatus(id: String, mute: Boolean)
}
