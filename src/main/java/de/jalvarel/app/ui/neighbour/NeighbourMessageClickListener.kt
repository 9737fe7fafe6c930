/*
 * Adds opening a chat to profile navigation for neighbour rows.
 */
package de.jalvarel.app.ui.neighbour

interface NeighbourMessageClickListener : NeighbourItemClickListener {
    fun goToChat(id: String)
}
