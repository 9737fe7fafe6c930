/*
 * Converts AdUnitResult to and from JSON objects with the keys auId, html, matchedAdCount and ads,
 * passing each value to a Moshi adapter obtained once in the constructor. fromJson accepts keys in
 * any order, skips unknown ones and throws on an explicit null. It also records which keys
 * appeared in a bit mask, and that mask decides between the plain constructor and a reflective one
 * that fills absent parameters with their defaults. toJson always writes all four keys in a fixed
 * order.
 */
package de.jalvarel.app.adserver

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * Each key that is read clears its bit in mask; a missing key keeps its bit set, and the
 * constructor then fills that parameter with its default.
 */
class AdUnitResultJsonAdapter(moshi: Moshi) : JsonAdapter<AdUnitResult>() {

  @Volatile
  private var constructorRef: Constructor<AdUnitResult>? = null

  /**
   * selectName returns a key's index in this list, so this order must match the branches of the
   * when in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("auId", "html", "matchedAdCount",
      "ads")

  /**
   * The same String adapter reads and writes both auId and html.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      emptySet(), "auId")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.javaPrimitiveType,
      emptySet(), "matchedAdCount")

  private val listOfAdnuntiusAdAdapter: JsonAdapter<List<AdnuntiusAd>> =
      moshi.adapter<List<AdnuntiusAd>>(Types.newParameterizedType(List::class.java,
      AdnuntiusAd::class.java), emptySet(), "ads")

  /**
   * Capacity 34 is the exact length of the result: 21 characters of prefix, 12 of the class name
   * and the closing parenthesis.
   */
  override fun toString(): String = buildString(34) {
      append("GeneratedJsonAdapter(").append("AdUnitResult").append(')')
    }

  override fun fromJson(reader: JsonReader): AdUnitResult {
    var auId: String? = null
    var html: String? = null
    // This is only a placeholder for the primitive Int parameter; if the key is absent, bit 2
    // stays set and the constructor uses its own default instead.
    var matchedAdCount: Int? = 0
    var ads: List<AdnuntiusAd>? = null
    var mask = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
             auId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("auId", "auId",
                 reader)
             mask = mask and (1 shl 0).inv()
        }
        1 -> {
             html = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("html", "html",
                 reader)
             mask = mask and (1 shl 1).inv()
        }
        2 -> {
             matchedAdCount = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("matchedAdCount",
                 "matchedAdCount", reader)
             mask = mask and (1 shl 2).inv()
        }
        3 -> {
             ads = listOfAdnuntiusAdAdapter.fromJson(reader) ?: throw Util.unexpectedNull("ads",
                 "ads", reader)
             mask = mask and (1 shl 3).inv()
        }
        -1 -> {
             // Unknown name, skip it.
             reader.skipName()
             reader.skipValue()
        }
      }
    }
    reader.endObject()
    // -1 with bits 0 to 3 cleared is 0xfffffff0, so every key was present and non-null, and the
    // non-null assertions below cannot fail.
    if (mask == 0xfffffff0.toInt()) {
      return AdUnitResult(
        auId = auId!!,
        html = html!!,
        matchedAdCount = matchedAdCount!!,
        ads = ads!!)
    }
    else {
      @Suppress("UNCHECKED_CAST", "RECEIVER_NULLABILITY_MISMATCH_BASED_ON_JAVA_ANNOTATIONS")
      val localConstructor: Constructor<AdUnitResult> = this.constructorRef ?:
          AdUnitResult::class.java.getDeclaredConstructor(String::class.java, String::class.java,
          Int::class.javaPrimitiveType, List::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // The extra Int argument is the mask, and the trailing null fills the marker parameter that
      // selects this constructor. For example, JSON without ads leaves mask 0xfffffff8 and ads
      // null; bit 3 is still set, which tells the constructor to apply the default.
      return localConstructor.newInstance(
      auId,
      html,
      matchedAdCount, // Default parameter initialized.
      ads,
      mask,
      /* DefaultConstructorMarker */ null)
    }
  }

  @Suppress("PLATFORM_CLASS_MAPPED_TO_KOTLIN", "MemberVisibilityCanBePrivate")
  override fun toJson(writer: JsonWriter, value_: AdUnitResult?) {
    // A null value is refused rather than written as JSON null; wrapping the adapter with
    // nullSafe() handles that case.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("auId")
    stringAdapter.toJson(writer, value_.auId)
    writer.name("html")
    stringAdapter.toJson(writer, value_.html)
    writer.name("matchedAdCount")
    intAdapter.toJson(writer, value_.matchedAdCount)
    writer.name("ads")
    listOfAdnuntiusAdAdapter.toJson(writer, value_.ads)
    writer.endObject()
  }
}
