/*
 * Converts groups to and from the Room cache row. API list objects and business GroupValue objects
 * become GroupRoom rows, and rows become GroupSimple. Both inbound paths keep only the first
 * image's URL, so any other images are dropped.
 */
@file:JvmName("GroupRoomKt")

package de.jalvarel.app.roomcache.model

import de.jalvarel.app.api.model.HoodGroupListObject
import de.jalvarel.app.api.model.Image
import de.jalvarel.app.business.model.GroupSimple
import de.jalvarel.app.business.model.GroupValue
import de.jalvarel.app.business.model.ImageValue

fun GroupRoom.toSimpleGroup(): GroupSimple {
    // Arguments are positional, so their order must match the GroupSimple constructor.
    return GroupSimple(
        this.id,
        this.title,
        this.imageUrl,
        this.isPrivate,
        this.numberOfMembers
    )
}

fun HoodGroupListObject.toGroupRoom(): GroupRoom {
    // An empty images list leaves imageUrl null.
    val image: Image? = this.images.firstOrNull()
    return GroupRoom(
        id = this.id,
        title = this.title,
        imageUrl = image?.url,
        isPrivate = this.isPrivate,
        numberOfMembers = this.memberCount
    )
}

fun GroupValue.toGroupRoom(): GroupRoom {
    val image: ImageValue? = this.images.firstOrNull()
    return GroupRoom(
        id = this.id,
        title = this.title,
        imageUrl = image?.url,
        isPrivate = this.isPrivate,
        numberOfMembers = this.memberCount
    )
}
