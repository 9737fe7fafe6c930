/*
 * Marks a place id as recommended under a type. The composite key lets one id occur once per type.
 */
package de.jalvarel.app.roomcache.model

import androidx.room.ColumnInfo
import androidx.room.Entity

@Entity(tableName = "recommended", primaryKeys = ["id", "type"])
data class RecommendedPlaceRoom(
    val id: String,
    @ColumnInfo(name = "type") val placeType: String
) {
}
