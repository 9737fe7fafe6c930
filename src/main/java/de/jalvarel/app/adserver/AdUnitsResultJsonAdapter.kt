/*
 * Converts AdUnitsResult to and from a JSON object whose only known key is adUnits, with its
 * elements handled by the AdUnitResult list adapter. Unknown keys are skipped, and an explicit
 * null for adUnits throws. When adUnits is absent, construction goes through a cached reflective
 * constructor so that the class default applies. toJson always writes the key.
 */
package de.jalvarel.app.adserver

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class AdUnitsResultJsonAdapter(moshi: Moshi) : JsonAdapter<AdUnitsResult>() {

  @Volatile
  private var constructorRef: Constructor<AdUnitsResult>? = null

  private val options: JsonReader.Options = JsonReader.Options.of("adUnits")

  private val listOfAdUnitResultAdapter: JsonAdapter<List<AdUnitResult>> =
      moshi.adapter<List<AdUnitResult>>(Types.newParameterizedType(List::class.java,
      AdUnitResult::class.java), emptySet(), "adUnits")

  /**
   * 35 is the exact length of the returned text; it is one more than in the other adapters because
   * this class name has 13 characters.
   */
  override fun toString(): String = buildString(35) {
      append("GeneratedJsonAdapter(").append("AdUnitsResult").append(')')
    }

  override fun fromJson(reader: JsonReader): AdUnitsResult {
    var adUnits: List<AdUnitResult>? = null
    var mask = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
             adUnits = listOfAdUnitResultAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                 "adUnits", "adUnits", reader)
             mask = mask and (1 shl 0).inv()
        }
        -1 -> {
             // Unknown name, skip it.
             reader.skipName()
             reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xfffffffe means bit 0 was cleared, so adUnits was read and is non-null.
    if (mask == 0xfffffffe.toInt()) {
      return AdUnitsResult(
        adUnits = adUnits!!)
    }
    else {
      @Suppress("UNCHECKED_CAST", "RECEIVER_NULLABILITY_MISMATCH_BASED_ON_JAVA_ANNOTATIONS")
      val localConstructor: Constructor<AdUnitsResult> = this.constructorRef ?:
          AdUnitsResult::class.java.getDeclaredConstructor(List::class.java,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef =
          it }
      // This branch is reached only for {} or for objects with nothing but unknown keys: mask -1
      // keeps bit 0 set, so the null adUnits is replaced by an empty list.
      return localConstructor.newInstance(
      adUnits,
      mask,
      /* DefaultConstructorMarker */ null)
    }
  }

  @Suppress("PLATFORM_CLASS_MAPPED_TO_KOTLIN", "MemberVisibilityCanBePrivate")
  override fun toJson(writer: JsonWriter, value_: AdUnitsResult?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("adUnits")
    listOfAdUnitResultAdapter.toJson(writer, value_.adUnits)
    writer.endObject()
  }
}
