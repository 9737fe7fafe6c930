/*
 * Room DAO for muted_hood_message: it lists all rows, adds or removes one row, or clears the
 * table.
 */
package de.jalvarel.app.roomcache

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import de.jalvarel.app.roomcache.model.MutedHoodMessageRoom

@Dao
interface MutedHoodMessageDao {
    @Query("SELECT * FROM muted_hood_message")
    fun getMutedHoodMessages(): List<MutedHoodMessageRoom>

    /**
     * REPLACE means muting the same message again overwrites its row instead of failing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun addMutedHoodMessage(mutedHoodMessageRoom: MutedHoodMessageRoom)

    @Delete
    fun removeMutedHoodMessage(mutedHoodMessageRoom: MutedHoodMessageRoom)

    @Query("DELETE FROM muted_hood_message")
    fun deleteAll()
}
