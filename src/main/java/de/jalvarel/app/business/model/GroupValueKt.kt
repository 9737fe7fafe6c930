/*
 * Reduces a GroupValue to a GroupSimple, where imageUrl is the first image's url, or null when
 * there are no images.
 */
@file:JvmName("GroupValueKt")

package de.jalvarel.app.business.model

fun GroupValue.toGroupSimple(): GroupSimple {
    return GroupSimple(
        id = this.id,
        title = this.title,
        imageUrl = this.images.firstOrNull()?.url,
        isPrivate = this.isPrivate,
        numberOfMembers = this.memberCount
    )
}
