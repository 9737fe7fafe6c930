package de.jalvarel.app.api.setup

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParseException
import com.google.gson.JsonPrimitive
import com.google.gson.JsonSerializer
import com.google.gson.reflect.TypeToken
import de.jalvarel.app.api.model.EmbeddableMeta
import de.jalvarel.app.api.model.ErrorResponse
import de.jalvarel.app.api.model.ErrorResponseItem
import de.jalvarel.app.api.model.Image
import de.jalvarel.app.api.model.JalvarelAdapterFactory
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

object JalvarelGson {
    private val dateFormats = arrayOf("yyyy-MM-dd'T'HH:mm:ss.SSSXXX", "yyyy-MM-dd'T'HH:mm:ssXXX", "yyyy-MM-dd")

    /**
     * Dates are read in any supported format but always written in the first one, so a round trip
     * can change the text.
     */
    val gson: Gson = GsonBuilder()
        .registerTypeAdapterFactory(JalvarelAdapterFactory.create())
        .registerTypeAdapter(Date::class.java, JsonDeserializer { json, _, _ ->
            deserializeDate(json)
        })
        .registerTypeAdapter(Date::class.java, JsonSerializer<Date> { src, _, _ ->
            serializeDate(src)
        })
        .registerTypeAdapter(EmbeddableMeta::class.java, JsonDeserializer { json, _, context ->
            deserializeMeta(json, context)
        })
        .registerTypeAdapter(ErrorResponse::class.java, JsonDeserializer { json, _, context ->
            if (json != null && context != null) {
                deserializeError(json, context)
            }
            else {
                // Without json or context this yields an empty ErrorResponse instead of failing.
                ErrorResponse()
            }
        })
        .create()

    /**
     * Returns the first format that parses. SimpleDateFormat accepts a matching prefix, so longer
     * formats must come before their shorter prefixes.
     */
    private fun deserializeDate(json: JsonElement): Date {
        dateFormats.forEach { format ->
            try {
                // A new instance per attempt avoids sharing one across threads, since
                // SimpleDateFormat is not thread-safe. Locale.US keeps parsing independent of the
                // device locale.
                return SimpleDateFormat(format, Locale.US).parse(json.asString)
            }
            // This is fine, ignorable, and expected, we simply try to parse the date as soon as
            // we get a successful result, we can use it (and stop looking).
            catch (pe: ParseException) {
            }
        }
        // If we have found a date we should have returned it. Put another way, if we haven't yet
        // returned a date, we failed to find one.
        throw JsonParseException(
            "Unparseable date: \"${json.asString}\". Supported formats: ${dateFormats.contentToString()}"
        )
    }

    private fun serializeDate(src: Date): JsonPrimitive {
        return JsonPrimitive(SimpleDateFormat(dateFormats[0], Locale.US).format(src))
    }

    /**
     * Lenient: a non-object element yields a meta with every field null rather than an error.
     */
    private fun deserializeMeta(json: JsonElement, context: JsonDeserializationContext): EmbeddableMeta {
        var images: List<Image>? = null

        val jsonObject: JsonObject? = try {
            json.asJsonObject
        } catch (e: Exception) {
            null
        }

        val builder = EmbeddableMeta.builder()
            .setObjectType(extractOrNull(jsonObject, "object_type"))
            .setId(extractOrNull(jsonObject, "id"))
            .setUrl(extractOrNull(jsonObject, "url"))
            .setSubject(extractOrNull(jsonObject, "subject"))
            .setBody(extractOrNull(jsonObject, "body"))
            .setImageUrl(extractOrNull(jsonObject, "imageUrl"))
            .setDomain(extractOrNull(jsonObject, "domain"))
            .setTitle(extractOrNull(jsonObject, "title"))
            .setDescription(extractOrNull(jsonObject, "description"))

        val keySet = jsonObject?.keySet()
        // images stays null when the key is absent, which differs from an empty list sent by the
        // server.
        if (jsonObject != null && keySet?.contains("images") == true) {
            val listType = object : TypeToken<ArrayList<Image?>?>() {}.type
            images = context.deserialize(jsonObject.get("images"), listType)
        }

        return builder.setImages(images).build()
    }

    /**
     * Returns null for a null object, a missing key, or a value that cannot be read as a string,
     * such as a nested object or an explicit JSON null. Such failures are only printed.
     */
    private fun extractOrNull(jsonObject: JsonObject?, key: String): String? {
        try {
            return if (jsonObject != null && jsonObject.keySet().contains(key)) {
                jsonObject[key].asString
            } else null
        } catch (e: Exception) {
            e.printStackTrace()
        }

        return null
    }

    private fun deserializeError(json: JsonElement, context: JsonDeserializationContext): ErrorResponse {
        var msg: String? = null
        var errors: Map<String, List<String>>? = null
        var errorResponseItems: List<ErrorResponseItem>? = null

        // Only a non-object root throws here. A malformed "errors" or "error" value just leaves
        // its field null.
        val jsonObject = json.asJsonObject
        val jsonKeySet = jsonObject.keySet()
        val jsonKeySetContainsError = jsonKeySet.contains("error")

        // Evaluate "error" field & convert it to a string.
        if (jsonKeySetContainsError) {
            // A non-string "error" value, such as an object, leaves msg null.
            msg = try {
                jsonObject["error"].asString
            } catch (e: Exception) {
                null
            }
        }

        // Evaluate "errors" field.
        // Fields & its types will vary depending on the specific API failure however, the below 2
        // allow for blanket error field handling:
        // 1. Map<String, List<String>> (ie, key-value type error field parsing)
        // 2. List<ErrorResponseItem> (ie, structured type error field parsing)
        if (jsonKeySet.contains("errors")) {
            val jsonElement = jsonObject["errors"]

            // Firstly attempt #1, key-value type error field parsing.
            try {
                // Map form, e.g. {"email": ["is invalid"]}. An empty map is left as null.
                val listType = object : TypeToken<Map<String?, List<String?>?>?>() {}.type
                val errors_ = context.deserialize<Map<String, List<String>>>(jsonElement, listType)

                if (errors_?.isNotEmpty() == true) {
                    errors = errors_
                }
            }
            // Type (handled) mismatch occurred, parsing failed.
            catch (parseException: JsonParseException) {
                // Secondly attempt #2, structured type error field parsing.
                try {
                    // List form, tried only when the map form fails to parse.
                    val listType = object : TypeToken<List<ErrorResponseItem?>?>() {}.type
                    val errorResponseItemsRaw: List<ErrorResponseItem> = context.deserialize(
                        jsonElement, listType
                    )

                    if(errorResponseItemsRaw.isNotEmpty()) {
                        // Filter out any invalid ErrorResponseItems (with a null or empty code or message).
                        errorResponseItems = errorResponseItemsRaw.filterNot {
                            it.code.isNullOrEmpty() || it.message.isNullOrEmpty()
                        }
                        // An all-invalid list is stored as null, not empty, matching the absent
                        // case.
                        if(errorResponseItems?.isEmpty() == true) errorResponseItems = null
                    }
                }
                // Type (handled) mismatch occurred, parsing failed.
                // If this catches an exception, then the fields will be null.
                catch (parseException_: JsonParseException) {

                }
            }
        }

        // Any of the three may be null, e.g. {"error": "x"} sets only msg.
        return ErrorResponse(errors, errorResponseItems, msg)
    }
}
