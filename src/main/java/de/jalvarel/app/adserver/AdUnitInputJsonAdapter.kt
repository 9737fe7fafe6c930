/*
 * Converts AdUnitInput to and from JSON for Moshi, keeping the wire names auId, c and kv. Reading
 * walks the object once, passes each known key to a nested adapter and skips any other key. It
 * builds the object only when all three properties were found. Writing emits the three keys in a
 * fixed order.
 */
package de.jalvarel.app.adserver

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class AdUnitInputJsonAdapter(
  moshi: Moshi
) : JsonAdapter<AdUnitInput>() {
  /**
   * The index order here sets the when branches in fromJson: 0 is auId, 1 is c and 2 is kv.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("auId", "c", "kv")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "auId")

  private val listOfStringAdapter: JsonAdapter<List<String>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
      "category")

  private val mapOfStringListOfStringAdapter: JsonAdapter<Map<String, List<String>>> =
      moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java,
      Types.newParameterizedType(List::class.java, String::class.java)), emptySet(), "keyValues")

  override fun toString(): String = buildString(33) {
      append("GeneratedJsonAdapter(").append("AdUnitInput").append(')') }

  override fun fromJson(reader: JsonReader): AdUnitInput {
    var auId: String? = null
    var category: List<String>? = null
    var keyValues: Map<String, List<String>>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null for any of the three keys throws at once instead of leaving the
        // field unset.
        0 -> auId = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("auId", "auId", reader)
        1 -> category = listOfStringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("category", "c", reader)
        2 -> keyValues = mapOfStringListOfStringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("keyValues", "kv", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A key that never appeared throws here. If a key appears more than once, its last value wins,
    // because each read overwrites the local variable.
    return AdUnitInput(
        auId = auId ?: throw Util.missingProperty("auId", "auId", reader),
        category = category ?: throw Util.missingProperty("category", "c", reader),
        keyValues = keyValues ?: throw Util.missingProperty("keyValues", "kv", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: AdUnitInput?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("auId")
    stringAdapter.toJson(writer, value_.auId)
    writer.name("c")
    listOfStringAdapter.toJson(writer, value_.category)
    writer.name("kv")
    mapOfStringListOfStringAdapter.toJson(writer, value_.keyValues)
    writer.endObject()
  }
}
