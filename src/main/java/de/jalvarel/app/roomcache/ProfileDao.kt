/*
 * Room DAO for profile rows. It reads a whole profile, or only the own_hood_id column; that column
 * read gives null when there is no such row or the column is null.
 */
package de.jalvarel.app.roomcache

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import de.jalvarel.app.roomcache.model.ProfileRoom

@Dao
interface ProfileDao {
    @Query("SELECT * FROM profile WHERE id=:id")
    fun getProfile(id: String): ProfileRoom?

    @Query("SELECT own_hood_id FROM profile WHERE id=:id")
    suspend fun getOwnHoodId(id: String): String?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertProfile(profile: ProfileRoom)
}
