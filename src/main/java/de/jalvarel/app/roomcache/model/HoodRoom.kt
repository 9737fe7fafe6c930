/*
 * Room entity for the hoods table that stores geometry as delimited strings. from() joins the
 * API's area and center lists, and toValue() parses them back into number lists for HoodValue. The
 * round trip works only while both sides use the same separators, and isHoodHood is stored but not
 * passed on.
 */
package de.jalvarel.app.roomcache.model

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import de.jalvarel.app.api.model.HoodDetailOutput
import de.jalvarel.app.business.model.HoodValue

@Entity(tableName = "hoods")
data class HoodRoom(
    @PrimaryKey val id: String,
    val title: String,
    val usersCount: Int,
    val area: String?,
    val center: String?,
    @ColumnInfo(name = "enabled") val isEnabled: Boolean,
    val isActive: Boolean,
    val isHoodHood: Boolean
) {
    /**
     * Example: "1.0#2.0,3.0#4.0" becomes [[1.0, 2.0], [3.0, 4.0]]. Null or empty gives an empty
     * list, and a non-numeric part throws NumberFormatException.
     */
    fun toValue(): HoodValue {
        // Points are separated by "," and the coordinates of a point by "#"
        val areaV: List<List<Double>> = if (area.isNullOrEmpty()) emptyList()
        else area.split(",").map { points ->
            points.split("#").map { it.toDouble() }
        }

        val centerV: List<Double> = if (center.isNullOrEmpty()) emptyList()
        else center.split(",").map { it.toDouble() }

        return HoodValue(
            id = id,
            title = title,
            usersCount = usersCount,
            enabled = isEnabled,
            area = areaV,
            center = centerV,
            isActive = isActive
        )
    }

    companion object {
        /**
         * hood.id, title and usersCount must be non-null or !! throws, and every new row starts
         * with isEnabled false.
         */
        fun from(hood: HoodDetailOutput, isHH: Boolean): HoodRoom {
            return HoodRoom(
                id = hood.id!!,
                title = hood.title!!,
                usersCount = hood.usersCount!!,
                isActive = hood.isActive,
                isHoodHood = isHH,
                isEnabled = false,
                area = hood.area.joinToString(","){ areas -> areas.joinToString("#") },
                center = hood.center.joinToString(",")
            )
        }
    }
}
