/*
 * Flattens API PostCategories into PostCategoryRoom rows, event categories first and then
 * marketplace ones. Each row is tagged with the id of its ContentCategory.
 */
@file:JvmName("PostCategoryRoomKt")

package de.jalvarel.app.roomcache.model

import de.jalvarel.app.api.model.PostCategories
import de.jalvarel.app.api.model.PostCategoryEntry
import de.jalvarel.app.business.model.ContentCategory

fun PostCategories.toRoom(): List<PostCategoryRoom> {
    val list = mutableListOf<PostCategoryRoom>()
    list.addAll(eventCategories.toRoom(ContentCategory.CATEGORY_EVENT_POLL))
    list.addAll(marketplaceCategories.toRoom(ContentCategory.CATEGORY_OFFER))
    return list
}

/**
 * A null list gives no rows, and each entry's position is stored as order.
 */
private fun List<PostCategoryEntry>?.toRoom(category: ContentCategory): List<PostCategoryRoom> =
    this.orEmpty().map { entry ->
        PostCategoryRoom(
            id = entry.id,
            mainCategoryId = category.id,
            order = entry.position,
            isActive = entry.isActive,
            title = entry.title
        )
    }
