/*
 * Room DAO for the recommended table, whose rows are ids tagged with a type string. Each of the
 * three getters returns the ids of one fixed type literal. deletePlace needs both id and type to
 * match, so the same id stored under another type is kept.
 */
package de.jalvarel.app.roomcache

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import de.jalvarel.app.roomcache.model.RecommendedPlaceRoom

@Dao
interface RecommendedPlaceDao {
    @Query("SELECT id FROM recommended WHERE type = 'business' ")
    fun getBusinessIds(): List<String>

    @Query("SELECT id FROM recommended WHERE type = 'unclaimedLocation' ")
    fun getUnclaimedIds(): List<String>

    @Query("SELECT id FROM recommended WHERE type = 'org' ")
    fun getOrgIds(): List<String>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertRecommendedPlace(recommendedPlaceRoom: RecommendedPlaceRoom)

    @Query("DELETE FROM recommended WHERE id = :id AND type = :type ")
    fun deletePlace(id: String, type: String)

    @Query("DELETE FROM recommended")
    fun deleteAll()
}
