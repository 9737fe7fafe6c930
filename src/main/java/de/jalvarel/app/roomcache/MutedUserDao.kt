/*
 * Room DAO for muted_user that lists, adds, removes or clears muted users. Adding uses REPLACE,
 * and removing matches on the entity's primary key.
 */
package de.jalvarel.app.roomcache

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import de.jalvarel.app.roomcache.model.MutedUserRoom

@Dao
interface MutedUserDao {
    @Query("SELECT * FROM muted_user")
    fun getMutedUsers(): List<MutedUserRoom>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun addMutedUser(mutedUserRoom: MutedUserRoom)

    @Delete
    fun removeMutedUser(mutedUserRoom: MutedUserRoom)

    @Query("DELETE FROM muted_user")
    fun deleteAll()
}
