/*
 * Sets isMuted on every item whose id matches and replaces it through updateItem; an unknown id
 * changes nothing.
 */
package de.jalvarel.app.ui.neighbour

fun NeighbourMessageListAdapter.updateMuteStatus(id: String, muted: Boolean) {
    items.forEachIndexed { index, item ->
        if (id == item.id) {
            updateItem(index, item.copy(isMuted = muted))
        }
    }
}
