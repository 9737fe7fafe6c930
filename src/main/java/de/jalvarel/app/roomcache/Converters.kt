/*
 * Stores a List<String> as one comma-joined text column; reading splits on commas and drops empty
 * pieces.
 */
package de.jalvarel.app.roomcache

import androidx.room.TypeConverter

class Converters {
    @TypeConverter
    fun fromString(value: String?): List<String>? =
        value?.let { it.split(",").filter { string -> string.isNotEmpty() } }

    @TypeConverter
    fun toString(list: List<String>?) =
        list?.joinToString(",") { it }
}
