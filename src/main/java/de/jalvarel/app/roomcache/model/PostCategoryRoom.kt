/*
 * Caches one post category in post_category, keyed by id. toValue keeps only id, order and the
 * titles, and turns a null title map into an empty one.
 */
package de.jalvarel.app.roomcache.model

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import de.jalvarel.app.business.model.PostCategoryValue

@Entity(tableName = "post_category")
data class PostCategoryRoom(
    @PrimaryKey val id: Int,
    @ColumnInfo(name = "category") val mainCategoryId: Int,
    val order: Int,
    val isActive: Boolean,
    val title: Map<String, String>?
) {

    fun toValue(): PostCategoryValue =
        PostCategoryValue(
            id = id,
            order = order,
            titles = title.orEmpty()
        )

}
