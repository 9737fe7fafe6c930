package de.jalvarel.app.roomcache.model

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * The id of a muted post.
 */
@Entity(tableName = "muted_hood_message")
data class MutedHoodMessageRoom(
    @PrimaryKey val id: String
)
