package de.jalvarel.app.roomcache.model

/**
 * The empty companion lets other files attach factory extensions reachable as GroupRoom.name().
 */
data class GroupRoom(
    val id: String,
    val title: String,
    val imageUrl: String?,
    val isPrivate: Boolean,
    val numberOfMembers: Int
) {
    companion object
}
