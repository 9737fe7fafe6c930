package de.jalvarel.app.roomcache.model

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * The id of a muted neighbour.
 */
@Entity(tableName = "muted_user")
data class MutedUserRoom(
    @PrimaryKey val id: String
)
