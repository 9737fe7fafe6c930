/*
 * Reads and writes AdnuntiusAd as a JSON object with three fields: renderedPixel, creativeWidth
 * and creativeHeight. fromJson matches names against a prebuilt options table and reads each value
 * through a shared String or Int adapter. It records each field it sees by clearing a bit in a
 * mask. When every field was seen, it calls the primary constructor directly. Otherwise it passes
 * the mask to the defaults constructor, which is looked up by reflection once and then cached, so
 * the class fills in its own defaults. toJson always writes all three fields.
 */
package de.jalvarel.app.adserver

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * AdnuntiusAdJsonAdapter kotlin adapter
 *
 */
internal class AdnuntiusAdJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<AdnuntiusAd?>() {
    /**
     * The order here sets the indexes that selectName returns, so 0, 1 and 2 lead to the matching
     * when branches in fromJson.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "renderedPixel",
            "creativeWidth",
            "creativeHeight"
        )

    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(
        String::class.java,
        emptySet(), "renderedPixel"
    )

    private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(
        Int::class.java, emptySet(),
        "creativeWidth"
    )

    /**
     * Cached defaults constructor. If two first calls run at once, each may look it up, and
     * whichever write lands last is kept.
     */
    @Volatile
    private var constructorRef: Constructor<AdnuntiusAd>? = null

    public override fun toString(): String {
        return buildString(33) {
            append("GeneratedJsonAdapter(").append("AdnuntiusAd").append(')')
        }
    }

    public override fun fromJson(reader: JsonReader): AdnuntiusAd {
        var renderedPixel: String? = null
        // These start at 0, not null, because the defaults constructor takes primitive ints. When
        // a field is absent, its mask bit stays set and the constructor ignores this 0.
        var creativeWidth: Int? = 0
        var creativeHeight: Int? = 0
        // All bits start set. Bits 0, 1 and 2 are cleared as renderedPixel, creativeWidth and
        // creativeHeight are read. If a key appears twice, its last value wins.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are skipped together with their values.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    renderedPixel = stringAdapter.fromJson(reader)
                    if (renderedPixel == null) {
                        // An explicit JSON null for one of these fields fails the whole read
                        // instead of falling back to a default.
                        throw Util.unexpectedNull(
                            "renderedPixel", "renderedPixel", reader
                        )
                    }
                    mask = mask and 0x1.inv()
                }

                1 -> {
                    creativeWidth = intAdapter.fromJson(reader)
                    if (creativeWidth == null) {
                        throw Util.unexpectedNull("creativeWidth", "creativeWidth", reader)
                    }
                    mask = mask and 0x2.inv()
                }

                2 -> {
                    creativeHeight = intAdapter.fromJson(reader)
                    if (creativeHeight == null) {
                        throw Util.unexpectedNull(
                            "creativeHeight",
                            "creativeHeight",
                            reader
                        )
                    }
                    mask = mask and 0x4.inv()
                }
            }
        }
        reader.endObject()
        // -8 is -1 with bits 0 to 2 cleared. For example, if only renderedPixel and creativeWidth
        // are present, the mask is -1 & ~1 & ~2 = -4, so bit 2 still marks creativeHeight as
        // missing.
        if (mask == -8) {
            // All parameters are present
            return AdnuntiusAd(
                renderedPixel = renderedPixel as String,
                creativeWidth = creativeWidth as Int,
                creativeHeight = creativeHeight as Int,
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            @Suppress("UNCHECKED_CAST")
            val localConstructor = this.constructorRef ?: AdnuntiusAd::class.java.getDeclaredConstructor(
                String::class.java,
                Int::class.javaPrimitiveType,
                Int::class.javaPrimitiveType,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER,
            )
                .also { this.constructorRef = it }
            return localConstructor.newInstance(
                renderedPixel,
                creativeWidth,
                creativeHeight,
                mask,
                null
            )
        }
    }

    public override fun toJson(writer: JsonWriter, value_: AdnuntiusAd?) {
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }
        writer.beginObject()
        writer.name("renderedPixel")
        stringAdapter.toJson(writer, value_.renderedPixel)
        writer.name("creativeWidth")
        intAdapter.toJson(writer, value_.creativeWidth)
        writer.name("creativeHeight")
        intAdapter.toJson(writer, value_.creativeHeight)
        writer.endObject()
    }
}
