/*
 * Reads and writes AdUnitsInput as a JSON object with the keys noCookies, userId and adUnits.
 * fromJson tracks the keys that have defaults in a bit mask and requires userId, which has no
 * default and so no bit. A complete object goes to the plain constructor; otherwise a cached
 * reflective constructor receives the mask and fills in the missing values. toJson emits all three
 * keys in declaration order.
 */
package de.jalvarel.app.adserver

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class AdUnitsInputJsonAdapter(moshi: Moshi) : JsonAdapter<AdUnitsInput>() {

  @Volatile
  private var constructorRef: Constructor<AdUnitsInput>? = null

  private val options: JsonReader.Options = JsonReader.Options.of("noCookies", "userId", "adUnits")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter<Boolean>(Boolean::class.java,
      emptySet(), "noCookies")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      emptySet(), "userId")

  private val listOfAdUnitInputAdapter: JsonAdapter<List<AdUnitInput>> =
      moshi.adapter<List<AdUnitInput>>(Types.newParameterizedType(List::class.java,
      AdUnitInput::class.java), emptySet(), "adUnits")

  override fun toString(): String = buildString(34) {
      append("GeneratedJsonAdapter(").append("AdUnitsInput").append(')')
    }

  override fun fromJson(reader: JsonReader): AdUnitsInput {
    // This false is only a placeholder; when noCookies is absent, the constructor substitutes its
    // default, true.
    var noCookies: Boolean? = false
    var userId: String? = null
    var adUnits: List<AdUnitInput>? = null
    var mask = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
             noCookies = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("noCookies",
                 "noCookies", reader)
             mask = mask and (1 shl 0).inv()
        }
        // There is no mask update here: userId has no default, so bit 1 is never cleared, and a
        // missing userId is caught after the object ends.
        1 -> userId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("userId",
            "userId", reader)
        2 -> {
             adUnits = listOfAdUnitInputAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                 "adUnits", "adUnits", reader)
             mask = mask and (1 shl 2).inv()
        }
        -1 -> {
             // Unknown name, skip it.
             reader.skipName()
             reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xfffffffa is -1 with bits 0 and 2 cleared, meaning both keys with defaults were read; bit 1
    // stays set because the userId branch never touches it.
    if (mask == 0xfffffffa.toInt()) {
      return AdUnitsInput(
        noCookies = noCookies!!,
        userId = userId ?: throw Util.missingProperty("userId", "userId", reader),
        adUnits = adUnits!!)
    }
    else {
      @Suppress("UNCHECKED_CAST", "RECEIVER_NULLABILITY_MISMATCH_BASED_ON_JAVA_ANNOTATIONS")
      val localConstructor: Constructor<AdUnitsInput> = this.constructorRef ?:
          AdUnitsInput::class.java.getDeclaredConstructor(Boolean::class.javaPrimitiveType,
          String::class.java, List::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // For example, {"userId":"u"} leaves the mask at -1, so the constructor gets noCookies false
      // and adUnits null with bits 0 and 2 set, and it produces noCookies true and an empty
      // adUnits list.
      return localConstructor.newInstance(
      noCookies,
      userId ?: throw Util.missingProperty("userId", "userId", reader),
      adUnits,
      mask,
      /* DefaultConstructorMarker */ null)
    }
  }

  @Suppress("PLATFORM_CLASS_MAPPED_TO_KOTLIN", "MemberVisibilityCanBePrivate")
  override fun toJson(writer: JsonWriter, value_: AdUnitsInput?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("noCookies")
    booleanAdapter.toJson(writer, value_.noCookies)
    writer.name("userId")
    stringAdapter.toJson(writer, value_.userId)
    writer.name("adUnits")
    listOfAdUnitInputAdapter.toJson(writer, value_.adUnits)
    writer.endObject()
  }
}
