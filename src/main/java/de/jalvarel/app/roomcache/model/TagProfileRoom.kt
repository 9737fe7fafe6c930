/*
 * Records a tag under a context, keeping each context and tag pair at most once.
 */
package de.jalvarel.app.roomcache.model

import androidx.room.Entity

@Entity(tableName = "tag_profile", primaryKeys = ["context", "tag"])
data class TagProfileRoom(
    val context: String,
    val tag: String
) {
}
