/*
 * Navigation callback that opens a user profile for the given id.
 */
package de.jalvarel.app.ui.neighbour

interface NeighbourItemClickListener {
    fun goToProfile(id: String)
}
