/*
 * Room DAO for neighbour rows. getNeighbour returns null when no row has the id, and insert
 * replaces any row with the same key.
 */
package de.jalvarel.app.roomcache

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import de.jalvarel.app.roomcache.model.NeighbourRoom

@Dao
interface NeighbourDao {
    @Query("SELECT * FROM neighbour WHERE id=:id")
    fun getNeighbour(id: String): NeighbourRoom?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(neighbourRoom: NeighbourRoom)
}
