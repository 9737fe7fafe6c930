/*
 * Room entity for table group_table: one cached group per row, keyed by its string id.
 */
package de.jalvarel.app.roomcache.model

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "group_table")
data class GroupRoom(
    @PrimaryKey val id: String,
    val title: String,
    val imageUrl: String?,
    val isPrivate: Boolean,
    val numberOfMembers: Int
) {
    companion object
}
