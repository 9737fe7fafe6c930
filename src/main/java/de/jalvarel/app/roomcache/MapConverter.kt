/*
 * Stores Map<String, String> columns as JSON text using the app's shared Gson instance.
 */
package de.jalvarel.app.roomcache

import androidx.room.TypeConverter
import com.google.gson.reflect.TypeToken
import de.jalvarel.app.api.setup.JalvarelGson

class MapConverter {
    @TypeConverter
    fun fromString(value: String?): Map<String, String>? {
        // The anonymous TypeToken keeps the generic map type, so Gson rebuilds a string map rather
        // than a raw one.
        val mapType = object : TypeToken<Map<String, String?>?>() {}.type
        return JalvarelGson.gson.fromJson(value, mapType)
    }

    @TypeConverter
    fun toString(map: Map<String, String?>?): String {
        return JalvarelGson.gson.toJson(map)
    }
}
