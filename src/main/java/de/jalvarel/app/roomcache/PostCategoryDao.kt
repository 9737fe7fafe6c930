/*
 * Room DAO for post_category. It looks up one category by id, or lists rows whose category column
 * equals the argument, and inserts rows with replace on key conflict.
 */
package de.jalvarel.app.roomcache

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import de.jalvarel.app.roomcache.model.PostCategoryRoom

@Dao
interface PostCategoryDao {
    @Query("SELECT * FROM post_category WHERE id= :id")
    fun getCategory(id: Int): PostCategoryRoom?

    @Query("SELECT * FROM post_category WHERE category= :categoryId")
    fun getActiveCategories(categoryId: Int): List<PostCategoryRoom>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(postCategoryRoom: PostCategoryRoom)
}
