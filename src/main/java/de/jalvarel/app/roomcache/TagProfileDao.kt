/*
 * Room DAO for tag_profile: it reads the whole table, bulk-inserts with replace on key conflict,
 * and clears all rows. Clearing and inserting are separate calls, not one transaction.
 */
package de.jalvarel.app.roomcache

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import de.jalvarel.app.roomcache.model.TagProfileRoom

@Dao
interface TagProfileDao {
    @Query("SELECT * FROM tag_profile")
    fun getAll(): List<TagProfileRoom>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(tagProfileRoom: List<TagProfileRoom>)

    @Query("DELETE FROM tag_profile")
    fun deleteAll()
}
