package de.jalvarel.app.roomcache.model

import de.jalvarel.app.business.model.PostCategoryValue

data class PostCategoryRoom(
    val id: Int,
    val mainCategoryId: Int,
    val order: Int,
    val isActive: Boolean,
    val title: Map<String, String>?
) {

    /**
     * A null title map becomes an empty map. mainCategoryId and isActive are not carried over.
     */
    fun toValue(): PostCategoryValue =
        PostCategoryValue(
            id = id,
            order = order,
            title = title.orEmpty()
        )

}
