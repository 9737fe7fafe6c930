/*
 * Room DAO for group_table. It offers a Flow that re-emits whenever the table changes, a blocking
 * snapshot read, and suspend writes.
 */
package de.jalvarel.app.roomcache

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import de.jalvarel.app.roomcache.model.GroupRoom
import kotlinx.coroutines.flow.Flow

@Dao
interface GroupDao {
    @Query("SELECT * FROM group_table")
    fun observeMemberGroups(): Flow<List<GroupRoom>>

    @Query("SELECT * FROM group_table")
    fun getMemberGroups(): List<GroupRoom>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(list: List<GroupRoom>)

    @Query("DELETE FROM group_table")
    suspend fun deleteAll()

    @Query("DELETE FROM group_table where id = :id")
    suspend fun delete(id: String)

    /**
     * Delete and insert run in one transaction, so observers never see the empty table in between,
     * and a failed insert rolls back to the previous rows.
     */
    @Transaction
    suspend fun replaceAll(list: List<GroupRoom>) {
        deleteAll()
        insert(list)
    }
}
