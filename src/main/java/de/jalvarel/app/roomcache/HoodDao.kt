/*
 * Room DAO for the hoods table, with reads of all rows, of enabled rows or of one row by id, plus
 * inserts and a batch flag update.
 */
package de.jalvarel.app.roomcache

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import de.jalvarel.app.roomcache.model.HoodRoom

@Dao
interface HoodDao {
    /**
     * Same query as getAllHoods, but suspending instead of blocking the calling thread.
     */
    @Query("SELECT * FROM hoods")
    suspend fun getHoods(): List<HoodRoom>

    @Query("SELECT * FROM hoods")
    fun getAllHoods(): List<HoodRoom>

    @Query("SELECT * FROM hoods WHERE enabled = 1")
    fun getHoodHoods(): List<HoodRoom>

    @Query("SELECT * FROM hoods WHERE id = :id")
    fun get(id: String): HoodRoom?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(hoodRoom: HoodRoom)

    /**
     * Sets the flag on every listed id in one statement; ids with no row are ignored.
     */
    @Query("UPDATE hoods SET enabled = :enabled WHERE id IN (:ids)")
    fun setHoodsEnabled(ids: List<String>, enabled: Boolean)
}
